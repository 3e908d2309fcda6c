/*
 * Tests Locale loading, lookup and saving against a Mod built with the DSL and a temporary content
 * folder. Locale.load reads each .json file below the folder and links each entry to the first
 * Source that holds its id. Save maps each file to JSON under loc_ plus the locale name, and
 * saveTo writes those files out and removes stale ones. A separate case checks Mod.cleanup.
 */
package evbetra.locale

import evbetra.data.raw.Ending
import evbetra.data.raw.Mod
import evbetra.data.raw.Slot
import evbetra.data.raw.Source
import evbetra.dsl.SourceBuilder
import evbetra.locale.data.DeckLocale
import evbetra.locale.data.ElementLocale
import evbetra.locale.data.SlotLocale
import evbetra.locale.data.VerbLocale
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.io.TempDir

class LocaleTest {
    @TempDir lateinit var dir: Path

    /**
     * Text for a.json. The culture "ru" has no matching entry in either Source.
     */
    private val a = """{"elements":[{"id":"my.lamp","label":"Lamp"}],"verbs":[{"id":"my.work","label":"Work","slots":[{"id":"s","label":"Tool"}]}],"cultures":[{"id":"ru","label":"Russian"}]}"""
    /**
     * Text for b.json: a deck's drawmessages keyed by element id, and an ending that no Source
     * defines.
     */
    private val b = """{"decks":[{"id":"my.d","drawmessages":{"my.lamp":"A lamp"}}],"endings":[{"id":"gone","label":"End"}]}"""

    private fun load(): Pair<Mod, Locale> {
        val first = Source(prefix = "my.")
        SourceBuilder(first).apply {
            elements { element("lamp") {} }
            verbs { verb("work") { slots { it.add(Slot("s")) } } }
            decks { deck("d") {} }
        }
        // Both sources define my.lamp, so only one of them can own the locale entry for it.
        val second = Source(prefix = "my.")
        SourceBuilder(second).elements { element("lamp") { t.isAspect = true } }
        // mutableMapOf keeps insertion order, which puts first.json ahead of second.json when
        // sources are searched.
        val mod = Mod(mutableMapOf("first.json" to first, "second.json" to second))
        val content = dir.resolve("content")
        Files.createDirectories(content.resolve("sub"))
        // a.json gets a byte order mark and the mixed-case keys Elements, ID and Label, so loading
        // must strip the mark and lower-case the keys for them to match.
        content.resolve("a.json").writeText("\uFEFF" + a.replace("\"elements\"", "\"Elements\"").replace("\"id\":\"my.lamp\",\"label\"", "\"ID\":\"my.lamp\",\"Label\""))
        content.resolve("sub/b.json").writeText(b)
        // An empty file still loads, and it saves as {}.
        content.resolve("empty.json").writeText("")
        // Truncated JSON is reported on stderr by its path, yet the file is still kept for saving.
        content.resolve("bad.json").writeText("{\"elements\":")
        // This file does not end in .json, so it is skipped.
        content.resolve("notes.txt").writeText("{}")
        return mod to Locale.load("ru", mod, content)
    }

    @Test
    fun loadLinksEachEntryToTheFirstSourceHoldingItsId() {
        val err = ByteArrayOutputStream()
        val old = System.err
        // Captures stderr so the test can check which files were reported; the finally block below
        // restores it.
        System.setErr(PrintStream(err, true))
        val (mod, locale) = try { load() } finally { System.setErr(old) }
        val first = mod.sources.getValue("first.json")
        assertEquals(ElementLocale("my.lamp", "Lamp"), locale[first.elements[0]])
        assertEquals(VerbLocale("my.work", "Work", slots = mutableListOf(SlotLocale("s", "Tool"))), locale["my.work"])
        assertEquals(DeckLocale("my.d", drawmessages = mutableMapOf("my.lamp" to "A lamp")), locale[first.decks[0]])
        // This lamp has the same id but is not the linked entry, so looking it up by object fails.
        assertFailsWith<IllegalArgumentException> { locale[mod.sources.getValue("second.json").elements[0]] }
        // No Source holds the ending "gone", so its entry stays unlinked and lookup by id fails.
        assertFailsWith<IllegalArgumentException> { locale.get<Ending>("gone") }
        // Only bad.json is reported; empty.json counts as valid.
        assertEquals(listOf(dir.resolve("content/bad.json").toString()), err.toString().lines().filter { it.endsWith(".json") })
    }

    @Test
    fun saveWritesEachFileBackUnderItsPath() {
        val locale = load().second
        val saved = locale.save()
        // notes.txt is absent, and sub/b.json keeps its subfolder under loc_ru.
        assertEquals(setOf("loc_ru/a.json", "loc_ru/sub/b.json", "loc_ru/empty.json", "loc_ru/bad.json"), saved.keys)
        // The saved JSON equals the original text a, so the byte order mark and the key case are
        // gone.
        assertEquals(Json.parseToJsonElement(a), saved["loc_ru/a.json"])
        assertEquals("{}", saved["loc_ru/empty.json"].toString())
        val out = dir.resolve("out")
        locale.saveTo(out)
        // A file that saveTo did not produce must be gone after the next saveTo.
        out.resolve("loc_ru/stale.json").writeText("{}")
        locale.saveTo(out)
        assertEquals(Json.parseToJsonElement(b), Json.parseToJsonElement(out.resolve("loc_ru/sub/b.json").readText()))
        assertFalse(out.resolve("loc_ru/stale.json").exists())
    }

    @Test
    fun cleanupDropsNullAndEmptyMembersAtEveryDepth() {
        // a and b are dropped. c goes too, once d empties after e is dropped. g is dropped from
        // inside the array's object, while the string i stays.
        val e = Json.parseToJsonElement("""{"a":null,"b":[],"c":{"d":{"e":[]}},"f":[{"g":null,"h":1}],"i":""}""")
        assertEquals("""{"f":[{"h":1}],"i":""}""", Mod.cleanup(e).toString())
    }
}
