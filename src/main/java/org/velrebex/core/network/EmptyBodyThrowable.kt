package org.velrebex.core.network

/**
 * A response without the body the call expects.
 */
class EmptyBodyThrowable(val code: Int, val path: String) :
    Throwable("Empty body. Path: $path Code: $code")
