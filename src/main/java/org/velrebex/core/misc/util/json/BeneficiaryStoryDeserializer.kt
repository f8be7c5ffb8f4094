/*
 * Gson deserializer that picks the concrete StoryContent subclass from the object's contentType
 * string and hands the field mapping back to Gson through the context.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.api.models.impact.StoryContent

internal object BeneficiaryStoryDeserializer : JsonDeserializer<StoryContent> {
    /**
     * Keys are the exact, case-sensitive contentType values accepted; any other value gets the
     * Unsupported result.
     */
    private val typeMap: Map<String, Class<out StoryContent>> = mapOf(
        "beneficiary_story_text" to StoryContent.BeneficiaryText::class.java,
        "beneficiary_story_image" to StoryContent.BeneficiaryImage::class.java,
        "beneficiary_story_quote" to StoryContent.BeneficiaryQuote::class.java
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): StoryContent {
        val objectOwner = json.asJsonObject
        // A missing contentType makes get return null, so this line throws instead of reaching the
        // fallback.
        val type = objectOwner.get(TYPE).asString

        if (typeMap.containsKey(type)) {
            return context.deserialize(json, typeMap[type])
        }

        // Unknown types give Unsupported with an empty string, and no field of the JSON is read.
        return StoryContent.Unsupported("")
    }
}

private const val TYPE = "contentType"
