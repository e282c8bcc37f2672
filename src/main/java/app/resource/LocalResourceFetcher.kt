/*
 * Loads a resource id for Glide and picks the data form from the model's kind: 0 opens a raw file
 * descriptor, 1 returns the result of app.internal.h_2.e called with the model's context, the id
 * and the theme, and any other kind opens a raw input stream. loadData stores the opened object
 * and passes it to the callback. cleanup and getDataClass switch on the same kind, so that kind
 * must not change between these calls.
 */
package app.resource

import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.IOException
import java.io.InputStream

class LocalResourceFetcher(
    val theme: Resources.Theme?,
    val resources: Resources,
    val model: MetaNativeAdapter,
    val resId: Int
) : DataFetcher<Any> {
    
    /**
     * Holds the object from the last successful load so cleanup can close it. It stays null if the
     * resource was not found.
     */
    var data: Any? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Any>) {
        try {
            data = when ((model as Product).kind) {
                0 -> resources.openRawResourceFd(resId)
                1 -> {
                    val context = (model as Product).context
                    app.internal.h_2.e(context, context, resId, theme)
                }
                else -> resources.openRawResource(resId)
            }
            callback.onDataReady(data)
        } catch (e: Resources.NotFoundException) {
            callback.onLoadFailed(e)
        }
    }

    override fun cleanup() {
        data?.let { resData ->
            try {
                when ((model as Product).kind) {
                    // The descriptor and the stream are closed. A kind-1 result is only cast and
                    // is not released.
                    0 -> (resData as AssetFileDescriptor).close()
                    1 -> (resData as Drawable)
                    else -> (resData as InputStream).close()
                }
            } catch (e: IOException) {
                // don't really care
            }
        }
    }

    override fun cancel() {
        // not supported
    }

    override fun getDataClass(): Class<Any> {
        return when ((model as Product).kind) {
            0 -> AssetFileDescriptor::class.java
            1 -> Drawable::class.java
            else -> InputStream::class.java
        } as Class<Any>
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }
}
