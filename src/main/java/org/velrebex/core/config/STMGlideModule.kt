/*
 * Configures app-wide Glide with default request options, a 40 MiB memory cache and a 40 MiB disk
 * cache. It also replaces the URL loader so images are fetched with an OkHttpClient carrying the
 * app's user-hash and authentication interceptors. Glide calls applyOptions before
 * registerComponents, and because Glide creates this module itself, the interceptors come from
 * Hilt through an entry point.
 */
package org.velrebex.core.config

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.EntryPoints

import java.io.InputStream

import okhttp3.OkHttpClient

import org.velrebex.core.misc.util.network.AuthenticationInterceptor
import org.velrebex.core.misc.util.network.UserHashInterceptor

/** Default memory size used for Glide */
private const val MEMORY_SIZE_IN_BYTES = 40 * 1024 * 1024

/** Default image quality set in Glide */
private const val IMAGE_QUALITY_IN_PERCENT = 80

@GlideModule
class STMGlideModule : AppGlideModule() {

    /**
     * Set only in registerComponents; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userHashInterceptor: UserHashInterceptor
    lateinit var authenticationInterceptor: AuthenticationInterceptor

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        // ARGB_8888 keeps 4 bytes per pixel; quality 80 applies when Glide re-encodes images for
        // its disk cache.
        val requestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .encodeQuality(IMAGE_QUALITY_IN_PERCENT)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        builder.setDefaultRequestOptions(requestOptions)

        builder.setMemoryCache(
            LruResourceCache(MEMORY_SIZE_IN_BYTES.toLong())
        )
        // The disk cache reuses MEMORY_SIZE_IN_BYTES, 40 × 1024 × 1024 = 41,943,040 bytes, in the
        // app's internal cache dir.
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(context, MEMORY_SIZE_IN_BYTES.toLong())
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        userHashInterceptor = EntryPoints.get(
            context.applicationContext, GlideEntryPoint::class.java
        ).userInterceptor
        authenticationInterceptor = EntryPoints.get(
            context.applicationContext, GlideEntryPoint::class.java
        ).authenticationInterceptor

        // Unlike the shared API client, this one has no cookie jar, cache or custom timeouts, and
        // runs userHashInterceptor before authenticationInterceptor, both as application
        // interceptors.
        val okHttp = OkHttpClient.Builder()
            .addInterceptor(userHashInterceptor)
            .addInterceptor(authenticationInterceptor)
            .also { FlipperInitializer.setNetworkPlugin(it) }
            .build()

        // Replacing the GlideUrl-to-InputStream loader routes every URL image load through okHttp.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttp)
        )
    }
}
