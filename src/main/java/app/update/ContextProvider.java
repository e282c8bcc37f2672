/*
 * Gives out the Context held in a ContextModule and throws a NullPointerException instead of ever
 * returning null.
 */
package app.update;

import android.content.Context;

import remote.InstanceProvider;

import resource.ContextModule;

public final class ContextProvider implements InstanceProvider {
    public final ContextModule appModule;

    public ContextProvider(ContextModule contextModule) {
        this.appModule = contextModule;
    }

    @Override
    public final Object get() {
        // The context is read from the module on each call rather than cached here.
        Context context = this.appModule.context;
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
