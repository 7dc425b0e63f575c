package com.lornevel.app.domain.repositories;

import app.support.AppHelpers;

import com.lornevel.app.domain.data.storage.RawAppData;
import com.lornevel.app.domain.system.SchedulerProvider;
import com.lornevel.app.entities.Quote;

import g.a.d0.e_2;
import g.a.e0.e.f.l_2;
import g.a.u;
import g.a.y;

import i.u.c;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Serves one random quote, loading the list from rawAppData and reusing it on later calls.
 */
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
        this.cacheQuotes = i.n.g_2.a_4;
    }

    @NotNull
    public final u<Quote> getQuote() {
        u<Quote> quote = u.k(this.cacheQuotes) .h( new e_2<List<Quote>, y<? extends List<Quote>>>() {

            public final y<? extends List<Quote>> apply(List<Quote> it) {
                // Tests the field rather than it; both hold the same list here, so an empty cache
                // triggers a load.
                if(!cacheQuotes.isEmpty()) {
                    l_2<List<Quote>> cached = new l_2<>(it);
                    return cached;
                } else {
                    return rawAppData.getQuotes();
                }
            }
        })
            .l( new e_2<List<Quote>, Quote>() {

            public final Quote apply(@NotNull List<Quote> quotes) {
                // Caching here lets later calls skip rawAppData. An empty loaded list leaves the
                // cache empty, so the next call loads again.
                cacheQuotes = quotes;
                c.a random = c.b_4;
                int size = quotes.size();
                int randomIndex = random.a(size);
                return quotes.get(randomIndex);
            }
        }).q(this.schedulers.io());
        return AppHelpers.observeOnUiSingle(this.schedulers, quote, "Single.just(cacheQuotes)\u2026bserveOn(schedulers.ui())");
    }

}
