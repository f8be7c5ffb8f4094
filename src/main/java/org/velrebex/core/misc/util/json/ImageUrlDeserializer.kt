/*
 * Builds an ImageUrl for Gson from the string value of the JSON element.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.api.models.ImageUrl

/**
 * An image url travels as a plain JSON string.
 */
internal object ImageUrlDeserializer : JsonDeserializer<ImageUrl> {
    /**
     * A number is taken as its text, while an object or an array makes asString throw and fails
     * the parse.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ImageUrl = ImageUrl(json.asString)
}
