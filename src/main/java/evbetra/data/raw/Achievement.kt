/*
 * Serializable model entry that is found by its id and carries a category flag; decoding fails
 * when the input has no id.
 */
package evbetra.data.raw

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Achievement(
    @Required override var id: String = "",
    var category: Boolean = false,
) : Data
