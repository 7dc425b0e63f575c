package com.lornevel.app.domain.data.storage;

import kotlin.io.CloseableKt;

import com.google.gson.Gson;

import io.reactivex.SingleSource;

import kotlin.jvm.internal.Intrinsics;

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
    public final SingleSource call() throws IOException {
        InputStream input = this.this$0.assets.open(this.$pathToAsset);
        try {
            Gson gson = this.this$0.gson;
            new InputStreamReader(input);
            Intrinsics.throwNpe();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(input, e);
            }
        }
        throw null;
    }
}
