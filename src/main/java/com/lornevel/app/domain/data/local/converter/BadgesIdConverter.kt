/*
 * Lets Room keep a list of badge ID strings in one text column, joined with commas and split back
 * on read.
 */
package com.lornevel.app.domain.data.local.converter

import androidx.room.TypeConverter
import java.util.Arrays

class BadgesIdConverter {

    private val separator = ","

    @TypeConverter
    fun fromBadges(badges: List<String>): String {
        return badges.joinToString(separator)
    }

    /**
     * Splits on the regex form of the separator, so "a,b" gives [a, b].
     */
    @TypeConverter
    fun toBadges(data: String): List<String> {
        // Trailing empty entries are dropped, as with String.split in Java
        return Arrays.asList(
            *data.split(separator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        )
    }
}
