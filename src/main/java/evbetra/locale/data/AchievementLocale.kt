/*
 * Serializable locale text for the Achievement with the same id: a label and a description, both
 * empty by default; decoding requires the id.
 */
package evbetra.locale.data

import evbetra.data.raw.Achievement
import evbetra.locale.LocaleData
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class AchievementLocale(
    @Required override var id: String = "",
    var label: String = "",
    var description: String = "",
) : LocaleData<Achievement>
