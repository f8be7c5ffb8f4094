/*
 * Maps a subscription status string to the SubscriptionStatus enum; "active" and "past_due" are
 * the only strings recognized, with exact case.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.api.models.responses.SubscriptionStatus

internal object SubscriptionStatusDeserializer : JsonDeserializer<SubscriptionStatus> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SubscriptionStatus {
        // Any other value, for example "canceled", becomes UNSUPPORTED rather than failing the
        // whole parse.
        return when (json.asString) {
            ACTIVE_STATUS -> SubscriptionStatus.ACTIVE
            PAST_DUE_STATUS -> SubscriptionStatus.PASTDUE
            else -> SubscriptionStatus.UNSUPPORTED
        }
    }
}

private const val ACTIVE_STATUS = "active"

private const val PAST_DUE_STATUS = "past_due"
