/*
 * Turns a server error JSON body into an ErrorResponse holding one message and a list of error
 * strings. The body must be an object with an "error" object carrying a string "message" and an
 * "errors" array.
 */
package com.lornevel.app.domain.data.network.deserializes;

import com.lornevel.app.entities.network.ErrorResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ErrorResponseDeserializer implements JsonDeserializer<ErrorResponse> {

    @Override
    public ErrorResponse deserialize(
        JsonElement json,
        Type typeOfT,
        JsonDeserializationContext context
    ) {
        // With a null element or context the result is an empty ErrorResponse rather than an
        // exception.
        if (json != null && context != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            String message = jsonObject.get("error").getAsJsonObject().get("message").getAsString();
            List<String> errors = new ArrayList<>();
            for (JsonElement element : jsonObject.get("errors").getAsJsonArray()) {
                // Only primitive entries are kept; nested objects or arrays in "errors" are
                // skipped, so ["a", {"x":1}] yields just ["a"].
                if (element instanceof JsonPrimitive) {
                    errors.add(element.getAsString());
                }
            }
            return new ErrorResponse(message, errors);
        }
        return new ErrorResponse();
    }
}
