/*
 * DSL builder that edits its Culture t in place, starting from an empty one by default.
 */
package evbetra.dsl

import evbetra.data.raw.Culture
import evbetra.dsl.internal.Builder
import evbetra.dsl.internal.ModDsl

@ModDsl
class CultureBuilder(override val t: Culture = Culture()) : Builder<Culture>
