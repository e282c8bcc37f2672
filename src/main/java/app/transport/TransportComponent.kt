/*
 * Builds a set of providers for event storage, upload and scheduling from one application context.
 * The init block wires each factory from the ones built before it, so the order is fixed. The
 * event store, uploader and crashlytics providers must exist before the composite, uploader, work
 * and runtime factories that take them. close gets the uploader provider's instance, casts it to
 * EventStore and closes it.
 */
package app.transport

import android.content.Context
import backends.ContextFactory
import backends.RegistryFactory
import com.google.android.datatransport.runtime.dagger.internal.a
import com.google.android.datatransport.runtime.dagger.internal.c
import com.google.firebase.crashlytics.internal.common.f
import inject.InstanceProvider
import jobs.UploaderFactory
import persistence.EventStore
import scheduling.ConfigFactory
import scheduling.SchedulerFactory
import support.Checks
import support.Factories
import java.io.Closeable
import java.io.IOException

class TransportComponent(context: Context?) : Closeable {

  lateinit var appContext: c

  // Providers
  lateinit var schedulerProvider: InstanceProvider
  lateinit var eventStoreProvider: InstanceProvider
  lateinit var transformerFactory: ContextFactory
  lateinit var uploaderProvider: InstanceProvider
  var crashlyticsProvider: InstanceProvider = a.a(f.b)

  init {
    // A null context fails at once with a NullPointerException that says "instance cannot be
    // null", before any provider is built.
    if (context == null) {
      throw NullPointerException("instance cannot be null")
    }
    appContext = c(context)
    val checksFactory = Checks.defaultFactory
    val defaultsFactory = Factories.defaultFactory
    val contextFactory = ContextFactory(appContext, checksFactory, defaultsFactory, 0)
    eventStoreProvider = a.a(RegistryFactory(appContext, contextFactory))
    // A second ContextFactory on the same context, built with mode 1 and different inputs from
    // contextFactory.
    transformerFactory = ContextFactory(appContext, kotlin.jvm.internal.m_2.b, kotlin.reflect.full.a.a_4, 1)
    val configProvider = a.a(ConfigFactory(appContext, 1))
    val loggingFactory = org.slf4j.helpers.c.c_3
    // This provider is built before the scheduler factories because schedulerFactory,
    // compositeFactory, uploaderFactory and workFactory all take it.
    uploaderProvider = a.a(CompositeFactory(checksFactory, defaultsFactory, loggingFactory, transformerFactory, configProvider, 2))
    val configFactory = ConfigFactory(checksFactory, 0)
    val schedulerFactory = SchedulerFactory(appContext, uploaderProvider, configFactory, defaultsFactory, 0)
    val cc = crashlyticsProvider
    val ev = eventStoreProvider
    val upl = uploaderProvider

    // The same uploader provider fills several argument slots here and in the next two factories.
    val compositeFactory = CompositeFactory(cc, ev, schedulerFactory, upl, upl, 1)
    val uploaderFactory = UploaderFactory(appContext, ev, upl, schedulerFactory, cc, upl, upl)
    val workFactory = SchedulerFactory(cc, upl, schedulerFactory, upl, 1)
    val runtimeFactory = CompositeFactory(checksFactory, defaultsFactory, compositeFactory, uploaderFactory, workFactory, 0)
    // The root of the graph. It wraps runtimeFactory, which pulls in every factory built above.
    schedulerProvider = a.a(runtimeFactory)
  }

  @Throws(IOException::class)
  fun closeUploader() {
    (uploaderProvider.get() as EventStore).close()
  }

  @Throws(IOException::class)
  override fun close() {
    // Closing the component only closes the uploader's store. An IOException from that close
    // propagates.
    closeUploader()
  }
}
