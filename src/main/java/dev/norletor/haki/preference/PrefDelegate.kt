/*
 * Backs a BasePreferences property with a typed shared-preferences entry. provideDelegate runs
 * when the property is declared: it fixes the key from customKey or the property name and records
 * the default in the owner's _defaults map. After that, getValue reads using storageType, and
 * setValue writes the value and then notifies the owner. Casting and storage errors are caught,
 * logged, and shown as a toast in debug builds. As a result, reads fall back to defaultValue and
 * failed writes are dropped.
 */
package dev.norletor.haki.preference

import dev.norletor.haki.entry.HakiToast
import dev.norletor.haki.HakiSdk
import kotlin.properties.Delegates
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import timber.log.Timber

class PrefDelegate<T>(
	private val owner: BasePreferences,
	private val customKey: String?,
	private val defaultValue: T?,
	private val storageType: PrefType,
) : ReadOnlyProperty<BasePreferences, T?> {
	/**
	 * Set by provideDelegate(); reading earlier throws IllegalStateException, which getValue turns
	 * into defaultValue.
	 */
	private var key: String by Delegates.notNull()

	@Suppress("UNCHECKED_CAST")
	override operator fun getValue(thisRef: BasePreferences, property: KProperty<*>): T? = try {
		when (storageType) {
			PrefType.STRING -> owner.prefs.getString(key, defaultValue as String?)
			// For INT, FLOAT, BOOLEAN and LONG the default must be non-null, because a null
			// default throws on the cast and the catch then returns defaultValue.
			PrefType.INT -> owner.prefs.getInt(key, defaultValue as Int)
			PrefType.FLOAT -> owner.prefs.getFloat(key, defaultValue as Float)
			PrefType.BOOLEAN -> owner.prefs.getBoolean(key, defaultValue as Boolean)
			// LONG resolves its key directly from customKey or the property name rather than from
			// the key field.
			PrefType.LONG -> owner.prefs.getLong(customKey ?: property.name, defaultValue as Long)
			PrefType.STRING_SET -> owner.prefs.getStringSet(key, defaultValue as Set<String>)
		} as T?
	} catch (t: Throwable) {
		if (HakiSdk.isDebug()) HakiToast.showError(t, HakiSdk.getContext())
		Timber.e(t)
		defaultValue
	}

	/**
	 * Returns the delegate itself, so this same instance then serves both getValue and setValue.
	 */
	operator fun provideDelegate(thisRef: BasePreferences, property: KProperty<*>) = apply {
		key = customKey ?: property.name
		// record the default under the resolved key
		thisRef._defaults[key] = defaultValue
	}

	/**
	 * The key is resolved here from customKey or the property name, so writes work before
	 * provideDelegate(). onPrefChanged runs only after a put that did not throw.
	 */
	operator fun setValue(thisRef: BasePreferences, property: KProperty<*>, value: T?) {
		try {
			val key = customKey ?: property.name
			when (storageType) {
				// Each write opens its own editor. apply() updates the in-memory values
				// immediately and writes to disk in the background, so a read inside onPrefChanged
				// already sees the new value.
				PrefType.STRING -> owner.prefs.edit().putString(key, value as String?).apply()
					.also { owner.onPrefChanged(property) }
				PrefType.INT -> owner.prefs.edit().putInt(key, value as Int).apply()
					.also { owner.onPrefChanged(property) }
				PrefType.FLOAT -> owner.prefs.edit().putFloat(key, value as Float).apply()
					.also { owner.onPrefChanged(property) }
				PrefType.BOOLEAN -> owner.prefs.edit().putBoolean(key, value as Boolean).apply()
					.also { owner.onPrefChanged(property) }
				PrefType.LONG -> owner.prefs.edit().putLong(key, value as Long).apply()
					.also { owner.onPrefChanged(property) }
				PrefType.STRING_SET -> owner.prefs.edit().putStringSet(key, value as Set<String>).apply()
					.also { owner.onPrefChanged(property) }
			}
		} catch (t: Throwable) {
			if (HakiSdk.isDebug()) HakiToast.showError(t, HakiSdk.getContext())
			Timber.e(t)
		}
	}

}

/**
 * Selects which SharedPreferences getter and putter a PrefDelegate uses.
 */
enum class PrefType { STRING, INT, FLOAT, BOOLEAN, LONG, STRING_SET }
