package org.velrebex.core.network

/**
 * An enum whose constants travel as [serializationName] on the wire.
 */
interface NetworkEnum {
    val serializationName: String
}
