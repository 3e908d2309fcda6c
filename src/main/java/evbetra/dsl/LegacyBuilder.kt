/*
 * DSL builder that edits its Legacy t in place, starting from an empty one by default.
 */
package evbetra.dsl

import evbetra.data.raw.Legacy
import evbetra.dsl.internal.Builder
import evbetra.dsl.internal.ModDsl

@ModDsl
class LegacyBuilder(override val t: Legacy = Legacy()) : Builder<Legacy>
