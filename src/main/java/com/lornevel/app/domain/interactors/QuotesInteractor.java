package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.QuotesRepository;
import com.lornevel.app.entities.Quote;

import g.a.u;

import i.s.c.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * This is a single pass-through: each getQuote call returns whatever the repository supplies, with
 * nothing cached here.
 */
public final class QuotesInteractor {

    private final QuotesRepository quotesRepository;

    public QuotesInteractor(QuotesRepository quotesRepository) {
        g_2.e(quotesRepository, "quotesRepository");
        this.quotesRepository = quotesRepository;
    }

    @NotNull
    public final u<Quote> getQuote() {
        return quotesRepository.getQuote();
    }
}
