package evbetra.dsl.internal

import kotlin.properties.ReadOnlyProperty

/**
 * The plain list l, with the append, prepend and remove lists beside it; every write goes
 * straight to them.
 */
class ListProperty<T>(
    l: MutableList<T>,
    val append: MutableList<T>,
    val prepend: MutableList<T>,
    val remove: MutableList<T>,
) : MutableList<T> by l

/**
 * A delegate for a val that runs its block on a ListProperty over l, append, prepend and remove.
 */
fun <T> lprop(
    l: MutableList<T>,
    append: MutableList<T>,
    prepend: MutableList<T>,
    remove: MutableList<T>,
) = ReadOnlyProperty<Any?, ((ListProperty<T>) -> Unit) -> Unit> { _, _ -> { it(ListProperty(l, append, prepend, remove)) } }
