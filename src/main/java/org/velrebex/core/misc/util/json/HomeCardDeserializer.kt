/*
 * Chooses the HomeCard subclass from the object's type string and lets Gson fill that class from
 * the same JSON, so each card kind arrives as its own typed model.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.api.models.homepages.HomeCard

internal object HomeCardDeserializer : JsonDeserializer<HomeCard> {
    private val classMap = mapOf(
        "campaign_donate" to HomeCard.Campaign::class.java,
        "overview" to HomeCard.OverView::class.java,
        "table_join" to HomeCard.TableJoin::class.java,
        "send_gift" to HomeCard.Gift::class.java,
        "zakat" to HomeCard.Zakat::class.java
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): HomeCard {

        val type = json.asJsonObject.get("type").asString
        // An unknown string such as "banner" maps to HomeCard.Unsupported, which Gson still
        // deserializes from the whole object instead of failing.
        val clazz = classMap.getOrDefault(type, HomeCard.Unsupported::class.java)
        return context.deserialize(json, clazz)
    }
}
