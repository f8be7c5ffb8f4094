package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.api.models.responses.Visibility

/**
 * "public" is public; any other value, such as "private", is not. The trailing underscore of the
 * request's names ("public_") is ignored.
 */
internal object VisibilityDeserializer : JsonDeserializer<Visibility> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Visibility =
        if (json.asString.removeSuffix("_") == PUBLIC) Visibility.PUBLIC else Visibility.PRIVATE
}

private const val PUBLIC = "public"
