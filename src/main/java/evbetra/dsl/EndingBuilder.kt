/*
 * DSL builder that edits its Ending t in place, starting from an empty one by default.
 */
package evbetra.dsl

import evbetra.data.raw.Ending
import evbetra.dsl.internal.Builder
import evbetra.dsl.internal.ModDsl

@ModDsl
class EndingBuilder(override val t: Ending = Ending()) : Builder<Ending>
