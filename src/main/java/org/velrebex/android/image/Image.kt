package org.velrebex.android.image

/**
 * An image given either by its address or as one of the app's static [ImageResource]s.
 */
sealed class Image {
    data class Url(val imageUrl: String) : Image()
    data class Resource(val imageResource: ImageResource) : Image()
}

val Image.url: String
    get() = when (this) {
        is Image.Url -> imageUrl
        is Image.Resource -> ImageHandler.getUrl(imageResource)
    }
