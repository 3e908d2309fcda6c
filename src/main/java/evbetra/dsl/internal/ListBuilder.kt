/*
 * Collects items by appending each one to the list it was given, in call order.
 */
package evbetra.dsl.internal

open class ListBuilder<T>(private val l: MutableList<T>) {
    fun add(e: T) {
        l.add(e)
    }
}
