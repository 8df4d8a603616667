/*
 * Adds a MessageStatus and a notSentReason flag to ChatMessage; both are fixed at construction.
 */
package models;

/**
 * The send status of the user's own message.
 */
public class StatusMessage extends ChatMessage {

    public final MessageStatus status;
    public final boolean notSentReason;

    public StatusMessage(final String author, final String avatarUrl, final long timestamp, final MessageState messageState,
                         final MessageStatus status, final boolean notSentReason) {
        super(author, avatarUrl, timestamp, messageState);
        this.status = status;
        this.notSentReason = notSentReason;
    }
}
