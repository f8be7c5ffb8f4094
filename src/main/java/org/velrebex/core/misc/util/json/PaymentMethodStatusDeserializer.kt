/*
 * Maps a status string to PaymentMethodStatus for Gson.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Locale

import org.velrebex.core.api.models.responses.PaymentMethodStatus

/**
 * The wire values are the lower-case constant names, e.g. "expired".
 */
internal object PaymentMethodStatusDeserializer : JsonDeserializer<PaymentMethodStatus> {
    /**
     * Locale.ROOT keeps the upper-casing independent of the device language. A value with no
     * matching constant makes valueOf throw IllegalArgumentException, which fails the whole parse.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PaymentMethodStatus = PaymentMethodStatus.valueOf(json.asString.uppercase(Locale.ROOT))
}
