// Stand-in for the compose-preference library (me.zhanghai.compose.preference, not served by any
// registry here): the preference store, its SharedPreferences mirror and the composition locals.
package me.zhanghai.compose.preference

import android.content.SharedPreferences
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

interface Preferences {
    operator fun <T> get(key: String): T?

    fun asMap(): Map<String, Any>

    fun toMutablePreferences(): MutablePreferences
}

interface MutablePreferences : Preferences {
    /** A null value removes the key. */
    operator fun <T> set(key: String, value: T?)
}

open class MapPreferences(private val map: Map<String, Any> = emptyMap()) : Preferences {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String): T? = map[key] as T?

    override fun asMap(): Map<String, Any> = map

    override fun toMutablePreferences(): MutablePreferences = MapMutablePreferences(map.toMutableMap())

    override fun equals(other: Any?): Boolean = other is Preferences && other.asMap() == map

    override fun hashCode(): Int = map.hashCode()
}

private class MapMutablePreferences(private val map: MutableMap<String, Any>) : MapPreferences(map), MutablePreferences {
    override fun <T> set(key: String, value: T?) {
        if (value != null) map[key] = value else map.remove(key)
    }
}

/** A flow of these SharedPreferences: updated when they change, and values set into it are written back. */
fun SharedPreferences.getPreferenceFlow(): MutableStateFlow<Preferences> = SharedPreferencesFlow(this)

private class SharedPreferencesFlow(
    private val sharedPreferences: SharedPreferences,
    private val flow: MutableStateFlow<Preferences> = MutableStateFlow(sharedPreferences.read()),
) : MutableStateFlow<Preferences> by flow {
    // SharedPreferences holds its listeners weakly, so this flow keeps the listener alive.
    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            synchronized(this) { flow.value = sharedPreferences.read() }
        }

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override var value: Preferences
        get() = flow.value
        set(value) {
            synchronized(this) {
                write(flow.value, value)
                flow.value = value
            }
        }

    override fun compareAndSet(expect: Preferences, update: Preferences): Boolean =
        synchronized(this) {
            if (flow.value != expect) return false
            value = update
            true
        }

    override suspend fun emit(value: Preferences) {
        this.value = value
    }

    override fun tryEmit(value: Preferences): Boolean {
        this.value = value
        return true
    }

    /** Writes the keys whose values differ from old into the SharedPreferences. */
    private fun write(old: Preferences, new: Preferences) {
        val oldMap = old.asMap()
        val newMap = new.asMap()
        val editor = sharedPreferences.edit()
        for (key in oldMap.keys - newMap.keys) editor.remove(key)
        for ((key, value) in newMap) {
            if (oldMap[key] == value) continue
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("Unsupported preference value for \"$key\": $value")
            }
        }
        editor.apply()
    }
}

@Suppress("UNCHECKED_CAST")
private fun SharedPreferences.read(): Preferences = MapPreferences(all.filterValues { it != null } as Map<String, Any>)

val LocalPreferenceFlow = compositionLocalOf<MutableStateFlow<Preferences>> { error("No preference flow provided") }

val LocalPreferenceTheme = compositionLocalOf<PreferenceTheme> { error("No preference theme provided") }

data class PreferenceTheme(
    val categoryPadding: PaddingValues,
    val categoryTextStyle: TextStyle,
    val padding: PaddingValues,
    val horizontalSpacing: Dp,
    val disabledOpacity: Float,
    val iconContainerMinWidth: Dp,
    val iconColor: Color,
    val titleColor: Color,
    val titleTextStyle: TextStyle,
    val summaryColor: Color,
    val summaryTextStyle: TextStyle,
)

/** The value stored under key in LocalPreferenceFlow (defaultValue when absent); setting it stores it there. */
@Composable
fun <T> rememberPreferenceState(key: String, defaultValue: T): MutableState<T> {
    val flow = LocalPreferenceFlow.current
    val preferences = flow.collectAsState()
    return remember(flow, preferences, key, defaultValue) { PreferenceState(flow, preferences, key, defaultValue) }
}

private class PreferenceState<T>(
    private val flow: MutableStateFlow<Preferences>,
    private val preferences: State<Preferences>,
    private val key: String,
    private val defaultValue: T,
) : MutableState<T> {
    override var value: T
        get() = preferences.value.get<T>(key) ?: defaultValue
        set(value) {
            flow.update { it.toMutablePreferences().apply { set(key, value) } }
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }
}
