/*
 * Converts Joda DateTime values to and from JSON for Gson. Reading first tries the configured
 * formatter and falls back to Gson's own Date parsing if the text does not match. Writing emits
 * DateTime.toString(), the ISO 8601 form with offset.
 */
package org.velrebex.app.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeSerializer implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    private DateTimeFormatter formatter;

    public DateTimeSerializer(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        DateTime dateTime;
        try {
            // parse throws IllegalArgumentException on text that does not fit the formatter, and
            // that exception selects the fallback below.
            dateTime = DateTime.parse(json.getAsString(), this.formatter);
        }
        catch(IllegalArgumentException e){
            // Not in the expected format, fall back to Gson's default date parsing.
            Date date = context.deserialize(json, Date.class);
            // The Date from the fallback is wrapped in the default time zone.
            dateTime = new DateTime(date);
        }
        return dateTime;
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }

}
