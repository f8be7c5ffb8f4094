/*
 * Converts ZonedDateTime to and from ISO-8601 strings for Gson; parsing shifts the instant into
 * the device's default zone, while serializing writes the value with its offset.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal object ZonedDateTimeDeserializer : JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {
    /**
     * withZoneSameInstant keeps the moment but changes the zone, so a time of 10:00 at offset Z,
     * read on a device at UTC+2, becomes 12:00 at +02:00.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext):
        ZonedDateTime = ZonedDateTime.parse(json.asString).withZoneSameInstant(ZoneId.systemDefault())

    override fun serialize(date: ZonedDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(formatter.format(date))
    }
}

/**
 * ISO_OFFSET_DATE_TIME writes the offset but no zone region id, so a named zone is not kept on
 * output.
 */
private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
