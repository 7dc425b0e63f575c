/*
 * Joda-Time and HTML formatting helpers. They produce a short relative-age label, fixed-pattern
 * birthday and transaction strings, topic HTML rewrites, and a styled HTML page wrapper for a
 * WebView. The pattern constants feed the formatters.
 */
package com.lornevel.app.utils

import androidx.annotation.Px
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import org.joda.time.LocalDateTime
import org.joda.time.Period

/**
 * Four or more M letters print the full month name, followed by a two-digit day, a four-digit year
 * and 24-hour time.
 */
const val TRANSACTION_CREATE_FORMAT = "MMMMM dd, yyyy, HH:mm"

val BIRTHDAY_FORMAT = "yyyy-MM-dd"

const val WEB_VIEW_BASE_URL = "file:///android_asset/"

/**
 * The Period runs from this time to now, and only the largest non-zero unit is shown. For example,
 * 10 days ago splits into 1 week and 3 days and gives "1 w". Here "m" means months and "min" means
 * minutes. A time in the future has no positive field, so it gives "0s".
 */
fun LocalDateTime.shortTime(): String {
    val period = Period(this, LocalDateTime.now())
    return when {
        period.years > 0 -> "${period.years} y"
        period.months > 0 -> "${period.months} m"
        period.weeks > 0 -> "${period.weeks} w"
        period.days > 0 -> "${period.days} d"
        period.hours > 0 -> "${period.hours} h"
        period.minutes > 0 -> "${period.minutes} min"
        period.seconds > 0 -> "${period.seconds} s"
        else -> "0s"
    }
}

fun org.joda.time.LocalDate.toBirthDayFormat(): String {
    return DateTimeFormat.forPattern(BIRTHDAY_FORMAT).print(this)
}

fun org.joda.time.LocalDateTime.toTransactionFormat(): String {
    // The US locale keeps month names in English whatever the device language is.
    val locale = Locale.US
    val formatter = DateTimeFormat.forPattern(TRANSACTION_CREATE_FORMAT)
    // the formatter is rebuilt with the US locale unless it already uses it
    val localizedFormatter = formatter.withLocale(locale)
    return localizedFormatter.print(this)
}

fun String.toHtmlForTopicContent(): String {
    // Root-relative links get the site host prepended. Curly quotes and em dashes become ASCII, em
    // tags become bold tags, and list items get leading spaces.
    return replace("href=\"/", "href=\"https://www.studyguide.example/")
        .replace("“", "\"")
        .replace("—", "-")
        .replace("”", "\"")
        .replace("<em>", "<b>")
        .replace("</em>", "</b>")
        .replace("<h2>", "<h2>")
        .replace("<li>", "     <li>")
}

fun String.toHtmlWithStyle(
    @Px marginTop: Int = 0,
    @Px marginLeft: Int = 0,
    @Px marginRight: Int = 0,
    @Px marginBottom: Int = 0
): String {

    // The margin values are inserted as pixel values into the body CSS. The font is read from the
    // app assets under the same root as WEB_VIEW_BASE_URL.
    val pattern = """
        <html>
            <head>
                <style type="text/css">
                    @font-face {
                        font-family: IdealSans;
                        src: url("file:///android_asset/fonts/IdealSans.otf")
                    }
                    body {
                        font-family: IdealSans;
                        font-size: medium;
                        margin-top: ${marginTop}px;
                        margin-left: ${marginLeft}px; 
                        margin-right: ${marginRight}px; 
                        margin-bottom: ${marginBottom}px;
                        border: 0; 
                    }
                </style>
            </head>
            <body>${this}</body>
        </html>
    """
    // trimIndent removes the common leading indentation and the first and last blank lines of the
    // raw string.
    return pattern.trimIndent()
}
