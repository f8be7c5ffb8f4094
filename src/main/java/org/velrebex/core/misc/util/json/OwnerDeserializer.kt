/*
 * Resolves the Owner subclass from the object's type field and lets Gson build it, logging an
 * unknown type before falling back to Owner.Unsupported.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.api.models.responses.Owner
import org.velrebex.core.misc.util.logging.STMLog

internal object OwnerDeserializer : JsonDeserializer<Owner> {
    private val typeMap: Map<String, Class<out Owner>> = mapOf(
        "user" to Owner.User::class.java,
        "partner" to Owner.Partner::class.java
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Owner {
        val objectOwner = json.asJsonObject
        val type = objectOwner.get("type").asString

        // Unknown types still go through context.deserialize, so Owner.Unsupported gets whatever
        // fields it declares from the JSON.
        val clazz = typeMap.getOrDefault(type, Owner.Unsupported::class.java)

        if (!typeMap.containsKey(type)) {
            // The exception is created only to be logged, never thrown, so parsing goes on.
            val exception = UnsupportedTypeException(Owner::class.java, type)
            STMLog.error("Unsupported profile owner", exception)
        }

        return context.deserialize(json, clazz)
    }
}
