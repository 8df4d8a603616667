/*
 * Base of the chat message models; it also formats the timestamp for display.
 */
package models;

import java.text.DateFormat;
import java.util.Date;

/**
 * What the message rows share: who sent it, their avatar, when, and its read state.
 */
public abstract class ChatMessage {

    public final String author;
    private final String avatarUrl;
    /**
     * Milliseconds since the epoch, as Date takes them.
     */
    private final long timestamp;
    private final MessageState messageState;

    protected ChatMessage(final String author, final String avatarUrl, final long timestamp, final MessageState messageState) {
        this.author = author;
        this.avatarUrl = avatarUrl;
        this.timestamp = timestamp;
        this.messageState = messageState;
    }

    public MessageState getMessageState() {
        return messageState;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTime() {
        // Uses the short time style in the device's default locale and time zone, and is
        // recomputed on each call.
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timestamp));
    }

    public String getSubtitle() {
        // Joins the author and the time with a comma, as in "Support, 9:41 AM".
        return author + ", " + getTime();
    }
}
