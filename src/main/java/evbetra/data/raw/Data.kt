package evbetra.data.raw

/**
 * Anything in the model that is found by its id.
 */
interface Data {
    /**
     * Source.lookup matches this by exact string equality, and the first match wins.
     */
    var id: String
}
