/*
 * Parses JSON strings of the form "yyyy-MM-dd HH:mm:ss" into Joda LocalDateTime values, falling
 * back to the current time when there is nothing to parse.
 */
package com.lornevel.app.domain.data.network.deserializes;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public final class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {

    @Override
    public LocalDateTime deserialize(
        JsonElement json,
        Type typeOfT,
        JsonDeserializationContext context
    ) {
        if (json != null) {
            String time = json.getAsString();
            if (time != null) {
                // The formatter is built on every call; text not matching the pattern makes Joda
                // throw rather than fall back.
                return LocalDateTime.parse(time, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
            }
        }
        return LocalDateTime.now();
    }
}
