/*
 * Turns a subscription payment response into Confirm when it carries an actionRequired object, or
 * Complete otherwise, wrapping in both cases the TransactionResponse parsed from the same JSON.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.payments.SubscriptionResult
import org.velrebex.core.payments.TransactionResponse

internal object SubscriptionResultDeserializer : JsonDeserializer<SubscriptionResult> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SubscriptionResult {
        val viewModel = json.asJsonObject

        // Parsed before the branch because both results carry it; Gson gets the whole object,
        // actionRequired included.
        val response: TransactionResponse = context.deserialize(json, TransactionResponse::class.java)
        return if (viewModel.has("actionRequired")) {
            // actionRequired must be an object holding clientSecret and stripeAccount strings; a
            // missing one makes asString run on null and throw.
            SubscriptionResult.Confirm(
                viewModel.get("actionRequired").asJsonObject.get("clientSecret").asString,
                viewModel.get("actionRequired").asJsonObject.get("stripeAccount").asString,
                response
            )
        } else {
            SubscriptionResult.Complete(response)
        }
    }
}
