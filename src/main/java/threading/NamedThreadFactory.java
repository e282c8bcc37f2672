/*
 * Thread factory that wraps each task in a j_2 built with this factory and lets the given Glide
 * engine factory create the thread. It then names the thread glide-<name>-thread-<n>. The uncaught
 * handler is always the shared ExceptionHandler default.
 */
package threading;

import android.support.v4.media.j_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import shape.DefaultHandler;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final ExceptionHandler uncaughtHandler;
    public final boolean daemon;
    public final AtomicInteger threadCount;
    public final String name;

    public NamedThreadFactory(com.bumptech.glide.load.engine.a delegate, String name, boolean daemon) {
        DefaultHandler fallback = ExceptionHandler.defaultHandler;
        this.threadCount = new AtomicInteger();
        this.delegate = delegate;
        this.name = name;
        this.uncaughtHandler = fallback;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        j_2 wrapped = new j_2(7, this, runnable);
        Thread thread = delegate.newThread(wrapped);
        String factoryName = String.valueOf(name);
        // getAndIncrement starts at 0 and gives each call its own number, even across threads. So
        // the first thread of a factory named "source" is glide-source-thread-0, and a null name
        // gives glide-null-thread-0.
        int index = threadCount.getAndIncrement();
        thread.setName("glide-" + factoryName + "-thread-" + index);
        return thread;
    }
}
