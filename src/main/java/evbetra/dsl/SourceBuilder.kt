/*
 * Builds up a Source through nested DSL blocks, where each section function such as elements or
 * recipes wraps one of the Source's lists in a list builder and runs the caller's block on it.
 * Each entry function hands its id, block, builder constructor and default factory to the shared
 * build helper. The helper prefixes the id, looks it up in the matching Source list, and either
 * edits the found entry or creates and adds a new one. Elements and aspects share one list.
 */
package evbetra.dsl

import evbetra.data.raw.Achievement
import evbetra.data.raw.Culture
import evbetra.data.raw.Data
import evbetra.data.raw.Deck
import evbetra.data.raw.Dicta
import evbetra.data.raw.Element
import evbetra.data.raw.Ending
import evbetra.data.raw.Legacy
import evbetra.data.raw.Portal
import evbetra.data.raw.Recipe
import evbetra.data.raw.Room
import evbetra.data.raw.Source
import evbetra.data.raw.Verb
import evbetra.dsl.internal.Builder
import evbetra.dsl.internal.ListBuilder
import evbetra.dsl.internal.ModDsl

/**
 * Every builder below reads and edits this one Source instance, which defaults to a fresh Source.
 */
@ModDsl class SourceBuilder(val t: Source = Source()) {

  // Edits the entry with the prefixed id if it exists, otherwise creates it with def and adds it to listBuilder.
  private inline fun <reified T : Data, reified B : Builder<T>> build(
                                     listBuilder: ListBuilder<T>,
                                        id: String,
                                      init: B.() -> Unit, builder: (T) -> B, def: (String) -> T): T {
    // The prefixed id is used both for the lookup and as the id of any new entry, so callers pass
    // ids without the prefix.
    val fid = t.prefix(id)
    // The list is chosen by the reified type, which works because build is inline. Any type
    // outside these eleven throws before the lookup runs.
    val base = t.lookup(fid, when (T::class) {
      Element::class      -> t.elements
      Recipe::class       -> t.recipes
      Deck::class         -> t.decks
      Legacy::class       -> t.legacies
      Ending::class       -> t.endings
      Verb::class         -> t.verbs
      Culture::class      -> t.cultures
      Dicta::class        -> t.dicta
      Portal::class       -> t.portals
      Achievement::class  -> t.achievements
      Room::class         -> t.rooms
      else -> throw IllegalArgumentException("Unknown type ${T::class}")
    } as MutableList<T>)
    return if (base == null) {
      // Only a new entry is added to listBuilder. An entry found by lookup is edited where it already sits,
      // so calling this twice with one id never adds a duplicate.
      val e = builder(def(fid)).apply(init).t
      listBuilder.add(e)
      e
    } else builder(base).apply(init).t
  }

  fun elements(init: ElementsBuilder.() -> Unit) = ElementsBuilder(t.elements).apply(init)
  @ModDsl inner class ElementsBuilder(l: MutableList<Element>) : ListBuilder<Element>(l) {
    fun element(id: String = "", init: ElementBuilder.() -> Unit) = build(this, id, init, ::ElementBuilder) { Element(it) }
  }

  /**
   * This uses t.elements, so calling aspect with an id already used by element edits that element.
   */
  fun aspects(init: AspectsBuilder.() -> Unit) = AspectsBuilder(t.elements).apply(init)
  @ModDsl inner class AspectsBuilder(l: MutableList<Element>) : ListBuilder<Element>(l) {
    fun aspect(id: String = "", init: ElementBuilder.() -> Unit) = build(this, id, init, ::ElementBuilder) { Element(it, isAspect = true) }
  }

  fun recipes(init: RecipesBuilder.() -> Unit) = RecipesBuilder(t.recipes).apply(init)
  @ModDsl inner class RecipesBuilder(l: MutableList<Recipe>) : ListBuilder<Recipe>(l) {
    fun recipe(id: String = "", init: RecipeBuilder.() -> Unit) = build(this, id, init, ::RecipeBuilder, ::Recipe)
  }

  fun decks(init: DecksBuilder.() -> Unit) = DecksBuilder(t.decks).apply(init)
  @ModDsl inner class DecksBuilder(l: MutableList<Deck>) : ListBuilder<Deck>(l) {
    fun deck(id: String = "", init: DeckBuilder.() -> Unit) = build(this, id, init, ::DeckBuilder, ::Deck)
  }

  fun legacies(init: LegaciesBuilder.() -> Unit) = LegaciesBuilder(t.legacies).apply(init)
  @ModDsl inner class LegaciesBuilder(l: MutableList<Legacy>) : ListBuilder<Legacy>(l) {
    fun legacy(id: String = "", init: LegacyBuilder.() -> Unit) = build(this, id, init, ::LegacyBuilder, ::Legacy)
  }

  fun endings(init: EndingsBuilder.() -> Unit) = EndingsBuilder(t.endings).apply(init)
  @ModDsl inner class EndingsBuilder(l: MutableList<Ending>) : ListBuilder<Ending>(l) {
    fun ending(id: String = "", init: EndingBuilder.() -> Unit) = build(this, id, init, ::EndingBuilder, ::Ending)
  }

  fun verbs(init: VerbsBuilder.() -> Unit) = VerbsBuilder(t.verbs).apply(init)
  @ModDsl inner class VerbsBuilder(l: MutableList<Verb>) : ListBuilder<Verb>(l) {
    fun verb(id: String = "", init: VerbBuilder.() -> Unit) = build(this, id, init, ::VerbBuilder, ::Verb)
  }

  fun cultures(init: CulturesBuilder.() -> Unit) = CulturesBuilder(t.cultures).apply(init)
  @ModDsl inner class CulturesBuilder(l: MutableList<Culture>) : ListBuilder<Culture>(l) {
    fun culture(id: String = "", init: CultureBuilder.() -> Unit) = build(this, id, init, ::CultureBuilder, ::Culture)
  }

  fun achievements(init: AchievementsBuilder.() -> Unit) = AchievementsBuilder(t.achievements).apply(init)
  inner class AchievementsBuilder(l: MutableList<Achievement>) : ListBuilder<Achievement>(l) {
    // Unlike the other entry functions, id has no default here.
    fun achievement(id: String, init: AchievementBuilder.() -> Unit) = build(this, id, init, ::AchievementBuilder, ::Achievement)

    // category is set to true before the caller's block runs, so the block can still change it.
    // This also happens when an existing achievement is edited.
    fun category(id: String, init: AchievementBuilder.() -> Unit) = build(this, id, { category = true; init() }, ::AchievementBuilder, ::Achievement)
  }

}
