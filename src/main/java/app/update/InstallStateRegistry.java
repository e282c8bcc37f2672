/*
 * Tracks listeners for install-status broadcasts and keeps a single InstallStatusReceiver
 * registered exactly while the listener set is non-empty. updateRegistration has to be called
 * after each change to the set. It registers on the first listener and unregisters once the set is
 * empty.
 */
package app.update;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import logging.Logger;

import receiver.InstallStatusReceiver;

import java.util.HashSet;

public final class InstallStateRegistry {
    public final Context context;
    public final Logger logger;
    public final IntentFilter filter;
    /**
     * A HashSet, so adding the same listener twice keeps only one entry.
     */
    public final HashSet listeners;
    public InstallStatusReceiver receiver;

    public InstallStateRegistry(Context context) {
        Logger registryLogger = new Logger("AppUpdateListenerRegistry", 4);
        IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        this.listeners = new HashSet();
        this.receiver = null;
        this.logger = registryLogger;
        this.filter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // The application context is used so the registration does not depend on an activity, and
        // unregisterReceiver is called on the same context.
        this.context = applicationContext != null ? applicationContext : context;
    }

    public final void updateRegistration() {
        HashSet hashSet = this.listeners;
        if (!hashSet.isEmpty() && this.receiver == null) {
            InstallStatusReceiver receiver = new InstallStatusReceiver(this);
            this.receiver = receiver;
            // From API 33 on, registerReceiver takes a flags argument. 2 is
            // Context.RECEIVER_EXPORTED, which lets broadcasts sent by other apps arrive.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(receiver, this.filter, 2);
            } else {
                this.context.registerReceiver(receiver, this.filter);
            }
        }
        // Checking the receiver first keeps repeated calls from unregistering twice, which the
        // platform rejects with IllegalArgumentException.
        if (hashSet.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
