package evbetra.dsl.internal

/**
 * A builder that edits t in place.
 */
interface Builder<T> {
    /**
     * Changes to t land in the entry this builder was created for.
     */
    val t: T
}
