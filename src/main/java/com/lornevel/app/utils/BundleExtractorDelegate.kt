/*
 * Property delegates that read a value from an Activity's intent extras or a Fragment's arguments
 * each time the property is read, with no caching. Both pass the bundle to extractFromBundle.
 */
package com.lornevel.app.utils

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

inline fun <reified T> extra(key: kotlin.String, defaultValue: T? = null): kotlin.properties.ReadOnlyProperty<android.app.Activity, T?> {
    val extractor = { thisRef: Activity -> extractFromBundle(thisRef.intent?.extras, key, defaultValue) }
    return ReadOnlyProperty { thisRef, _ -> extractor(thisRef) }
}

inline fun <reified T> argument(key: kotlin.String, defaultValue: T? = null): kotlin.properties.ReadOnlyProperty<androidx.fragment.app.Fragment, T?> {
    val extractor = { thisRef: Fragment -> extractFromBundle(thisRef.arguments, key, defaultValue) }
    return ReadOnlyProperty { thisRef, _ -> extractor(thisRef) }
}

inline fun <reified T> extractFromBundle(bundle: Bundle?, key: kotlin.String, defaultValue: T? = null): T {
    // A missing bundle, a missing key or a stored null all yield defaultValue. A stored value of
    // another type fails the cast to T.
    val result = bundle?.get(key) ?: defaultValue
    return result as T
}
