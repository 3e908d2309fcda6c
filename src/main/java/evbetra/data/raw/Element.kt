/*
 * Serializable model entry that is found by its id and flags whether it is an aspect; decoding
 * requires the id.
 */
package evbetra.data.raw

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Element(
    @Required override var id: String = "",
    var isAspect: Boolean = false,
) : Data
