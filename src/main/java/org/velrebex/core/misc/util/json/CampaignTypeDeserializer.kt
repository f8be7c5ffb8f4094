/*
 * Maps a campaign type JSON string to the CampaignType enum.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.api.models.campaigns.CampaignType

internal object CampaignTypeDeserializer : JsonDeserializer<CampaignType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CampaignType {
        // Matching is exact, so "meal" gives MEAL, "monetary" gives MONETARY, and any other
        // string, even "Meal", gives UNSUPPORTED.
        return when (json.asString) {
            "meal" -> CampaignType.MEAL
            "monetary" -> CampaignType.MONETARY
            else -> CampaignType.UNSUPPORTED
        }
    }
}
