/*
 * Wraps an unmatched deeplink string as a throwable for error logging.
 */
package org.velrebex.app.deeplinks

data class UnknownDeeplinkException(val deeplink: String) : Throwable("Unknown deeplink: $deeplink")
