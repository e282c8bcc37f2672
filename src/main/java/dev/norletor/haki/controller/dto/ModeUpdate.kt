package dev.norletor.haki.controller.dto

import androidx.annotation.Keep

/**
 * How an update is offered: FORCE = immediate in-app update, FLEXIBLE = flexible in-app update,
 * FORWARD = send the user to the store (InAppUpdate branches on the ordinal).
 */
@Keep
enum class ModeUpdate { FORCE, FLEXIBLE, FORWARD }

/**
 * How often the update dialog may come back: once per SESSION, or once every duration DAYs.
 */
@Keep
enum class UnitTimeUpdate { SESSION, DAY }
