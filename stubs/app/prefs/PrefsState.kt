// Stand-in for AndroidX DataStore: MutablePreferences (its map of values, and whether it is frozen).
package app.prefs

import java.util.concurrent.atomic.AtomicBoolean

class PrefsState(val preferencesMap: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    val frozen = AtomicBoolean(startFrozen)
}
