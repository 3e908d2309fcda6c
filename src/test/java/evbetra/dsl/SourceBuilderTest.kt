/*
 * Tests that SourceBuilder files each entry into the Source list for its kind, with the Source
 * prefix put before its id. A repeated id edits the existing entry instead of adding another one.
 * The tests also show how aspect and category treat ids that already exist.
 */
package evbetra.dsl

import evbetra.data.raw.Achievement
import evbetra.data.raw.Culture
import evbetra.data.raw.Deck
import evbetra.data.raw.Element
import evbetra.data.raw.Ending
import evbetra.data.raw.Legacy
import evbetra.data.raw.Recipe
import evbetra.data.raw.Source
import evbetra.data.raw.Verb
import kotlin.test.Test
import kotlin.test.assertEquals

class SourceBuilderTest {
    @Test
    fun fillsEachListUnderThePrefixAndEditsARepeatedId() {
        // With the prefix "my.", every id below is stored with "my." in front, so "lamp" is stored
        // as "my.lamp".
        val source = Source(prefix = "my.")
        SourceBuilder(source).apply {
            elements { element("lamp") {} }
            // An aspect goes into the same elements list, after lamp, with isAspect set.
            aspects { aspect("edge") {} }
            recipes { recipe("r") {} }
            decks { deck("d") {} }
            legacies { legacy("l") {} }
            endings { ending("e") {} }
            verbs { verb("v") {} }
            cultures { culture("c") {} }
            achievements { achievement("a") {} }
            // This finds the existing my.lamp and edits it, so the list still holds one lamp, now
            // flagged as an aspect.
            elements { element("lamp") { t.isAspect = true } }
        }
        assertEquals(listOf(Element("my.lamp", isAspect = true), Element("my.edge", isAspect = true)), source.elements)
        assertEquals(listOf(Recipe("my.r")), source.recipes)
        assertEquals(listOf(Deck("my.d")), source.decks)
        assertEquals(listOf(Legacy("my.l")), source.legacies)
        assertEquals(listOf(Ending("my.e")), source.endings)
        assertEquals(listOf(Verb("my.v")), source.verbs)
        assertEquals(listOf(Culture("my.c")), source.cultures)
        assertEquals(listOf(Achievement("my.a")), source.achievements)
    }

    @Test
    fun aspectKeepsAnElementAndCategoryMarksNewAndExistingAchievements() {
        val source = Source()
        SourceBuilder(source).apply {
            elements { element("lamp") {} }
            // When the id already exists, aspect leaves that element as it is, so isAspect stays
            // false.
            aspects { aspect("lamp") {} }
            achievements {
                achievement("old") {}
                // Category sets the flag on the existing "old" and creates "new" flagged. The
                // block runs after the flag is set, so "off" ends up false.
                category("old") {}
                category("new") {}
                category("off") { category = false }
            }
        }
        assertEquals(listOf(Element("lamp")), source.elements)
        assertEquals(listOf(Achievement("old", true), Achievement("new", true), Achievement("off")), source.achievements)
    }
}
