/*
 * An OkHttp interceptor that rewrites every response body after the request completes. It swaps
 * oldDomain for newDomain and renames .jpg, .jpeg and .png to .webp, then rebuilds the response
 * with the original content type.
 */
package com.example.app_draw_sketch.data.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class UrlReplaceInterceptor(
    private val oldDomain: String,
    private val newDomain: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // string() reads the whole body into memory and consumes it, so a new body must be built
        // below.
        val body = response.body?.string()
        if (body != null) {
            val newBody = body
                // swap the domain and point image links at their .webp versions
                .replace(oldDomain, newDomain)
                .replace(".jpg", ".webp")
                .replace(".jpeg", ".webp")
                .replace(".png", ".webp")
            response = response.newBuilder()
                .body(ResponseBody.create(response.body?.contentType(), newBody))
                .build()
        }
        return response
    }

}
