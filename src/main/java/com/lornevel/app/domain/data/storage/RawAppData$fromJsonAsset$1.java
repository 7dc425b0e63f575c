package com.lornevel.app.domain.data.storage;

import d.a.a.b.g.h_2;

import e.e.c.k_2;

import g.a.y;

import i.s.c.g_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

/**
 * Keeps the owning RawAppData for its assets and gson, plus the asset path; the asset is opened
 * only when call() runs, not at construction.
 */
public final class RawAppData$fromJsonAsset$1 implements Callable {
    public final RawAppData this$0;
    public final String $pathToAsset;

    public RawAppData$fromJsonAsset$1(RawAppData rawAppData, String pathToAsset) {
        this.this$0 = rawAppData;
        this.$pathToAsset = pathToAsset;
    }

    @Override
    public final y call() throws IOException {
        InputStream input = this.this$0.assets.open(this.$pathToAsset);
        try {
            k_2 gson = this.this$0.gson;
            new InputStreamReader(input);
            g_2.h();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                h_2.q(input, e);
            }
        }
        throw null;
    }
}
