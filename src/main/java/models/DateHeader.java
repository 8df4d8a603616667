/*
 * A header row model holding a timestamp and an isFirst flag.
 */
package models;

import java.text.DateFormat;
import java.util.Date;

public class DateHeader {

    private final long timestamp;
    public final boolean isFirst;

    public DateHeader(final long timestamp, final boolean isFirst) {
        this.timestamp = timestamp;
        this.isFirst = isFirst;
    }

    public String getDate() {
        // Uses the medium date style in the default locale, so the text changes with the device's
        // language.
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(timestamp));
    }
}
