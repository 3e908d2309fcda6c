package evbetra.data.raw

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One content file of a mod. prefix is put before every id the DSL gives an entry, and is not
 * written out.
 */
@Serializable
data class Source(
    var elements: MutableList<Element> = mutableListOf(),
    var recipes: MutableList<Recipe> = mutableListOf(),
    var decks: MutableList<Deck> = mutableListOf(),
    var legacies: MutableList<Legacy> = mutableListOf(),
    var endings: MutableList<Ending> = mutableListOf(),
    var verbs: MutableList<Verb> = mutableListOf(),
    var cultures: MutableList<Culture> = mutableListOf(),
    var dicta: MutableList<Dicta> = mutableListOf(),
    var portals: MutableList<Portal> = mutableListOf(),
    var achievements: MutableList<Achievement> = mutableListOf(),
    var rooms: MutableList<Room> = mutableListOf(),
    @Transient var prefix: String = "",
) {
    /**
     * No separator is added: prefix "my." with "lamp" gives "my.lamp".
     */
    fun prefix(id: String) = prefix + id

    /**
     * Linear scan. With duplicate ids the earliest entry wins, and null means no entry has that
     * id.
     */
    fun <T : Data> lookup(id: String, list: List<T>): T? = list.firstOrNull { it.id == id }
}
