package evbetra.dsl.internal

import kotlin.properties.ReadOnlyProperty

/**
 * The plain map m, with the add and remove maps beside it; every write goes straight to them.
 */
class MapProperty<K, V>(
    m: MutableMap<K, V>,
    val add: MutableMap<K, V>,
    val remove: MutableMap<K, V>,
) : MutableMap<K, V> by m

/**
 * A delegate for a val that runs its block on a MapProperty over m, add and remove.
 */
fun <K, V> mprop(
    m: MutableMap<K, V>,
    add: MutableMap<K, V>,
    remove: MutableMap<K, V>,
) = ReadOnlyProperty<Any?, ((MapProperty<K, V>) -> Unit) -> Unit> { _, _ -> { it(MapProperty(m, add, remove)) } }
