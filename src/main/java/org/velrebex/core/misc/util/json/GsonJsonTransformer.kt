package org.velrebex.core.misc.util.json

import com.google.gson.Gson

import javax.inject.Inject

import org.velrebex.core.misc.util.JsonTransformer

/**
 * Uses the app's Gson, so its type adapters apply to stored values too.
 */
class GsonJsonTransformer @Inject constructor(private val gson: Gson) : JsonTransformer {
    override fun toJson(o: Any): String = gson.toJson(o)

    override fun <T> fromJson(s: String, c: Class<T>): T = gson.fromJson(s, c)
}
