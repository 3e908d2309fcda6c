/*
 * Builds one named translation from locale JSON files and links each translated entry to the
 * matching base data of a Mod. load walks a content directory and hands each matching file to
 * addLocaleFile. addSource reads a file, stores it by name, then registers its entries against the
 * base mod, passing along the data map that get reads. save turns each stored source back into
 * JSON, and saveTo replaces the loc_<name> folder on disk with those files.
 */
package evbetra.locale

import evbetra.data.raw.Achievement
import evbetra.data.raw.Culture
import evbetra.data.raw.Data
import evbetra.data.raw.Deck
import evbetra.data.raw.Dicta
import evbetra.data.raw.Element
import evbetra.data.raw.Ending
import evbetra.data.raw.Legacy
import evbetra.data.raw.Mod
import evbetra.data.raw.Portal
import evbetra.data.raw.Recipe
import evbetra.data.raw.Room
import evbetra.data.raw.Source
import evbetra.data.raw.Verb

import java.nio.file.Files
import java.nio.file.Path

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement

class Locale (val name: String) {
    /**
     * Keyed by the base data object, so get(data) is a direct map lookup.
     */
    private val data = mutableMapOf<Data, LocaleData<*>>()

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Data> get(data: T): LocaleData<T>
        = this.data[data] as? LocaleData<T> ?: throw IllegalArgumentException("No locale data for ${data.id}")

    /**
     * Scans every entry linearly and returns the first whose id matches, whatever its kind.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T : Data> get(id: String): LocaleData<T>
        = data.values.find { it.id == id } as? LocaleData<T> ?: throw IllegalArgumentException("No locale data for $id")

    // Links each locale entry to the first base data with the same id, if any
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Data> register(base: Mod, l: List<LocaleData<T>>) = l.forEach { localeData ->
        val id = localeData.id
        // Every source is queried before firstOrNull picks a hit, so when ids repeat, the earliest
        // source in map order wins.
        base.sources.values.map { source ->
            source.lookup(id, when (T::class) {
            // The reified type picks the source list to search; any type outside these eleven
            // throws.
            Element::class -> source.elements
            Recipe::class -> source.recipes
            Deck::class -> source.decks
            Legacy::class -> source.legacies
            Ending::class -> source.endings
            Verb::class -> source.verbs
            Culture::class -> source.cultures
            Dicta::class -> source.dicta
            Portal::class -> source.portals
            Achievement::class -> source.achievements
            Room::class -> source.rooms
            else -> throw IllegalArgumentException("Unknown type ${T::class}")
            } as MutableList<T>)
        }.firstOrNull { it != null }?.let { d ->
            localeData.register(d, data)
        }
    }

    /**
     * Keyed by the file name given to addSource, so adding the same name again replaces the
     * earlier source.
     */
    private var sources = mutableMapOf<String, LocaleSource>()
    fun save(): Map<String, JsonElement> {
        val m = mutableMapOf<String, JsonElement>()
        // For name "en" and path "core.json" the key becomes "loc_en/core.json".
        sources.forEach { (path, source) ->
            m["loc_$name/$path"] = Mod.cleanup(Json.encodeToJsonElement(LocaleSource.serializer(), source))
        }
        return m
    }

    fun saveTo(p: Path) {
        val m = save()
        // Clearing the old folder first removes stale files and keeps createFile from failing on
        // files that already exist.
        p.resolve("loc_$name").toFile().deleteRecursively()
        m.forEach {(path, source) ->
            val t = p.resolve(path)
            Files.createDirectories(t.parent)
            @Suppress("BlockingMethodInNonBlockingContext")
            Files.createFile(t)
            Files.newBufferedWriter(t).use { w ->
                w.write(json.encodeToString(JsonElement.serializer(), source))
            }
        }
    }

    fun addSource(base: Mod, p: Path, name: String = p.fileName.toString()) {
        val source = read<LocaleSource>(p)
        addSource(base, source, name)
    }

    private fun addSource(base: Mod, source: LocaleSource, name: String) {
        sources[name] = source
        // Only seven kinds are linked here; cultures, dicta, portals and achievements in the
        // source are stored but not registered.
        register(base, source.elements)
        register(base, source.recipes)
        register(base, source.decks)
        register(base, source.legacies)
        register(base, source.endings)
        register(base, source.verbs)
        register(base, source.rooms)
    }

    companion object {
        private val json = Json { localeJsonBuilder(this)
        }

        private inline fun <reified T> read(p: Path): T {
            @Suppress("BlockingMethodInNonBlockingContext")
            val s = Files.newBufferedReader(p).use {
                it.readText()
            }.replace("\uFEFF", "")
            // An empty file, or one that fails to decode, is logged to stderr and yields the value
            // decoded from an empty JSON object.
            return if (s.isEmpty()) json.decodeFromString("{}")
            else try {
                json.decodeFromJsonElement(Mod.normalizeKeys(json.parseToJsonElement(s)))
            } catch (e: SerializationException) {
                System.err.println(p)
                System.err.println(e.localizedMessage)
                json.decodeFromString("{}")
            }
        }

        fun load(name: String, base: Mod, content_p: Path): Locale {
            val l = Locale(name)
            @Suppress("BlockingMethodInNonBlockingContext")
            Files.walk(content_p).use { paths -> paths.filter { isLocaleFile(it) }
                .forEach {
                    addLocaleFile(l, base, content_p, it)
                }
            }
            return l
        }
    }
}
