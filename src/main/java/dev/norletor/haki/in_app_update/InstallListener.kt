package dev.norletor.haki.in_app_update

/**
 * Hears the install prompt of a downloaded update (InstallDialog).
 */
interface InstallListener {
    fun onShow()
    fun onInstall()
}
