/*
 * Generic wrapper whose payload of type T comes under "searchResults" and may be null.
 */
package com.lornevel.app.entities.network

import com.google.gson.annotations.SerializedName

data class SearchResponse<T>(
    @SerializedName("searchResults") val result: T? = null
)
