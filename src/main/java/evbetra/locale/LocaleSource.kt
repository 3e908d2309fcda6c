package evbetra.locale

import evbetra.locale.data.AchievementLocale
import evbetra.locale.data.CultureLocale
import evbetra.locale.data.DeckLocale
import evbetra.locale.data.DictaLocale
import evbetra.locale.data.ElementLocale
import evbetra.locale.data.EndingLocale
import evbetra.locale.data.LegacyLocale
import evbetra.locale.data.PortalLocale
import evbetra.locale.data.RecipeLocale
import evbetra.locale.data.RoomLocale
import evbetra.locale.data.VerbLocale
import kotlinx.serialization.Serializable

/**
 * One locale file: the text for a Source's entries, kind by kind.
 */
@Serializable
data class LocaleSource(
    var elements: MutableList<ElementLocale> = mutableListOf(),
    var recipes: MutableList<RecipeLocale> = mutableListOf(),
    var decks: MutableList<DeckLocale> = mutableListOf(),
    var legacies: MutableList<LegacyLocale> = mutableListOf(),
    var endings: MutableList<EndingLocale> = mutableListOf(),
    var verbs: MutableList<VerbLocale> = mutableListOf(),
    var cultures: MutableList<CultureLocale> = mutableListOf(),
    var dicta: MutableList<DictaLocale> = mutableListOf(),
    var portals: MutableList<PortalLocale> = mutableListOf(),
    var achievements: MutableList<AchievementLocale> = mutableListOf(),
    var rooms: MutableList<RoomLocale> = mutableListOf(),
)
