/*
 * Row model for a message with linked text; its action state is read through showAction and
 * isActionEnabled.
 */
package models;

/**
 * A message whose text carries links, with an action button.
 */
public class LinkedMessage extends ChatMessage {

    public final String text;
    private final boolean showAction;
    private final boolean actionEnabled;

    public LinkedMessage(final String author, final String avatarUrl, final long timestamp, final MessageState messageState,
                         final String text, final boolean showAction, final boolean actionEnabled) {
        // Both action flags are fixed at construction, so a change of state needs a new object.
        super(author, avatarUrl, timestamp, messageState);
        this.text = text;
        this.showAction = showAction;
        this.actionEnabled = actionEnabled;
    }

    public boolean showAction() {
        return showAction;
    }

    public boolean isActionEnabled() {
        return actionEnabled;
    }
}
