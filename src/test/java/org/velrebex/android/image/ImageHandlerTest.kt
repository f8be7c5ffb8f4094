/*
 * Checks that getOptimizedUrl adds https, format, size, fit and focus parameters only to
 * images.ctfassets.net URLs, and returns other hosts, or calls with unset parameters, unchanged.
 */
package org.velrebex.android.image

import org.junit.Assert.assertEquals
import org.junit.Test

class ImageHandlerTest {
    @Test
    fun contentfulImageGetsFormatSizeScaleAndFocus() {
        assertEquals(
            "https://images.ctfassets.net/space/hero.jpg?fm=webp&w=300&h=200&fit=fill&f=faces",
            ImageHandler.getOptimizedUrl(
                "//images.ctfassets.net/space/hero.jpg", ImageFormat.WEBP, 300, 200, ContentfulScale.Fill, ContentfulFocus.Faces,
            ),
        )
    }

    @Test
    fun otherHostsAndUnsetParametersAddNothing() {
        assertEquals(
            "https://cdn.example.org/hero.jpg",
            ImageHandler.getOptimizedUrl("https://cdn.example.org/hero.jpg", ImageFormat.PNG, 300, 200, ContentfulScale.Fill),
        )
        // With a null format and no sizes, nothing is appended, not even a question mark.
        assertEquals("https://images.ctfassets.net/space/hero.jpg", ImageHandler.getOptimizedUrl("https://images.ctfassets.net/space/hero.jpg", null))
    }
}
