package com.lornevel.app.domain.data.storage;

import com.lornevel.app.entities.Quote;

import e.e.c.f0.a;

import java.util.List;

/**
 * Empty subclass whose generic supertype records List<? extends Quote> for runtime lookup through
 * getType().
 */
public final class RawAppData$getQuotes$$inlined$fromJsonAsset$1$1 extends a<List<? extends Quote>> {
}
