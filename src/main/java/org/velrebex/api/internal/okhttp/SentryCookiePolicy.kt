package org.velrebex.api.internal.okhttp

import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI

/**
 * Accepts cookies from the server that sets them (as CookiePolicy.ACCEPT_ORIGINAL_SERVER) and
 * leaves a Sentry breadcrumb with the cookie's name, never its value.
 */
object SentryCookiePolicy : CookiePolicy {
    override fun shouldAccept(uri: URI, cookie: HttpCookie): Boolean {
        val accepted = CookiePolicy.ACCEPT_ORIGINAL_SERVER.shouldAccept(uri, cookie)
        Sentry.addBreadcrumb(Breadcrumb.info("Cookie ${cookie.name} from ${uri.host} accepted: $accepted").apply { category = "http" })
        return accepted
    }
}
