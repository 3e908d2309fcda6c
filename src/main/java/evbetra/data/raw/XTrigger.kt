/*
 * Turns loose trigger JSON into an array of objects ready for decoding into the serializable
 * trigger record. parseList wraps a single value or maps an array, sending each element through
 * parse; transform builds a one-entry list from an id.
 */
package evbetra.data.raw

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class XTrigger(
    @Required override var id: String = "",
    var morpheffect: String = "",
    var chance: Int = 0,
    var level: Int = 1,
    var additive: Boolean = false,
) : Data {
    companion object {
        /**
         * For example, "abc" becomes [{"id":"abc"}], and [{"id":"a"},"b"] becomes
         * [{"id":"a"},{"id":"b"}]; an array nested inside the array makes parse throw.
         */
        fun parseList(data: JsonElement): JsonArray = when (data) {
            is JsonObject, is JsonPrimitive -> JsonArray(content = listOf(parse(data = data)))
            is JsonArray -> JsonArray(content = data.map { parse(data = it) })
            else -> error(message = "Unable to parse XTrigger list from '${data}'")
        }

        // A bare primitive is shorthand for a trigger with only its id set
        private fun parse(data: JsonElement) = when (data) {
            is JsonPrimitive -> JsonObject(
                content = mapOf("id" to data)
            )
            is JsonObject -> data
            else -> error(message = "Unable to parse XTrigger from ${data}")
        }

        fun transform(
            to: String,
        ): MutableList<XTrigger> = mutableListOf(
            XTrigger(id = to)
        )
    }
}
