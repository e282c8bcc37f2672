/*
 * A single InstanceProvider class where kind selects what get returns. 0 builds a new
 * InstallStateRegistry from the delegate's context, 1 returns the delegate's UpdateClient, and any
 * other kind builds a new ContextComponent. A null context or client raises a
 * NullPointerException.
 */
package app.update;

import android.content.Context;

import remote.InstanceProvider;

public final class ProviderFactory implements InstanceProvider {
    public final InstanceProvider delegate;
    public final int kind;

    public ProviderFactory(InstanceProvider provider, int kind) {
        this.kind = kind;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default kind cast the delegate to ContextProvider and read its
                // module's context directly. Any other delegate type throws ClassCastException.
                // Each call builds a new object.
                Context context = ((ContextProvider) this.delegate).appModule.context;
                if (context != null) {
                    return new InstallStateRegistry(context);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 1:
                // Kind 1 accepts any provider whose get returns an UpdateClient.
                UpdateClient client = (UpdateClient) this.delegate.get();
                if (client != null) {
                    return client;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                Context context2 = ((ContextProvider) this.delegate).appModule.context;
                if (context2 != null) {
                    return new ContextComponent(context2);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
