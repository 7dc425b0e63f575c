/*
 * Gson TypeToken that keeps List<? extends Quote> available at runtime.
 */
package com.lornevel.app.domain.data.storage;

import com.lornevel.app.entities.Quote;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class QuoteListTypeToken extends TypeToken<List<? extends Quote>> {
}
