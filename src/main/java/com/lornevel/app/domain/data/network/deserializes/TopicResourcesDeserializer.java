/*
 * Builds a TopicResourcesResponse from a JSON object whose keys are not fixed. The "topicInfo" key
 * becomes the topic, and each key beginning with "resource" becomes one resource; the nested
 * values are handed back to Gson's context for their own types.
 */
package com.lornevel.app.domain.data.network.deserializes;

import com.lornevel.app.entities.network.topic.TopicResourceResponse;
import com.lornevel.app.entities.network.topic.TopicResourcesResponse;
import com.lornevel.app.entities.network.topic.TopicResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TopicResourcesDeserializer implements JsonDeserializer<TopicResourcesResponse> {

    @Override
    public TopicResourcesResponse deserialize(
        JsonElement json,
        Type typeOfT,
        JsonDeserializationContext context
    ) {
        if (json != null && context != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            // Stays null when the object has no "topicInfo" key.
            TopicResponse topicInfo = null;
            List<TopicResourceResponse> resources = new ArrayList<>();
            // Every key starting with "resource" holds one resource entry
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                // The exact key is checked first, so "topicInfo" is never treated as a resource
                // even though later branches only test prefixes.
                if ("topicInfo".equals(key)) {
                    topicInfo = context.deserialize(value, TopicResponse.class);
                } else if (key.startsWith("resource")) {
                    resources.add(
                        context.deserialize(value, TopicResourceResponse.class)
                    );
                }
            }
            return new TopicResourcesResponse(topicInfo, resources);
        }
        // A null element or context yields an empty response instead of an exception.
        return new TopicResourcesResponse();
    }
}
