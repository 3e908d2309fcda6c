/*
 * Serializable locale text for the Verb with the same id: a label, a description and one
 * SlotLocale for each of its slots; decoding requires the id.
 */
package evbetra.locale.data

import evbetra.data.raw.Verb
import evbetra.locale.LocaleData
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class VerbLocale(
    @Required override var id: String = "",
    var label: String = "",
    var description: String = "",
    var slots: MutableList<SlotLocale> = mutableListOf(),
) : LocaleData<Verb>
