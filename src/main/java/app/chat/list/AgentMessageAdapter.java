/*
 * Binds agent chat messages into list rows. onCreateViewHolder inflates the agent layout and
 * caches its child views in an AgentMessageHolder. bind then fills that holder from an
 * AgentMessage each time the row is shown or reused: title, action button visibility and click
 * wiring, a bubble whose icon depends on read state, an optional subtitle, the container's content
 * description and the avatar. It relies on helpers and the shared listener field from
 * MessageListAdapter.
 */
package app.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.AgentMessage;
import models.MessageState;

import resources.ResourceColors;
import app.resources.ResourceIds;
import resources.ResourceImages;
import resources.ResourceLayouts;
import resources.ResourceStrings;

import com.helpshift.views.CircleImageView;

public class AgentMessageAdapter extends MessageListAdapter<AgentMessageAdapter.AgentMessageHolder, AgentMessage> {

    public AgentMessageAdapter(final Context context) {
        super(context);
    }

    @Override
    public void bind(AgentMessageHolder h, final AgentMessage message) {
        h.title.setText(ResourceStrings.agentDefaultName);
        // Visibility is set in both branches because holders are recycled; without the else, a row
        // last bound with a hidden button would stay hidden.
        if (message.actionHidden) {
            h.actionButton.setVisibility(View.GONE);
        } else {
            h.actionButton.setVisibility(View.VISIBLE);
        }

        final MessageState messageState = message.getMessageState();
        // Read state picks one of two bubble icons, while the tint passed to setBubble is the same
        // in both cases.
        int status = messageState.isRead() ? ResourceImages.statusIconRead : ResourceImages.statusIconUnread;
        setBubble(h.bubble, status, ResourceColors.bubbleTint);

        // Text is only written when a subtitle exists; the setVisible call after this hides the
        // view otherwise, so stale text from a recycled row never shows.
        if (messageState.hasSubtitle()) {
            h.subtitle.setText(message.getSubtitle());
        }
        setVisible(h.subtitle, messageState.hasSubtitle());

        // Visibility and clickability are separate flags, so a visible button with actionEnabled
        // false gets a null listener and taps on it do nothing here.
        if (message.actionEnabled) {
            h.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the tap happens, not at bind time, so a
                    // listener set after binding still gets the click.
                    if (listener != null) {
                        listener.onAgentActionClick(message);
                    }
                }
            });
        } else {
            // Clearing the listener matters on recycled holders, which may still hold a listener
            // capturing an earlier message.
            h.actionButton.setOnClickListener(null);
        }

        h.container.setContentDescription(describe(message));
        bindAvatar(message, h.avatar);
    }

    @Override
    public AgentMessageHolder onCreateViewHolder(final ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(ResourceLayouts.agentMessageLayout, parent, false);
        return new AgentMessageHolder(v);
    }

    protected final class AgentMessageHolder extends RecyclerView.ViewHolder {

        final View container;
        final TextView title;
        final Button actionButton;
        final TextView subtitle;
        final View bubble;
        final CircleImageView avatar;

        AgentMessageHolder(final View v) {
            super(v);
            container = v.findViewById(ResourceIds.agentContainer);
            title = (TextView) v.findViewById(ResourceIds.agentTitle);
            actionButton = (Button) v.findViewById(ResourceIds.agentActionButton);
            subtitle = (TextView) v.findViewById(ResourceIds.agentSubtitle);
            bubble = v.findViewById(ResourceIds.agentBubble);
            avatar = (CircleImageView) v.findViewById(ResourceIds.avatar);
        }
    }
}
