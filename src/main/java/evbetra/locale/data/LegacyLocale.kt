/*
 * Localized text for one Legacy, decoded with kotlinx.serialization, carrying a startdescription
 * beside description; registration is passed to LocaleData's implementation.
 */
package evbetra.locale.data

import evbetra.data.raw.Data
import evbetra.data.raw.Legacy
import evbetra.locale.LocaleData
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id must appear in the input even though it has a default; a missing label, startdescription or
 * description decodes as an empty string.
 */
@Serializable
data class LegacyLocale(
    @Required override var id: String = "",
    var label: String = "",
    var startdescription: String = "",
    @SerialName("description") var description: String = "",
) : LocaleData<Legacy> {
    override fun register(base: Legacy, data: Map<Data, LocaleData<*>>) = super.register(base, data)
}
