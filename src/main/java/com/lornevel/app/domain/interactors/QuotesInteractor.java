/*
 * Fetches one quote by returning the Single from the QuotesRepository given to the constructor,
 * after a null check on that repository. It adds no caching, mapping or state of its own.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.QuotesRepository;
import com.lornevel.app.entities.Quote;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class QuotesInteractor {

    private final QuotesRepository quotesRepository;

    public QuotesInteractor(QuotesRepository quotesRepository) {
        Intrinsics.checkNotNullParameter(quotesRepository, "quotesRepository");
        this.quotesRepository = quotesRepository;
    }

    @NotNull
    public final Single<Quote> getQuote() {
        return quotesRepository.getQuote();
    }
}
