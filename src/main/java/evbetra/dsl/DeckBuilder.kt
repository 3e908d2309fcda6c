/*
 * DSL builder that edits its Deck t in place, starting from an empty one by default.
 */
package evbetra.dsl

import evbetra.data.raw.Deck
import evbetra.dsl.internal.Builder
import evbetra.dsl.internal.ModDsl

@ModDsl
class DeckBuilder(override val t: Deck = Deck()) : Builder<Deck>
