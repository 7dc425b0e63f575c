/*
 * Room type converters that store a Joda LocalDateTime as epoch milliseconds and rebuild it in the
 * ISO UTC chronology.
 */
package com.lornevel.app.domain.data.local.converter;

import androidx.room.TypeConverter;

import org.joda.time.LocalDateTime;
import org.joda.time.chrono.ISOChronology;

public final class LocalDateTimeConverter {

    @TypeConverter
    public final LocalDateTime toLocaleDateTime(long date) {
        return new LocalDateTime(date, ISOChronology.getInstanceUTC());
    }

    @TypeConverter
    public final long fromLocaleDateTime(LocalDateTime date) {
        // A null date throws NullPointerException here, because the column type is a primitive
        // long.
        return date.toDate().getTime();
    }

}
