package com.veldatix.commonlibrary.utils;

import java.util.Date;

/**
 * [DateUtils2]
 *
 * Date utils
 */
public final class DateUtils2 {

    /**
     * @return the current date
     */
    public final Date getCurrentDate() {
        return new Date();
    }

    /**
     * @return the current date timestamp
     */
    public final long getCurrentTimeStamp() {
        // Milliseconds since the Unix epoch. These are instance methods, so an instance is needed.
        return new Date().getTime();
    }
}
