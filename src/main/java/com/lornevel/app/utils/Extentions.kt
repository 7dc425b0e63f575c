/*
 * Standalone extension helpers used across the app. They send WebView link clicks to an external
 * browser, build themed dialogs, check and recase strings, and colour annotated spans. They also
 * show toasts, show and hide the keyboard, toggle visibility, and reset Cicerone navigation to a
 * launch screen. The WebView client depends on openBrowser.
 */
package com.lornevel.app.utils

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.PatternsCompat
import com.lornevel.app.R
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import timber.log.Timber

/**
 * Both overloads return true, so the WebView never loads the link and the URL is opened through an
 * ACTION_VIEW intent instead. The request overload is called on API 24 and up; the String overload
 * is called on older versions.
 */
fun android.webkit.WebView.addLornevelWebClient() {
    webViewClient = object : android.webkit.WebViewClient() {
        override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: android.webkit.WebResourceRequest?): Boolean {
            Timber.d(("Webview start url = " + url))
            request?.url?.let { context.openBrowser(it) }
            return true
        }

        override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, url: kotlin.String?): Boolean {
            Timber.d(("Webview start url = " + url))
            url?.let { context.openBrowser(Uri.parse(url)) }
            return true
        }
    }
}

/**
 * The builder block runs on a builder that already has the app's alert theme. The dialog is
 * created but not shown.
 */
inline fun android.content.Context.alertDialogBuilder(builder: AlertDialog.Builder.() -> kotlin.Unit): AlertDialog =
    AlertDialog.Builder(this, R.style.Theme_Lornevel_AlertDialog).apply(builder).create()

/**
 * The whole string must match the email pattern, so an empty string gives false.
 */
fun String.isEmailValid(): Boolean {
    return PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * For example, "hELLO" gives "Hello". The blank check keeps substring from failing on "".
 */
fun String.firstToUpperCase(): String {
    if (isBlank()) return this
    return substring(0, 1).toUpperCase() + substring(1).toLowerCase()
}

/**
 * Works on a copy of the text. Only an annotation with key "color" and value "foreground_color"
 * gets the colour over its own range; other annotations are left unstyled.
 */
fun android.text.SpannedString.foregroundAnnotation(@androidx.annotation.ColorInt color: Int): android.text.Spannable {
    val annotations = getSpans(0, length, android.text.Annotation::class.java)
    val textForStyling = android.text.SpannableString(this)
    for (annotation in annotations) {
        if (annotation.key == "color" && annotation.value == "foreground_color") {
            val colorSpan = android.text.style.ForegroundColorSpan(color)
            textForStyling.setSpan(colorSpan, getSpanStart(annotation), getSpanEnd(annotation), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return textForStyling
}

fun android.content.Context.shortToast(text: kotlin.String?) {
    // Null or empty text shows nothing.
    if (android.text.TextUtils.isEmpty(text)) return

    android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show()
}

fun android.content.Context.longToast(text: kotlin.String?) {
    if (android.text.TextUtils.isEmpty(text)) return

    android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_LONG).show()
}


fun android.view.View.hideKeyboard() {
    val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun android.view.View.showKeyboard() {
    val inputManager = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    // The view takes focus first so the input method has a focused view to attach to.
    requestFocus()
    inputManager.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_FORCED)
}

@androidx.annotation.ColorInt
fun android.content.Context.getCompatColor(@androidx.annotation.ColorRes color: Int, theme: android.content.res.Resources.Theme? = null) =
    ResourcesCompat.getColor(resources, color, theme)

/**
 * For example, an instance of class Foo whose hash code is 42 gives "Foo_42". Two objects get the
 * same name only if their class names and hash codes both match.
 */
inline fun Any.objectScopeName(): String = this::class.java.simpleName + "_${hashCode()}"

inline fun android.view.View.changeVisible(show: Boolean, gone: Boolean = true) {
    // If show is true, the view becomes VISIBLE. Otherwise gone picks GONE, which frees the layout
    // space, over INVISIBLE, which keeps it.
    val setVisibility = if (show) android.view.View.VISIBLE else if (gone) {
        android.view.View.GONE
    } else {
        android.view.View.INVISIBLE
    }
    // The setter is called only when the visibility actually changes.
    if (visibility != setVisibility) {
        visibility = setVisibility
    }
}

inline fun android.content.Context.openBrowser(uri: Uri, noinline customize: (android.content.Intent.() -> kotlin.Unit)? = null) {
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
    // The customize block runs on the intent before launch, so callers can add flags or extras. If
    // no app can handle the URI, startActivity throws ActivityNotFoundException.
    customize?.invoke(intent)
    startActivity(intent)
}

inline fun Navigator.setLaunchScreen(screen: SupportAppScreen) {
    // BackTo(null) returns to the root of the stack, and Replace then swaps that root for screen,
    // so screen is left as the only entry.
    applyCommands(arrayOf<Command>(BackTo(null), Replace(screen)))
}

/**
 * Percent-encodes free text for a query parameter that the service sends with encoded = true.
 */
fun String.urlEncoded(): String = java.net.URLEncoder.encode(this, "UTF-8").replace("+", "%20")
