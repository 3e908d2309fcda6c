/*
 * Serializable model entry for a verb, found by its id. Its plain aspects, slots and xtriggers sit
 * beside add, append, prepend and remove variants, so one entry can both set values and describe
 * changes to the entries it extends. Each xtriggers key maps to a list of XTrigger. Only id is
 * required in the input, and every other field falls back to an empty or false default.
 */
package evbetra.data.raw

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Verb(
    @Required override var id: String = "",
    var label: String = "",
    var description: String = "",
    var category: String = "",
    var aspects: MutableMap<String, Int> = mutableMapOf(),
    var aspects_add: MutableMap<String, Int> = mutableMapOf(),
    var aspects_remove: MutableMap<String, Int> = mutableMapOf(),
    var icon: String = "",
    var spontaneous: Boolean = false,
    var multiple: Boolean = false,
    var slots: MutableList<Slot> = mutableListOf(),
    var slots_append: MutableList<Slot> = mutableListOf(),
    var slots_prepend: MutableList<Slot> = mutableListOf(),
    var slots_remove: MutableList<Slot> = mutableListOf(),
    var comments: String = "",
    var extends: List<String> = listOf(),
    var deleted: Boolean = false,
    var xtriggers: MutableMap<String, List<XTrigger>> = mutableMapOf(),
    var xtriggers_add: MutableMap<String, List<XTrigger>> = mutableMapOf(),
    var xtriggers_remove: MutableMap<String, List<XTrigger>> = mutableMapOf(),
    var audio: String = "",
    var hints: List<String> = listOf(),
) : Data
