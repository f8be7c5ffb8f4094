package org.velrebex.api.internal.gson

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.velrebex.api.InternalErrorCodes
import org.velrebex.api.impact.ImpactItem
import org.velrebex.api.subscriptions.SubscriptionStatus
import org.velrebex.api.subscriptions.SubscriptionUpdateRequest
import org.velrebex.api.transactions.SubscriptionResponse
import org.velrebex.api.transactions.Transaction
import org.velrebex.api.transactions.TransactionHistory
import org.velrebex.api.transactions.TransactionResponse
import org.velrebex.api.transactions.TransactionResult
import org.velrebex.api.user.LoginAsRequest

/**
 * Registers what plain Gson cannot do for the api models: dates, error codes, status values, the
 * kinds of sealed responses (by their "type" field or by the keys they carry) and the sealed
 * request bodies, which are written as their actual kind.
 */
fun registerSTMNetworkTypeAdapters(builder: GsonBuilder): GsonBuilder = builder
    .registerTypeAdapter(ZonedDateTime::class.java, zonedDateTimeAdapter)
    .registerTypeAdapter(ZonedDateTime::class.java, JsonSerializer<ZonedDateTime> { date, _, _ ->
        JsonPrimitive(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date))
    })
    .registerTypeAdapter(InternalErrorCodes::class.java, JsonDeserializer { json, _, _ ->
        val code = json.asInt
        InternalErrorCodes.entries.firstOrNull { it.code == code } ?: InternalErrorCodes.Unsupported
    })
    .registerTypeAdapter(SubscriptionStatus::class.java, JsonDeserializer { json, _, _ ->
        val value = json.asString
        SubscriptionStatus.entries.firstOrNull { it.serializationName == value && value.isNotEmpty() }
            ?: SubscriptionStatus.UNSUPPORTED
    })
    .registerTypeAdapter(SubscriptionStatus::class.java, JsonSerializer<SubscriptionStatus> { status, _, _ ->
        JsonPrimitive(status.serializationName)
    })
    .registerTypeAdapter(TransactionHistory::class.java, JsonDeserializer { json, _, context ->
        val kind = transactionHistoryTypes[json.type()]
        if (kind == null) TransactionHistory.Unsupported else context.deserialize<TransactionHistory>(json, kind)
    })
    .registerTypeAdapter(Transaction::class.java, JsonDeserializer { json, _, context ->
        // A kind this client does not know is left out (null); callers keep only TransactionItems.
        transactionTypes[json.type()]?.let { context.deserialize<Transaction>(json, it) }
    })
    .registerTypeAdapter(ImpactItem::class.java, JsonDeserializer { json, _, context ->
        val kind = ImpactItem.types[json.type()] ?: return@JsonDeserializer ImpactItem.Unsupported
        objectInstance(kind) ?: context.deserialize<ImpactItem>(json, kind)
    })
    .registerTypeAdapter(TransactionResult::class.java, JsonDeserializer { json, _, context ->
        val body = json.asJsonObject
        if (body.has("clientSecret")) {
            TransactionResult.Authenticate(body.get("clientSecret").asString, body.get("stripeAccount").asString)
        } else {
            TransactionResult.Complete(context.deserialize(json, TransactionResponse::class.java))
        }
    })
    .registerTypeAdapter(SubscriptionResponse::class.java, JsonDeserializer { json, _, context ->
        val body = json.asJsonObject
        if (body.has("actionRequired")) {
            val action = body.getAsJsonObject("actionRequired")
            SubscriptionResponse.Confirm(action.get("clientSecret").asString, action.get("stripeAccount").asString)
        } else {
            SubscriptionResponse.Complete(context.deserialize(json, TransactionResponse::class.java))
        }
    })
    .registerTypeAdapter(SubscriptionUpdateRequest::class.java, asActualKind<SubscriptionUpdateRequest>())
    .registerTypeAdapter(LoginAsRequest::class.java, asActualKind<LoginAsRequest>())

/**
 * The input must carry an offset or zone, such as Z or +01:00; it is moved to the device zone
 * keeping the same instant.
 */
private val zonedDateTimeAdapter = JsonDeserializer { json, _, _ ->
    ZonedDateTime.parse(json.asString).withZoneSameInstant(ZoneId.systemDefault())
}

private val transactionHistoryTypes = mapOf(
    "campaign" to TransactionHistory.TransactionHistoryData.TransactionHistoryCampaign::class.java,
    "challenge" to TransactionHistory.TransactionHistoryData.TransactionHistoryChallenge::class.java,
    "subscription" to TransactionHistory.TransactionHistoryData.TransactionHistorySubscription::class.java,
    "gift" to TransactionHistory.TransactionHistoryData.TransactionHistoryGift::class.java,
)

private val transactionTypes = mapOf(
    "campaign" to Transaction.TransactionItem.Campaign::class.java,
    "challenge" to Transaction.TransactionItem.Challenge::class.java,
    "subscription" to Transaction.TransactionItem.Subscription::class.java,
    "gift" to Transaction.TransactionItem.Gift::class.java,
)

private fun JsonElement.type(): String? = asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString

/**
 * The single instance of a Kotlin object kind, so that kind is never built twice.
 */
private fun objectInstance(kind: Class<*>): Any? =
    kind.declaredFields.firstOrNull { it.name == "INSTANCE" }?.get(null)

/**
 * Gson writes a body by its declared type, which for a sealed class has no fields; this writes
 * the actual kind instead.
 */
private fun <T : Any> asActualKind() = JsonSerializer<T> { src, _, context -> context.serialize(src, src.javaClass) }
