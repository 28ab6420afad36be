/*
 * Turns server times into local "yyyy-MM-dd HH:mm:ss" text, from epoch values in seconds or
 * milliseconds and from ISO-8601 strings with or without an offset.
 */
package com.sollefen.common.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TimeUtils {

    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** A quote time in seconds or milliseconds, as milliseconds. */
    fun string2MillisNew(time: Long): Long = if (time < 100_000_000_000L) time * 1000 else time

    /**
     * A new formatter on each call keeps SimpleDateFormat's shared state out of concurrent use;
     * 1_700_000_000 seconds is scaled to milliseconds first.
     */
    fun millis2String(millis: Long): String =
        SimpleDateFormat(PATTERN, Locale.getDefault()).format(string2MillisNew(millis))

    /** "2024-05-01T08:30:00.000+08:00" (or with Z, or already plain) as "2024-05-01 08:30:00" local time. */
    fun convertISO8601ToNormal(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        // Patterns go from most to least specific, and the first one that parses wins.
        for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss")) {
            val parser = SimpleDateFormat(pattern, Locale.US)
            // A pattern without X reads no offset, so that text is taken as device-local time.
            if (!pattern.endsWith("X")) parser.timeZone = TimeZone.getDefault()
            val date = runCatching { parser.parse(time) }.getOrNull() ?: continue
            return SimpleDateFormat(PATTERN, Locale.getDefault()).format(date)
        }
        return time
    }
}
