/*
 * Checks how XTrigger.parseList turns each JSON shape into a list of triggers, and what
 * XTrigger.transform builds.
 */
package evbetra.data.raw

import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals

class XTriggerTest {
    private fun parse(s: String) = XTrigger.parseList(Json.parseToJsonElement(s)).toString()

    @Test
    fun parseListNormalizesTheThreeShapesAndTransformMakesOneTrigger() {
        assertEquals("""[{"id":"a","chance":5}]""", parse("""{"id":"a","chance":5}"""))
        // A bare string becomes an object that holds only that id.
        assertEquals("""[{"id":"a"}]""", parse("\"a\""))
        // Each array item is normalized on its own, so a null item becomes an object whose id is
        // null.
        assertEquals("""[{"id":"a"},{"id":"b"},{"id":null}]""", parse("""["a",{"id":"b"},null]"""))
        assertEquals(listOf(XTrigger(id = "y", morpheffect = "", chance = 0, level = 1, additive = false)), XTrigger.transform("y"))
    }
}
