/*
 * Reads the bundled quotes JSON through Gson and manages JPEG pictures under filesDir/images. The
 * writing and URI methods create that folder on demand, while getFile and getFileInBase64 return
 * null or an empty string when it is missing. Pictures are named by appending ".jpg" to the
 * caller's name, except the fixed camera capture file. removePictures deletes the folder and
 * everything in it.
 */
package com.lornevel.app.domain.data.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.lornevel.app.entities.Quote;

import kotlin.io.CloseableKt;

import app.support.AppHelpers;
import com.google.gson.Gson;

import io.reactivex.internal.operators.single.SingleDefer;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

public final class RawAppData {
    public static final String CAMERA_FILE = "camera_save";
    public static final String CROP_FILE = "crop_view";
    private static final String PICTURE_DIR = "images";
    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless this authority, and a path
     * covering images/, are declared for a provider.
     */
    private static final String AUTHORITIES = "com.lornevel.app.provider";
    /**
     * Holds no members; the constants are fields of RawAppData itself.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Package-private so JsonAssetReader can open assets through it.
     */
    final AssetManager assets;
    private final Context context;
    private final File filesDir;
    final Gson gson;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final <T> Single<T> fromJsonAsset(String pathToAsset) {
        Intrinsics.throwNpe();
        throw null;
    }

    public RawAppData(Context context, AssetManager assetManager, File file, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(assetManager, "assets");
        Intrinsics.checkNotNullParameter(file, "filesDir");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.assets = assetManager;
        this.filesDir = file;
        this.gson = gson;
    }

    /**
     * Each subscription reopens and parses the asset on the subscribing thread; nothing is cached
     * between subscriptions.
     */
    public final Single<List<Quote>> getQuotes() {
        Callable<SingleSource<? extends List<? extends Quote>>> readQuotes = new Callable<SingleSource<? extends List<? extends Quote>>>() {
            @Override
            public final SingleSource<? extends List<? extends Quote>> call() throws IOException {
                InputStream input = RawAppData.this.assets.open("app/quotes.json");
                Single quotes;
                try {
                    // Without the token's generic type Gson would build maps instead of Quote
                    // objects; parse errors and IOExceptions reach the catch below.
                    quotes = Single.just(RawAppData.this.gson.fromJson(new InputStreamReader(input),
                            new QuoteListTypeToken().getType()));
                } catch (Throwable e) {
                    // The stream is closed with the failure attached before it is rethrown, so the
                    // Single source errors instead of leaking the stream.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(input, e);
                    }
                }
                // Success path closes the stream only after parsing, because Gson reads from it
                // lazily.
                CloseableKt.closeFinally(input, null);
                return quotes;
            }
        };
        SingleDefer deferredQuotes = new SingleDefer<>(readQuotes);
        Intrinsics.checkNotNullExpressionValue(deferredQuotes, "Single.defer {\n        a…        )\n        }\n    }");
        return deferredQuotes;
    }

    public final Uri getCameraPictureUri() {
        File imagesDir = new File(this.filesDir, PICTURE_DIR);
        if (!imagesDir.exists()) {
            // mkdirs result is ignored; if it fails, writing the picture fails later.
            imagesDir.mkdirs();
        }
        File picture = new File(imagesDir, "camera_save.jpg");
        Uri uriForFile = FileProvider.getUriForFile(this.context, AUTHORITIES, picture);
        Intrinsics.checkNotNullExpressionValue(uriForFile, "FileProvider.getUriForFi…xt, AUTHORITIES, picture)");
        return uriForFile;
    }

    public final Uri getSavePictureUri(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File imagesDir = new File(this.filesDir, PICTURE_DIR);
        if (!imagesDir.exists()) {
            imagesDir.mkdirs();
        }
        Uri fromFile = Uri.fromFile(new File(imagesDir, AppHelpers.concat(fileName, ".jpg")));
        Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(picture)");
        return fromFile;
    }

    public final File getFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File imagesDir = new File(this.filesDir, PICTURE_DIR);
        // Null only when images/ is missing; the returned File may still not exist.
        return !imagesDir.exists() ? null : new File(imagesDir, AppHelpers.concat(fileName, ".jpg"));
    }

    public final void savePictureInternalStorage(String fileName, Bitmap bitmap) throws IOException {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        File imagesDir = new File(this.filesDir, PICTURE_DIR);
        if (!imagesDir.exists()) {
            imagesDir.mkdirs();
        }
        File picture = new File(imagesDir, AppHelpers.concat(fileName, ".jpg"));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG; the whole image is held in memory before writing.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] array = stream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(array, "byteArray");
        // Opening the stream truncates an existing file of the same name, so saving replaces it.
        FileOutputStream output = new FileOutputStream(picture);
        try {
            output.write(array);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(output, e);
            }
        }
        CloseableKt.closeFinally(output, null);
        // length/1024 is whole-number division before /1024.0F, so 1,572,864 bytes logs
        // 1536/1024.0 = 1.5 mb.
        Timber.d("Picture size " + picture.length() / 1024 / 1024.0F + " mb");
    }

    public final void removePictures() {
        File imagesDir = new File(this.filesDir, PICTURE_DIR);
        if (imagesDir.exists()) {
            // Children are visited before their directories, so every directory is empty when deleted
            Iterator<File> files = FilesKt.walkBottomUp(imagesDir).iterator();
            while (files.hasNext()) {
                files.next().delete();
            }
        }
    }

    public final String getFileInBase64(String imageName) throws IOException {
        Intrinsics.checkNotNullParameter(imageName, "fileName");
        File imagesDir = new File(this.filesDir, PICTURE_DIR);
        if (!imagesDir.exists()) {
            // A missing folder gives an empty string, while a missing file inside it makes
            // FileInputStream throw FileNotFoundException.
            return "";
        }
        File pictureFile = new File(imagesDir, AppHelpers.concat(imageName, ".jpg"));
        FileInputStream input = new FileInputStream(pictureFile);
        byte[] bytes;
        try {
            long length = pictureFile.length();
            // A byte array is indexed by int, so a file over Integer.MAX_VALUE bytes cannot be
            // held.
            if (length > Integer.MAX_VALUE) {
                throw new OutOfMemoryError("File " + pictureFile + " is too big (" + length + " bytes) to fit in memory.");
            }
            int expectedSize = (int) length;
            bytes = new byte[expectedSize];
            int offset = 0;
            int remaining = expectedSize;
            // read may return fewer bytes than asked, so the loop advances offset until the
            // expected size is filled or the stream ends.
            while (remaining > 0) {
                int read = input.read(bytes, offset, remaining);
                if (read < 0) {
                    break;
                }
                remaining -= read;
                offset += read;
            }
            if (remaining > 0) {
                // The file was shorter than reported
                bytes = Arrays.copyOf(bytes, offset);
            } else {
                // A full buffer may still not be the end, so one more byte is probed to detect
                // growth since length was taken.
                int nextByte = input.read();
                if (nextByte != -1) {
                    // The file is longer than reported: read the rest and append it
                    ByteArrayOutputStream extra = new ByteArrayOutputStream(8193);
                    extra.write(nextByte);
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        extra.write(buffer, 0, read);
                    }
                    int totalSize = extra.size() + expectedSize;
                    // Adding two ints can wrap past Integer.MAX_VALUE to a negative number, e.g.
                    // 2,000,000,000 + 200,000,000, which this check catches.
                    if (totalSize < 0) {
                        throw new OutOfMemoryError("File " + pictureFile + " is too big to fit in memory.");
                    }
                    byte[] extraBytes = extra.toByteArray();
                    bytes = Arrays.copyOf(bytes, totalSize);
                    // The extra bytes are placed right after the first expectedSize bytes, keeping
                    // the original order of the file.
                    System.arraycopy(extraBytes, 0, bytes, expectedSize, extra.size());
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(input, e);
            }
        }
        CloseableKt.closeFinally(input, null);
        // DEFAULT wraps the text with newlines every 76 characters; every 3 input bytes become 4
        // characters.
        byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encode, "Base64.encode(this, Base64.DEFAULT)");
        // Base64 output is plain ASCII, so decoding it as UTF-8 gives the same characters.
        return new String(encode, StandardCharsets.UTF_8);
    }
}
