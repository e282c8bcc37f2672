/*
 * Open base exception that carries only a message, so subclasses can extend it.
 */
package dev.norletor.haki.exception

open class HakiException(message: String) : Exception(message)
