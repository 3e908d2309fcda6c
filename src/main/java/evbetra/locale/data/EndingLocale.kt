/*
 * Localized text for one Ending, decoded with kotlinx.serialization; registration is passed
 * straight to the LocaleData interface's own implementation.
 */
package evbetra.locale.data

import evbetra.data.raw.Data
import evbetra.data.raw.Ending
import evbetra.locale.LocaleData
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndingLocale(
    @Required override var id: String = "",
    var label: String = "",
    @SerialName("description") var description: String = "",
) : LocaleData<Ending> {
    override fun register(base: Ending, data: Map<Data, LocaleData<*>>) = super.register(base, data)
}
