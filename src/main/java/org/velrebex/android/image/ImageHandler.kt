package org.velrebex.android.image

/**
 * Addresses of the app's static images, and the Contentful Images API parameters added to image addresses.
 */
object ImageHandler {
    /**
     * The app's backend, ending in "/". The app sets it from its url setting, so that images come from the same
     * host as the rest of its data.
     */
    var baseUrl = "https://app.donations.example/"

    /**
     * The backend serves each static image under its lowercased name; a Glide client that knows the user puts
     * the user's hash in place of {userHash}.
     */
    fun getUrl(imageResource: ImageResource): String =
        "${baseUrl}api/v2.0/content/assets/{userHash}/${imageResource.name.lowercase()}"

    /**
     * Adds the Images API parameters to an image on Contentful or on the app's backend (the only hosts that read
     * them); other addresses are returned as they are, apart from a scheme added to Contentful's "//host/..." ones.
     * A width or height of 0 is left out.
     */
    fun getOptimizedUrl(
        url: String,
        format: ImageFormat?,
        width: Int = 0,
        height: Int = 0,
        scale: ContentfulScale? = null,
        focus: ContentfulFocus? = null,
    ): String {
        val absoluteUrl = if (url.startsWith("//")) "https:$url" else url
        if (!absoluteUrl.contains("ctfassets.net") && !absoluteUrl.contains("contentful.com") &&
            !absoluteUrl.startsWith(baseUrl)
        ) {
            return absoluteUrl
        }
        val parameters = listOfNotNull(
            format?.let { "fm=${it.value}" },
            "w=$width".takeIf { width > 0 },
            "h=$height".takeIf { height > 0 },
            scale?.let { "fit=${it.value}" },
            focus?.let { "f=${it.value}" },
        )
        if (parameters.isEmpty()) return absoluteUrl
        return absoluteUrl + (if ('?' in absoluteUrl) "&" else "?") + parameters.joinToString("&")
    }
}
