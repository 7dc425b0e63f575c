/*
 * Serves one random quote. The list is loaded from RawAppData when the cache is empty and kept in
 * cacheQuotes for later calls. getQuote runs on the io scheduler and is handed to
 * AppHelpers.observeOnUiSingle together with the schedulers.
 */
package com.lornevel.app.domain.repositories;

import app.support.AppHelpers;

import com.lornevel.app.domain.data.storage.RawAppData;
import com.lornevel.app.domain.system.SchedulerProvider;
import com.lornevel.app.entities.Quote;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class QuotesRepository {

    @NotNull
    private final RawAppData rawAppData;
    @NotNull
    private final SchedulerProvider schedulers;
    @NotNull
    private List<Quote> cacheQuotes;

    public QuotesRepository(@NotNull RawAppData rawAppData, @NotNull SchedulerProvider schedulers) {
        this.rawAppData = rawAppData;
        this.schedulers = schedulers;
        this.cacheQuotes = CollectionsKt.emptyList();
    }

    @NotNull
    public final Single<Quote> getQuote() {
        Single<Quote> quote = Single.just(this.cacheQuotes) .flatMap( new Function<List<Quote>, SingleSource<? extends List<Quote>>>() {

            public final SingleSource<? extends List<Quote>> apply(List<Quote> it) {
                if(!cacheQuotes.isEmpty()) {
                    return new SingleJust<>(it);
                } else {
                    return rawAppData.getQuotes();
                }
            }
        })
            .map( new Function<List<Quote>, Quote>() {

            public final Quote apply(@NotNull List<Quote> quotes) {
                cacheQuotes = quotes;
                // Picks an index from 0 to size-1; an empty list makes nextInt(0) throw, and the
                // Single ends in error.
                return quotes.get(Random.Default.nextInt(quotes.size()));
            }
        }).subscribeOn(this.schedulers.io());
        return AppHelpers.observeOnUiSingle(this.schedulers, quote, "Single.just(cacheQuotes)\u2026bserveOn(schedulers.ui())");
    }

}
