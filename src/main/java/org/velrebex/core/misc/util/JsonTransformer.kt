package org.velrebex.core.misc.util

/**
 * Turns objects into JSON strings and back, e.g. for values kept in preferences.
 */
interface JsonTransformer {
    fun toJson(o: Any): String
    fun <T> fromJson(s: String, c: Class<T>): T
}
