package org.velrebex.core.misc.util.network

/**
 * Lets a debug build fail a request with a chosen internal error code.
 */
interface InternalErrorOverride {
    fun override(method: String, path: String, userIdentifier: String)
}

/**
 * Never overrides anything.
 */
object NoOpInternalErrorOverride : InternalErrorOverride {
    override fun override(method: String, path: String, userIdentifier: String) = Unit
}
