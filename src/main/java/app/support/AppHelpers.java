/*
 * Static helpers for building strings, logging fragments and moving Rx streams onto a UI
 * scheduler. The concatenation helpers use Java string concatenation, so objects are rendered
 * through their toString and null arguments appear as the text "null". The two observeOnUi methods
 * share one pattern: they call observeOn with the provider's ui scheduler, then run a Kotlin
 * non-null check whose message carries the given expression text. No method keeps state.
 */
package app.support;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lornevel.app.domain.system.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public class AppHelpers {
    /**
     * Maps value linearly: its distance above min, scaled by factor, added to base. For example,
     * value 5, min 2, factor 3 and base 10 give 10 + 3*3 = 19, and values below min give results
     * below base.
     */
    public static float scaleOffset(float value, float min, float factor, float base) {
        return base + factor * (value - min);
    }

    public static Completable observeOnUiCompletable(SchedulerProvider schedulerProvider, Completable source,
                                           String expression) {
        // The value returned is the one produced by source.observeOn and handed to checkNotNullExpressionValue with the expression, not
        // source itself.
        Completable result = source.observeOn(schedulerProvider.ui());
        // A null result would make this throw, with the expression text in the message; a non-null
        // result passes through unchanged.
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatType(String a, Type type) {
        return a + type;
    }

    /**
     * Appends to the caller's builder, so it mutates that builder and the returned string includes
     * any earlier content. For example, a builder holding "x" with 3 and "y" returns "x3y".
     */
    public static String appendIntAndString(StringBuilder builder, int value, String value2) {
        builder.append(value);
        builder.append(value2);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so the caller can keep appending.
     */
    public static StringBuilder newBuilder(String a) {
        return new StringBuilder().append(a);
    }

    public static StringBuilder newBuilderWithInt(String a, int value, String value2) {
        return new StringBuilder().append(a).append(value).append(value2);
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void logFragment(String prefix, Fragment fragment, String tag) {
        // Logs at verbose level, with the fragment rendered after the prefix.
        Log.v(tag, prefix + fragment);
    }

    public static Single observeOnUiSingle(SchedulerProvider schedulerProvider, Single source,
                                      String expression) {
        Single result = source.observeOn(schedulerProvider.ui());
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /**
     * Writes the simple name twice, around a. For example, class Foo with a "->" and b "!" adds
     * "Foo->Foo!" after any existing builder content.
     */
    public static String appendSimpleNames(Class<?> clazz, StringBuilder builder, String a,
                                           String b) {
        builder.append(clazz.getSimpleName());
        builder.append(a);
        builder.append(clazz.getSimpleName());
        builder.append(b);
        return builder.toString();
    }

    public static String concatInt(String a, int value) {
        return a + value;
    }

    public static String concatIntAndString(String a, int value, String value2) {
        return a + value + value2;
    }

    public static String concatLong(String a, long value) {
        return a + value;
    }

    public static String concatUri(String a, Uri uri) {
        return a + uri;
    }

    public static String concatFragment(String a, Fragment fragment, String b) {
        return a + fragment + b;
    }
}
