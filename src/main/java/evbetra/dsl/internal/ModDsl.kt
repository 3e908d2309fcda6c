package evbetra.dsl.internal

/**
 * Marks the DSL's builders. Not a DslMarker, so an inner list builder may still call its outer
 * builder.
 */
annotation class ModDsl
