package org.velrebex.core.misc.util

object UrlUtils {

    /**
     * Returns an optimized version of the given URI.
     * The current version only supports the image as contentful asset.
     * Other formats still need to be added.
     *
     * If you want to resize images to a specific width and height
     * make sure that you also specify the [ContentfulScale] parameter.
     *
     * Also be careful with the dimensions; depending on the size of the
     * original image the parameters might have unexpected side effects.
     *
     * @param imageUri, the URI to the image
     * @param format, the format into which the image should be transferred
     * @param quality, the quality of the image
     * @param width, the desired width of the image
     * @param height, the desired height of the image
     * @param scale, the scale type into which the image should be scaled to the given width & height
     * @param focus, the focus of the image if it should be cropped
     *
     * @return The optimized URI.
     */
    fun getOptimizedImageUri(
        imageUri: String,
        format: String? = null,
        quality: Int = 0,
        width: Int = 0,
        height: Int = 0,
        scale: ContentfulScale? = null,
        focus: ContentfulFocus? = null
    ): String {

        // Unsupported hosts are returned untouched, with no https upgrade and no parameters.
        if (!isSupportedUrl(imageUri)) {
            return imageUri
        }

        // Collects only the query part. addSuffix puts "?" before the first parameter and "&"
        // before the rest, so the order of these checks fixes the parameter order. Assumes
        // imageUri has no query string of its own.
        var imageUrl = ""

        if (!format.isNullOrEmpty()) {
            imageUrl = addSuffix(imageUrl, "fm=$format")
        }

        // Zero means "not set" for quality, width and height, so 0 is never sent.
        if (quality != 0) {
            imageUrl = addSuffix(imageUrl, "q=$quality")
        }

        if (width != 0) {
            imageUrl = addSuffix(imageUrl, "w=$width")
        }

        if (height != 0) {
            imageUrl = addSuffix(imageUrl, "h=$height")
        }

        if (scale != null && scale.value.isNotBlank()) {
            imageUrl = addSuffix(imageUrl, "fit=${scale.value}")
        }

        /**
         * I don't know yet if the focus parameter make sense when we speak about
         * resizing and/or cropping. Since it is possible with Contentful it is included here too.
         */
        if (focus != null && focus.value.isNotBlank()) {
            imageUrl = addSuffix(imageUrl, "f=${focus.value}")
        }

        var resultUrl = imageUri + imageUrl

        if (resultUrl.contains("http://")) {
            resultUrl = resultUrl.replace("http://", "https://")
        }

        // The host rewrite runs after the https upgrade. Both are plain substring replacements.
        if (resultUrl.contains("images.contentful.com")) {
            resultUrl = resultUrl.replace("images.contentful.com", "images.ctfassets.net")
        }

        if (!resultUrl.contains("https:")) {
            resultUrl = "https:$resultUrl"
        }

        return resultUrl
    }

    /**
     * Makes sure we can only modify images hosted on Contentful or the app's own host.
     * All other image sources will keep their original URIs.
     */
    private fun isSupportedUrl(url: String): Boolean {
        // These are substring checks, so a marker may match anywhere in the URL, not only in the
        // host.
        return (
                url.contains("contentful.com") ||
                        url.contains("images.ctfassets.net") ||
                        url.contains("https://app.donations.example/")
                )
    }

    /**
     * An empty suffix returns base unchanged.
     */
    private fun addSuffix(base: String, suffix: String): String {
        var outFinal = ""

        if (suffix.isNotEmpty()) {
            outFinal = (if (base.isEmpty()) "?" else "$base&") + suffix
        } else {
            outFinal = base
        }

        return outFinal
    }
}
