/*
 * Maps a JSON error code, given either as a number or as a name, to an InternalErrorCodes constant
 * for Gson.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.velrebex.core.misc.util.InternalErrorCodes

/**
 * Reads a code given by its name or by its number, 2000 being the first constant. Anything else
 * becomes Unsupported.
 */
internal object InternalErrorDeserializer : JsonDeserializer<InternalErrorCodes> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): InternalErrorCodes {
        val primitive = json.asJsonPrimitive
        val codes = InternalErrorCodes.values()
        return if (primitive.isNumber) {
            // A number gives index = value − 2000, so 2003 picks the constant at index 3. A value
            // of 1999, an index past the last constant, or an index that lands on Unsupported all
            // give Unsupported.
            codes.getOrNull(primitive.asInt - FIRST_CODE)
                ?.takeIf { it != InternalErrorCodes.Unsupported }
                ?: InternalErrorCodes.Unsupported
        } else {
            // Names are compared exactly, case included, so a lower-case name matches no constant
            // and becomes Unsupported.
            codes.firstOrNull { it.name == primitive.asString } ?: InternalErrorCodes.Unsupported
        }
    }
}

private const val FIRST_CODE = 2000
