/*
 * Checks that VerbBuilder properties and block helpers write straight into the Verb held by the
 * Source, so there is no separate build step.
 */
package evbetra.dsl

import evbetra.data.raw.Slot
import evbetra.data.raw.Source
import evbetra.data.raw.XTrigger
import kotlin.test.Test
import kotlin.test.assertEquals

class VerbBuilderTest {
    @Test
    fun propertiesAndBlocksWriteStraightToTheVerb() {
        val source = Source()
        val verb = SourceBuilder(source).run {
            verbs {
                verb("work") {
                    label = "Work"
                    description = "Toil"
                    extends = listOf("base")
                    hints = listOf("h")
                    // Here "it" is a MapProperty: indexing writes to aspects, and it.add writes to
                    // aspects_add.
                    aspects { it["edge"] = 2; it.add["moth"] = 1 }
                    // Here "it" is a ListProperty: add writes to slots, and append.add writes to
                    // slots_append.
                    slots { it.add(Slot("s1")); it.append.add(Slot("s2")) }
                    xtriggers { it["x"] = XTrigger.transform("y") }
                    // Reads inside the block already see the writes made above them.
                    assertEquals("Work", t.label)
                    assertEquals(mapOf("edge" to 2), t.aspects)
                }
            }
            source.verbs.single()
        }
        assertEquals(listOf("Work", "Toil"), listOf(verb.label, verb.description))
        assertEquals(listOf(listOf("base"), listOf("h")), listOf(verb.extends, verb.hints))
        assertEquals(mapOf("moth" to 1), verb.aspects_add)
        assertEquals(listOf(Slot("s1")), verb.slots)
        assertEquals(listOf(Slot("s2")), verb.slots_append)
        // XTrigger("y") equals the trigger that transform builds, so its defaults match the ones
        // transform sets.
        assertEquals(mapOf("x" to listOf(XTrigger("y"))), verb.xtriggers)
    }
}
