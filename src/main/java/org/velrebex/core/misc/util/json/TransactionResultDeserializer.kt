/*
 * Decides whether a payment response needs extra authentication or is finished: an object with
 * clientSecret becomes Authenticate, any other object becomes Complete holding the parsed
 * TransactionResponse.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.payments.TransactionResponse
import org.velrebex.core.payments.TransactionResult

internal object TransactionResultDeserializer : JsonDeserializer<TransactionResult> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TransactionResult {
        val viewModel = json.asJsonObject

        // Only the presence of clientSecret is checked; stripeAccount is then read regardless, and
        // this path parses no TransactionResponse.
        return if (viewModel.has("clientSecret")) {
            TransactionResult.Authenticate(
                viewModel.get("clientSecret").asString,
                viewModel.get("stripeAccount").asString
            )
        } else {
            val response: TransactionResponse = context.deserialize(json, TransactionResponse::class.java)
            TransactionResult.Complete(response)
        }
    }
}
