/*
 * Two fixed flags for a message: whether it is read and whether it has a subtitle. Instances are
 * immutable.
 */
package models;

public class MessageState {

    private final boolean read;
    private final boolean subtitle;

    public MessageState(final boolean read, final boolean subtitle) {
        this.read = read;
        this.subtitle = subtitle;
    }

    public boolean isRead() {
        return read;
    }

    public boolean hasSubtitle() {
        return subtitle;
    }
}
