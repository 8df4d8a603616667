/*
 * Binds a chat message whose title text may contain links. bind formats the title, sets the bubble
 * icon from read state, fills the optional subtitle and avatar, and then passes the title to
 * linkify with a callback for link taps. The action button's visibility comes from showAction,
 * while isActionEnabled is checked only when the button is tapped. The holder tints the link
 * container's background once when created, and the bubble is drawn on that same container.
 */
package app.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.LinkedMessage;
import models.MessageState;

import resources.ResourceColors;
import app.resources.ResourceIds;
import resources.ResourceImages;
import resources.ResourceLayouts;

import com.helpshift.util.HSLinkify;
import com.helpshift.views.CircleImageView;

import theme.ThemeUtils;

public class LinkedMessageAdapter extends MessageListAdapter<LinkedMessageAdapter.LinkedMessageHolder, LinkedMessage> {
    public LinkedMessageAdapter(final Context context) {
        super(context);
    }

    @Override
    public void bind(LinkedMessageHolder h, final LinkedMessage message) {
        h.title.setText(formatTitle(message.text));

        // Only visibility depends on showAction; whether a tap acts is decided separately at click
        // time.
        boolean hasActionButton = message.showAction();
        setVisible(h.actionButton, hasActionButton);

        final MessageState messageState = message.getMessageState();
        int status = messageState.isRead() ? ResourceImages.statusIconRead : ResourceImages.statusIconUnread;
        // The bubble goes on linkContainer, the view whose background the holder tinted, not on
        // the outer container.
        setBubble(h.linkContainer, status, ResourceColors.bubbleTint);

        // Text is only written when a subtitle exists; the next setVisible hides the view
        // otherwise, so old text on a recycled row stays hidden.
        if (messageState.hasSubtitle()) {
            h.subtitle.setText(message.getSubtitle());
        }
        setVisible(h.subtitle, messageState.hasSubtitle());

        // A listener is attached on every bind. The enabled check runs per tap, so the message's
        // isActionEnabled value at that moment decides, together with a non-null listener.
        h.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.isActionEnabled() && listener != null) {
                    listener.onLinkedActionClick(message);
                }
            }
        });

        h.container.setContentDescription(describe(message));

        // Method a forwards the tapped URL together with this message to onLinkClick; method b
        // carries no data and forwards to onLinkTextClick. Both skip the call when no listener is
        // set.
        linkify(h.title, new HSLinkify.c_2() {
            @Override
            public void a(final String url) {
                if (listener != null) {
                    listener.onLinkClick(url, message);
                }
            }

            @Override
            public void b() {
                if (listener != null) {
                    listener.onLinkTextClick();
                }
            }
        });

        bindAvatar(message, h.avatar);
    }

    @Override
    public LinkedMessageHolder onCreateViewHolder(final ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(ResourceLayouts.linkedMessageLayout, parent, false);
        return new LinkedMessageHolder(v);
    }

    protected final class LinkedMessageHolder extends RecyclerView.ViewHolder {
        final View container;
        final TextView title;
        final TextView subtitle;
        final Button actionButton;
        final CircleImageView avatar;
        private final LinearLayout linkContainer;

        LinkedMessageHolder(final View v) {
            super(v);

            container = v.findViewById(ResourceIds.linkedContainer);
            title = (TextView) v.findViewById(ResourceIds.linkedTitle);
            actionButton = (Button) v.findViewById(ResourceIds.linkedActionButton);
            linkContainer = (LinearLayout) v.findViewById(ResourceIds.linkContainer);
            subtitle = (TextView) v.findViewById(ResourceIds.linkedSubtitle);
            avatar = (CircleImageView) v.findViewById(ResourceIds.avatar);

            // tint background shape
            ThemeUtils.tintBackground(context, linkContainer.getBackground());
        }
    }
}
