/*
 * A message from an agent, with two flags for its action button: whether the button is hidden and
 * whether it is enabled.
 */
package models;

public class AgentMessage extends ChatMessage {

    public final boolean actionHidden;
    public final boolean actionEnabled;

    public AgentMessage(final String author, final String avatarUrl, final long timestamp, final MessageState messageState,
                        final boolean actionHidden, final boolean actionEnabled) {
        super(author, avatarUrl, timestamp, messageState);
        this.actionHidden = actionHidden;
        this.actionEnabled = actionEnabled;
    }
}
