package evbetra.locale

import evbetra.data.raw.Data

/**
 * A locale entry: the text for the model entry with the same id.
 */
interface LocaleData<T : Data> {
    /**
     * register fails unless data is really mutable, despite its Map type.
     */
    var id: String

    /**
     * Files this entry under base in data, which is the Locale's own mutable map, so that
     * locale[base] finds it.
     */
    fun register(base: T, data: Map<Data, LocaleData<*>>) {
        (data as MutableMap<Data, LocaleData<*>>)[base] = this
    }
}
