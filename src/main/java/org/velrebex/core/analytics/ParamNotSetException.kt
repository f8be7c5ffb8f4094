package org.velrebex.core.analytics

/**
 * A parameter of an analytics event could not be read.
 */
class ParamNotSetException(cause: Throwable) : Exception(cause)
