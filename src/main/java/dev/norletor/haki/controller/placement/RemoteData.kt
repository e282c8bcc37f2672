package dev.norletor.haki.controller.placement

import androidx.annotation.Keep

/**
 * One placement setting: a default, a value set locally by the caller and a value from the remote
 * config. A remote value wins over a local one; a null never replaces a value.
 */
@Keep
class RemoteData<T>(val defaultValue: T?, remoteValue: T?) {
    enum class DataSource { DEFAULT, LOCAL, REMOTE }

    var localValue: T? = defaultValue
    var value: T? = remoteValue ?: defaultValue
    var source: DataSource = if (remoteValue != null) DataSource.REMOTE else DataSource.DEFAULT

    val default: T get() = defaultValue as T

    fun setLocal(element: T?) {
        if (element == null) return
        localValue = element
        if (source != DataSource.REMOTE) {
            value = element
            source = DataSource.LOCAL
        }
    }

    fun setRemote(element: T?) {
        if (element == null) return
        value = element
        source = DataSource.REMOTE
    }

    fun setRemoteFirst(vararg elements: T?) = setRemote(elements.firstOrNull { it != null })

    /**
     * Sets the remote value and then runs block; nothing happens for a null.
     */
    fun updateRemote(element: T?, block: () -> Unit) {
        if (element == null) return
        setRemote(element)
        block()
    }

    fun value(): T? = value

    fun get(): T = (value ?: defaultValue) as T

    operator fun invoke(): T = get()

    override fun toString(): String = "$value ($source)"
}
