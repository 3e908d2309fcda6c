/*
 * DSL builder that edits its Recipe t in place, starting from an empty one by default.
 */
package evbetra.dsl

import evbetra.data.raw.Recipe
import evbetra.dsl.internal.Builder
import evbetra.dsl.internal.ModDsl

@ModDsl
class RecipeBuilder(override val t: Recipe = Recipe()) : Builder<Recipe>
