/*
 * Base for named SharedPreferences stores: subclasses declare properties through the typed factory
 * methods, and each method returns a PrefDelegate tied to this owner and a PrefType. The backing
 * file is opened lazily from the shared companion context, so that context must be set before any
 * delegate touches prefs. Registered PreferenceHolder listeners get change callbacks through
 * onPrefChanged.
 */
package dev.norletor.haki.preference

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class BasePreferences(val name: String) {

    @SuppressLint("StaticFieldLeak")
    companion object {
        /**
         * Every subclass shares this one context, and because it is lateinit, reading it before it
         * is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

    }

    /**
     * This is a list, not a set, so a holder added twice is called twice for each change.
     */
    private val listeners = mutableListOf<PreferenceHolder>()

    // Notifies every registered listener that a preference property changed
    internal fun onPrefChanged(property: KProperty<*>) {
        listeners.forEach { it.onSharedPrefChanged(property) }
    }

    fun addListener(sharedPrefsListener: PreferenceHolder){
        listeners.add(sharedPrefsListener)
    }

    fun booleanPref(key: String? = null, defaultValue: Boolean = false):
            PrefDelegate<Boolean> {
        val delegate = PrefDelegate(owner = this, customKey = key, defaultValue = defaultValue, storageType = PrefType.BOOLEAN)
        return delegate
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun floatPref(key: String? = null, defaultValue: Float = 0.0f):
            PrefDelegate<Float> {
        val delegate = PrefDelegate(owner = this, customKey = key, defaultValue = defaultValue, storageType = PrefType.FLOAT)
        return delegate
    }

    fun intPref(key: String? = null, defaultValue: Int = 0):
            PrefDelegate<Int> {
        val delegate = PrefDelegate(owner = this, customKey = key, defaultValue = defaultValue, storageType = PrefType.INT)
        return delegate
    }

    fun longPref(key: String? = null, defaultValue: Long = 0):
            PrefDelegate<Long> {
        val delegate = PrefDelegate(owner = this, customKey = key, defaultValue = defaultValue, storageType = PrefType.LONG)
        return delegate
    }

    /**
     * Removes only the first matching entry when the same holder was added more than once.
     */
    fun removeListener(sharedPrefsListener: PreferenceHolder){
        listeners.remove(sharedPrefsListener)
    }

    /**
     * Unlike the other factories, the default here is null rather than an empty value.
     */
    fun stringPref(key: String? = null, defaultValue: String? = null):
            PrefDelegate<String> {
        val delegate = PrefDelegate(owner = this, customKey = key, defaultValue = defaultValue, storageType = PrefType.STRING)
        return delegate
    }

    fun stringSetPref(key: String? = null, defaultValue: Set<String> = hashSetOf()):
            PrefDelegate<Set<String>> {
        val delegate = PrefDelegate(owner = this, customKey = key, defaultValue = defaultValue, storageType = PrefType.STRING_SET)
        return delegate
    }

    /**
     * Opened on first access with MODE_PRIVATE under this store's name, and later reads reuse the
     * same instance.
     */
    val prefs: SharedPreferences by lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }

    val _defaults = HashMap<String, Any?>()

    override fun toString(): String =
        "${javaClass.name}(PreferencesName=$name, _defaults=$_defaults)"

}
