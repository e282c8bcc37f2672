/*
 * When invoked, opens the private SharedPreferences file for a BasePreferences instance, named by
 * its name or else its class's simple name. Throws IllegalArgumentException if
 * BasePreferences.context is unset.
 */
package dev.norletor.haki.preference

import android.content.Context
import android.content.SharedPreferences

private class PrefsInitializer(private val preferences: BasePreferences) : () -> SharedPreferences {
	override fun invoke(): SharedPreferences {
		val c = BasePreferences.context ?: throw IllegalArgumentException("Context was not initialized. Call Preferences.init(context) before using it")
		return c.getSharedPreferences(preferences.name ?: preferences.javaClass.simpleName, Context.MODE_PRIVATE)
	}
}
