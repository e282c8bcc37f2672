/*
 * Builds the app's shared objects on demand, and the integer id fixed at construction picks which
 * branch of get() runs. Every get() call constructs a new object for its id. Ids 0, 1, 3, 4 and 5
 * first fetch their inputs from providers held by module, so calling get() for them can set off
 * further construction there. Ids 2 and 7 to 9 build from the application context alone, and id 6
 * needs no input. An id outside 0 to 9 is accepted at construction and fails only when get()
 * throws AssertionError.
 */
package com.example.app_draw_sketch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.room.Room

import com.example.app_draw_sketch.data.LocalDatabase
import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.CategoryFilterMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl
import com.example.app_draw_sketch.data.retrofit.ApiRetrofit
import com.example.app_draw_sketch.shared.camera.CameraContextHolder
import com.example.app_draw_sketch.shared.camera.CameraXCameraUseCase
import com.example.app_draw_sketch.shared.network.NetworkConnectionManagerImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays

import javax.inject.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Creates the singleton dependency selected by [id]. */
class ComponentProvider(
    module: SingletonComponentImpl,
    id: Int
) : Provider<Any> {
    /**
     * This is the shared component whose providers and application module the branches below read
     * from.
     */
    @JvmField
    val module: SingletonComponentImpl = module

    /**
     * This selects the branch of get(), and it is checked only when get() runs.
     */
    @JvmField
    val id: Int = id

    override fun `get`(): Any {
        when (id) {
            0 -> {
                // These casts require module's providers to return exactly these types. A mismatch
                // makes get() throw ClassCastException.
                val localRepositoryImpl = module.switchingProvider1.get() as LocalRepositoryImpl
                val remoteRepositoryImpl = module.switchingProvider3.get() as RemoteRepositoryImpl
                val imageMapper = ImageMapper()
                // Two separate ImageMapper instances are created here: one is passed directly, and
                // the other is wrapped inside the AlbumMapper.
                val albumMapper = AlbumMapper(ImageMapper())
                return DrawRepository(
                            localRepositoryImpl,
                            remoteRepositoryImpl,
                            imageMapper,
                            albumMapper
                        )
            }
            1 -> {
                // All three DAOs come from this one database instance, so the repository's tables
                // share a single connection setup.
                val database = module.provideRoomDatabaseProvider.get() as LocalDatabase
                return LocalRepositoryImpl(
                            database.imageDao(),
                            database.albumDao(),
                            database.animeDao()
                        )
            }
            2 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.applicationModule)
                // The file is named "local_database". With fallbackToDestructiveMigration, a
                // schema version change that has no matching migration drops and recreates the
                // tables, and their stored rows are lost.
                val database = Room.databaseBuilder(
                            context,
                            LocalDatabase::class.java, "local_database"
                        ).fallbackToDestructiveMigration().build()
                // This throws NullPointerException if build() returned null, so the value handed
                // out is never null.
                dagger.internal.Preconditions.checkNotNullFromProvides(database)
                return database
            }
            3 -> {
                val apiRepositoryImpl = module.provideApiProvider.get() as ApiRepositoryImpl
                val categoryFilterMapper = CategoryFilterMapper()
                return RemoteRepositoryImpl(
                        apiRepositoryImpl,
                        categoryFilterMapper
                    )
            }
            4 -> {
                // The API interface is cast from the module's provider, and the same
                // ClassCastException rule as above applies.
                val retrofit = module.provideApiMusicProvider.get() as ApiRetrofit
                val imageMapper = ImageMapper()
                val albumMapper = AlbumMapper(ImageMapper())
                return ApiRepositoryImpl(
                            retrofit,
                            imageMapper,
                            albumMapper
                        )
            }
            5 -> {
                val gson = module.provideGsonProvider.get() as Gson
                // System property "drawing.api.url" points the app at another server (e.g. the
                // stand-in API server on this machine); without it the app uses its own.
                val retrofitBuilder = Retrofit.Builder()
                    .baseUrl(System.getProperty("drawing.api.url", "https://drawing-api.example/ar_draw/"))
                // The client is assigned only inside the try, so it is definitely set once the try
                // finishes without throwing.
                val client: OkHttpClient
                try {
                    // Use the platform's default trust manager for TLS
                    val trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // Passing a null KeyStore makes the factory load the platform's default
                    // trusted certificates.
                    trustManagerFactory.init(null as KeyStore?)
                    val trustManagers = trustManagerFactory.trustManagers
                    // OkHttp's sslSocketFactory needs the X509TrustManager that matches the socket
                    // factory. Any result other than exactly one such manager is rejected here,
                    // before the context is built.
                    if (!(trustManagers.size == 1 && trustManagers[0] is X509TrustManager)) {
                        throw IllegalStateException(
                            "Unexpected default trust managers:" + Arrays.toString(trustManagers)
                        )
                    }
                    val trustManager = trustManagers[0] as X509TrustManager
                    val sslContext = SSLContext.getInstance("SSL")
                    // With null key managers, no client certificate is offered, and the single
                    // trust manager decides which server certificates are accepted.
                    sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                    val socketFactory = sslContext.socketFactory
                    val builder = OkHttpClient.Builder()
                    builder.sslSocketFactory(socketFactory, trustManager)
                    val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
                    // BASIC logs only the request and response lines, for example method, URL,
                    // status code and body size, and leaves out headers and bodies.
                    interceptor.level = HttpLoggingInterceptor.Level.BASIC
                    client = builder.addInterceptor(interceptor).build()
                } catch (e: Exception) {
                    // Any failure in the TLS setup is wrapped, so get() throws RuntimeException
                    // with the original exception as its cause.
                    throw RuntimeException(e)
                }
                // Retrofit builds the ApiRetrofit implementation with the logging client, and the
                // module's Gson parses the responses.
                return retrofitBuilder
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiRetrofit::class.java)
            }
            6 -> {
                // Only fields marked @Expose are read or written, and unannotated fields are
                // skipped in both directions.
                return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            }
            7 -> {
                // ApplicationContextModule supplies the application context, so the holder never
                // keeps an activity alive.
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.applicationModule)
                return CameraContextHolder(context)
            }
            8 -> {
                // Both the Application and the Context come from the same application module.
                val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module.applicationModule)
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.applicationModule)
                return CameraXCameraUseCase(
                            application,
                            context
                        )
            }
            9 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.applicationModule)
                // Each get() call creates a new CoroutineScope on the IO dispatcher for the
                // manager it returns.
                return NetworkConnectionManagerImpl(
                            context,
                            CoroutineScope(Dispatchers.IO)
                        )
            }
            else -> throw AssertionError(id)
        }
    }
}
