/*
 * Serializable model entry that holds only its id, which decoding requires in the input.
 */
package evbetra.data.raw

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Legacy(
    @Required override var id: String = "",
) : Data
