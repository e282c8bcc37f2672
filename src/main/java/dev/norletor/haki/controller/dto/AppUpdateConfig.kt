/*
 * Describes one app update entry with a version, an enable flag, display text and a free-form JSON
 * config that is read again on each call. mode() maps the "mode" string to ModeUpdate, isForce()
 * checks that result, and unit() with duration() give the update period. Nested variants use the
 * same shape.
 */
package dev.norletor.haki.controller.dto

import androidx.annotation.Keep
import com.google.gson.JsonObject
import java.util.Locale

@Keep
data class AppUpdateConfig(
    val version: String? = null,
    val enable: Boolean = false,
    val name: String = "",
    val features: String = "",
    val config: JsonObject? = null,
    val variants: List<AppUpdateConfig>? = mutableListOf()
) {
    fun isForce(): Boolean {
        return mode() == ModeUpdate.FORCE
    }

    /**
     * Both sides are lowercased with Locale.ROOT, so "Force" gives FORCE; no config, no key or an
     * unknown string such as "soft" all give FORWARD.
     */
    fun mode(): ModeUpdate {
        if (config == null) return ModeUpdate.FORWARD
        if (config["mode"] == null) return ModeUpdate.FORWARD
        if (config["mode"]?.asString?.lowercase(Locale.ROOT) == ModeUpdate.FORCE.name.lowercase(
                Locale.ROOT
            )
        ) return ModeUpdate.FORCE
        if (config["mode"]?.asString?.lowercase(Locale.ROOT) == ModeUpdate.FLEXIBLE.name.lowercase(
                Locale.ROOT
            )
        ) return ModeUpdate.FLEXIBLE
        if (config["mode"]?.asString?.lowercase(Locale.ROOT) == ModeUpdate.FORWARD.name.lowercase(
                Locale.ROOT
            )
        ) return ModeUpdate.FORWARD
        return ModeUpdate.FORWARD
    }

    /**
     * Only "day", in any case, gives DAY; any other value gives SESSION.
     */
    fun unit(): UnitTimeUpdate {
        if (config == null) return UnitTimeUpdate.SESSION
        if (config["unit"] == null) return UnitTimeUpdate.SESSION
        if (config["unit"]?.asString?.lowercase(Locale.ROOT) == UnitTimeUpdate.DAY.name.lowercase(
                Locale.ROOT
            )
        ) return UnitTimeUpdate.DAY
        return UnitTimeUpdate.SESSION
    }

    /**
     * Returns 1 when config or the key is absent.
     */
    fun duration(): Int {
        if (config == null) return 1
        if (config["duration"] == null) return 1
        return config["duration"]?.asInt ?: 1
    }
}
