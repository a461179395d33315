package app.prefs

import java.util.Collections
import java.util.LinkedHashMap

// Runs the transform on a mutable copy of the preferences and returns that copy.
class PrefsSnapshotCoroutine(
    val transform: suspend (PrefsState) -> Unit
) : suspend (PrefsState) -> PrefsState {

    override suspend fun invoke(prefs: PrefsState): PrefsState {
        val map = Collections.unmodifiableMap(prefs.preferencesMap)
        // The transform edits a fresh LinkedHashMap that keeps key order, so its edits never reach
        // the input.
        val copy = PrefsState(LinkedHashMap(map), false)
        transform(copy)
        return copy
    }
}
