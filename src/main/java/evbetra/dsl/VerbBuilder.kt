/*
 * Exposes a Verb as a builder DSL: plain properties read and write the wrapped Verb through
 * property delegation, while aspects, slots and xtriggers take a configuring block.
 */
package evbetra.dsl

import evbetra.data.raw.Slot
import evbetra.data.raw.Verb
import evbetra.data.raw.XTrigger
import evbetra.dsl.internal.Builder
import evbetra.dsl.internal.ListProperty
import evbetra.dsl.internal.MapProperty
import evbetra.dsl.internal.ModDsl
import evbetra.dsl.internal.lprop
import evbetra.dsl.internal.mprop

@ModDsl
class VerbBuilder(override val t: Verb = Verb()) : Builder<Verb> {
    var id: String by t::id
    var label: String by t::label
    var description: String by t::description
    var category: String by t::category
    /**
     * Takes a block instead of an assigned value; mprop is handed the base map together with its
     * separate add and remove maps.
     */
    val aspects: ((MapProperty<String, Int>) -> Unit) -> Unit by mprop(t.aspects, t.aspects_add, t.aspects_remove)
    var icon: String by t::icon
    var spontaneous: Boolean by t::spontaneous
    var multiple: Boolean by t::multiple
    /**
     * Like aspects, but lprop also gets append and prepend lists.
     */
    val slots: ((ListProperty<Slot>) -> Unit) -> Unit by lprop(t.slots, t.slots_append, t.slots_prepend, t.slots_remove)
    var comments: String by t::comments
    var extends: List<String> by t::extends
    var deleted: Boolean by t::deleted
    val xtriggers: ((MapProperty<String, List<XTrigger>>) -> Unit) -> Unit by mprop(t.xtriggers, t.xtriggers_add, t.xtriggers_remove)
    var audio: String by t::audio
    var hints: List<String> by t::hints
}
