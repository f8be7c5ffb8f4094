/*
 * Loads images into a real ImageView through load() against a local HTTP server, and checks the
 * URL that was requested and the result that was reported. setUp points the shared
 * ImageHandler.baseUrl at the server, and tearDown restores it so that later tests see the
 * default. The server answers only paths ending in /facebook_connect, with an 8×8 PNG; every other
 * path gets a 404.
 */
package org.velrebex.android.image

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.velrebex.app.AppRunner
import org.velrebex.app.idleUntil

/** Under the app's own App: Glide's generated module (core.config.STMGlideModule) reaches the app's Hilt graph. */
@RunWith(AppRunner::class)
class ImageViewExtensionsTest {
    /**
     * Port 0 lets the system pick a free port; the real port is read back in setUp.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = mutableListOf<String>()
    /**
     * Captured when the test is constructed, so tearDown can put the shared static value back.
     */
    private val defaultBaseUrl = ImageHandler.baseUrl
    private lateinit var imageView: ImageView

    @Before
    fun setUp() {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The handler runs on the server's threads, hence the synchronized access to the list.
        server.createContext("/") { exchange ->
            synchronized(requests) { requests += exchange.requestURI.toString() }
            val found = exchange.requestURI.path.endsWith("/facebook_connect")
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) png.size().toLong() else -1)
            if (found) exchange.responseBody.write(png.toByteArray())
            exchange.close()
        }
        server.start()
        ImageHandler.baseUrl = "http://localhost:${server.address.port}/"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        imageView = ImageView(activity)
        // The 100 by 80 layout size becomes the w=100&h=80 in the requested URL.
        activity.setContentView(FrameLayout(activity).apply { addView(imageView, ViewGroup.LayoutParams(100, 80)) })
    }

    @After
    fun tearDown() {
        server.stop(0)
        ImageHandler.baseUrl = defaultBaseUrl
    }

    /**
     * Starts a load and blocks until the onResult callback has delivered a result.
     */
    private fun loadAndWait(url: String): ImageResult {
        var result: ImageResult? = null
        imageView.load(url, ImageFormat.PNG, onResult = { result = it })
        // Returns only once onResult has set result, which is what the !! below relies on.
        idleUntil { result != null }
        return result!!
    }

    @Test
    fun showsBackendImageFetchedAtTheViewSize() {
        // the app's Glide module puts the saved user's hash in place of {userHash}
        imageView.context.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit()
            .putString("saved_user_hash", "hash1").commit()
        assertEquals(ImageResult.SUCCESS, loadAndWait(ImageHandler.getUrl(ImageResource.FACEBOOK_CONNECT)))
        // Exactly one request is made: {userHash} became hash1, the PNG format became fm=png, and
        // the view's size became w and h.
        assertEquals(listOf("/api/v2.0/content/assets/hash1/facebook_connect?fm=png&w=100&h=80"), requests)
        assertNotNull(imageView.drawable)
    }

    @Test
    fun reportsAnImageThatCannotBeLoaded() {
        // Its path does not end in /facebook_connect, so the server answers 404 and the load
        // reports ERROR.
        assertEquals(ImageResult.ERROR, loadAndWait(ImageHandler.getUrl(ImageResource.ACHIEVEMENTS_ICON)))
    }
}
