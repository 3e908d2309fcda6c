/*
 * Serializable locale text for the Recipe with the same id: a label and a description, empty by
 * default; decoding requires the id.
 */
package evbetra.locale.data

import evbetra.data.raw.Recipe
import evbetra.locale.LocaleData
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class RecipeLocale(
    @Required override var id: String = "",
    var label: String = "",
    var description: String = "",
) : LocaleData<Recipe>
