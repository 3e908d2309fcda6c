/*
 * DSL builder that edits its Achievement t in place; category reads and writes t's own field, not
 * a copy.
 */
package evbetra.dsl

import evbetra.data.raw.Achievement
import evbetra.dsl.internal.Builder
import evbetra.dsl.internal.ModDsl

@ModDsl
class AchievementBuilder(override val t: Achievement = Achievement()) : Builder<Achievement> {
    var category: Boolean by t::category
}
