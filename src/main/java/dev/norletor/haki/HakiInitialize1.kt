/*
 * Turns on the SDK debug mode when run: it sets HakiSdk.debugFlag to true, shows a short toast,
 * registers HakiDebugger with PluginDispatcher, then logs the flag value read back.
 */
package dev.norletor.haki

import android.app.Application
import android.widget.Toast
import dev.norletor.haki.entry.HakiDebugger
import dev.norletor.haki.plugin.PluginDispatcher
import timber.log.Timber

internal class HakiInitialize1(
    val haki: HakiSdk,
    val application: Application,
) : () -> Unit {
    override fun invoke() {
        HakiSdk.debugFlag.set(true)
        Toast.makeText(application, "Haki Debug is enabled!", Toast.LENGTH_SHORT).show()
        PluginDispatcher.addModule(haki, HakiDebugger)
        Timber.i("Haki Debugger started! -> isDebug: ${HakiSdk.debugFlag.get()}")
    }
}
