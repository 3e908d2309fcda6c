/*
 * Holds a Deck's per-locale text as a kotlinx-serializable LocaleData record identified by id.
 */
package evbetra.locale.data

import evbetra.data.raw.Deck
import evbetra.locale.LocaleData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so input lacking any of these keys still decodes.
 */
@Serializable
data class DeckLocale(
    override var id: String = "",
    var label: String = "",
    @SerialName("description")
    var description: String = "",
    var drawmessages: MutableMap<String, String> = mutableMapOf()
) : LocaleData<Deck>
