/*
 * DSL builder that edits its Element t in place, starting from an empty one by default.
 */
package evbetra.dsl

import evbetra.data.raw.Element
import evbetra.dsl.internal.Builder
import evbetra.dsl.internal.ModDsl

@ModDsl
class ElementBuilder(override val t: Element = Element()) : Builder<Element>
