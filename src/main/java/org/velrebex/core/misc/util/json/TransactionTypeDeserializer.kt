/*
 * Picks the TransactionHistoryData subclass for a transaction history entry from its type field
 * and has Gson populate that class from the full object.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.api.models.transactionhistory.TransactionHistoryData

internal object TransactionTypeDeserializer : JsonDeserializer<TransactionHistoryData> {
    /**
     * Four known type strings; this map holds no unsupported subclass to fall back on.
     */
    private val typeMap: Map<String, Class<out TransactionHistoryData>> = mapOf(
        "campaign" to TransactionHistoryData.TransactionHistoryCampaign::class.java,
        "subscription" to TransactionHistoryData.TransactionHistorySubscription::class.java,
        "gift" to TransactionHistoryData.TransactionHistoryGift::class.java,
        "challenge" to TransactionHistoryData.TransactionHistoryChallenge::class.java
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TransactionHistoryData {
        val objectOwner = json.asJsonObject
        // A missing type field makes get return null and this line throws.
        val type = objectOwner.get("type").asString
        // An unknown type, for example "refund", is parsed as TransactionHistoryCampaign, so it
        // shows up as a campaign entry filled with whatever fields match.
        val clazz = typeMap.getOrDefault(type, TransactionHistoryData.TransactionHistoryCampaign::class.java)
        return context.deserialize(json, clazz)
    }
}
