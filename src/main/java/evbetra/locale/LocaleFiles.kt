package evbetra.locale

import evbetra.data.raw.Mod
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.serialization.json.JsonBuilder

// Locale files hold keys the model lacks
fun localeJsonBuilder(b: JsonBuilder) {
    // Without this, any key the locale classes do not model makes decoding fail.
    b.ignoreUnknownKeys = true
}

/**
 * Only regular .json files count. An empty .json counts too; notes.txt and directories do not.
 */
fun isLocaleFile(p: Path) = Files.isRegularFile(p) && p.fileName.toString().endsWith(".json")

// The source is named by its path below content_p, so saveTo writes it back under the same path
fun addLocaleFile(l: Locale, base: Mod, content_p: Path, p: Path) = l.addSource(base, p, content_p.relativize(p).toString())
