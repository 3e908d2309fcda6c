package evbetra.data.raw

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * A mod's content: each Source under the path it was read from.
 */
class Mod(
    val sources: MutableMap<String, Source> = mutableMapOf(),
) {
    /**
     * Both helpers build new trees and leave the input alone. In normalizeKeys, keys that match
     * after lower-casing collapse into the last one.
     */
    companion object {
        /**
         * Drops, at every depth, object members that are null, an empty array or an empty object,
         * including those that only become empty once cleaned.
         */
        fun cleanup(data: JsonElement): JsonElement = when (data) {
            is JsonObject -> JsonObject(content = data.mapValues { cleanup(data = it.value) }.filterValues {
                // The filter runs after the value is cleaned, so {"c":{"d":{"e":[]}}} disappears
                // entirely. Array items and empty strings are never removed.
                it !is JsonNull && !(it is JsonArray && it.isEmpty()) && !(it is JsonObject && it.isEmpty())
            })
            is JsonArray -> JsonArray(content = data.map { cleanup(data = it) })
            else -> data
        }

        /**
         * Lower-cases every object key at every depth, so that "Label" reads as label.
         */
        fun normalizeKeys(data: JsonElement): JsonElement = when (data) {
            is JsonObject -> JsonObject(content = data.entries.associate { (k, v) -> k.lowercase() to normalizeKeys(data = v) })
            is JsonArray -> JsonArray(content = data.map { normalizeKeys(data = it) })
            else -> data
        }
    }
}
