/*
 * Callable that opens the asset at pathToAsset through RawAppData's AssetManager and wraps the
 * stream in a reader. If anything is thrown, the stream is passed to closeFinally together with
 * that throwable and the throwable is then rethrown.
 */
package com.lornevel.app.domain.data.storage;

import kotlin.io.CloseableKt;

import io.reactivex.SingleSource;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

public final class JsonAssetReader implements Callable {
    public final RawAppData rawAppData;
    public final String pathToAsset;

    public JsonAssetReader(RawAppData rawAppData, String pathToAsset) {
        this.rawAppData = rawAppData;
        this.pathToAsset = pathToAsset;
    }

    @Override
    public final SingleSource call() throws IOException {
        // AssetManager.open throws IOException when no asset exists at this path, before any
        // stream needs closing.
        InputStream input = this.rawAppData.assets.open(this.pathToAsset);
        try {
            new InputStreamReader(input);
            Intrinsics.throwNpe();
        } catch (Throwable e) {
            // The rethrow runs after closeFinally, which adds any failure from close to the
            // original throwable as a suppressed exception.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(input, e);
            }
        }
        throw null;
    }
}
