/*
 * Exception logged when Glide reports a failed load without a cause.
 */
package org.velrebex.app.utils

class UnknownImageLoadingException(url: String) : Exception("Unknown error loading image with url: $url")
