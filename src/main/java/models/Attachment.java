/*
 * Row model for an attachment. Sizes are kept in bytes and formatted only when asked for.
 */
package models;

import java.util.Locale;

/**
 * A file in the conversation, with its size and how much of it is downloaded.
 */
public class Attachment extends ChatMessage {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public final String name;
    public final MessageStatus status;
    public final boolean notSentReason;
    private final long size;
    private final long downloaded;

    public Attachment(final String author, final long timestamp, final MessageState messageState, final String name,
                      final MessageStatus status, final boolean notSentReason, final long size, final long downloaded) {
        // Attachments carry no avatar URL.
        super(author, null, timestamp, messageState);
        this.name = name;
        this.status = status;
        this.notSentReason = notSentReason;
        this.size = size;
        this.downloaded = downloaded;
    }

    public String getSizeText() {
        return readable(size);
    }

    public String getProgressText() {
        // For example, 512 of 1536 bytes gives "512 B / 1.5 KB".
        return readable(downloaded) + " / " + readable(size);
    }

    private static String readable(final long bytes) {
        double value = bytes;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit reaches GB: 1536 bytes gives
        // 1.5 KB, and 5 TB stays as 5120.0 GB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Plain bytes print without a decimal, as in "512 B". Locale.US keeps the decimal point a
        // dot in every locale.
        return unit == 0 ? bytes + " B" : String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
