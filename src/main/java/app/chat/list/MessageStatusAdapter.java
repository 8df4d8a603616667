/*
 * Renders the status row of a locally created message: an image loaded from the message's avatar
 * URL, a progress spinner, a status line and a retry icon. bind derives text, colour, alpha and
 * flags from the send status in a switch. It then requests the image through ImageLoader with a
 * placeholder and applies the flags to the StatusHolder. Retry taps report an adapter position via
 * the holder, and image taps report the message itself, both through the shared listener.
 */
package app.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.StatusMessage;
import models.MessageState;

import resources.ResourceColors;
import app.resources.ResourceIds;
import resources.ResourceImages;
import resources.ResourceLayouts;
import resources.ResourceStrings;

import images.ImageLoader;

import com.helpshift.support.views.HSRoundedImageView;
import com.helpshift.util.r0_2;

import theme.ThemeUtils;

public class MessageStatusAdapter extends MessageListAdapter<MessageStatusAdapter.StatusHolder, StatusMessage> {

    public MessageStatusAdapter(final Context context) {
        super(context);
    }

    @Override
    public void bind(StatusHolder h, final StatusMessage localMessage) {
        // text stays empty in the default case, which only shows if the message state has a
        // subtitle.
        String text = "";
        // Declared final without a value, so every switch case must assign both descriptions or
        // the compiler rejects it.
        final String imageDescription;
        final String containerDescription;
        int textColor = ThemeUtils.getThemeColor(context, android.R.attr.textColorSecondary);
        float alpha = 0.5f;
        boolean hasAvatar;
        boolean showProgress = true;
        boolean showRetryButton = false;
        boolean enableImageClick = false;
        View.OnClickListener buttonClickListener = null;

        final String avatarUrl = localMessage.getAvatarUrl();
        // hasAvatar is the negation of r0_2.a on the URL and decides whether the image view is
        // shown at all.
        hasAvatar = !r0_2.a(avatarUrl);
        switch (localMessage.status) {
            case SENDING:
                text = context.getResources().getString(ResourceStrings.statusSending);
                containerDescription = context.getString(ResourceStrings.statusSendingDescription);
                imageDescription = "";
                break;
            // In SENT the spinner shows exactly when r0_2.a(avatarUrl) is true, and image clicks
            // are enabled exactly when it is false, so the two never coincide.
            case SENT:
                showProgress = r0_2.a(avatarUrl);
                alpha = 1.0f;
                text = localMessage.getSubtitle();
                containerDescription = context.getString(ResourceStrings.sentAtDescription, localMessage.getTime());
                imageDescription = context.getString(ResourceStrings.statusSentDescription);
                enableImageClick = !showProgress;
                break;
            // The holder becomes the retry listener, so a tap reports the row's adapter position;
            // the status text uses the error colour.
            case UNSENT_RETRYABLE:
                text = context.getResources().getString(ResourceStrings.statusUnsent);
                textColor = ThemeUtils.getThemeColor(context, ResourceColors.errorColor);
                containerDescription = context.getString(ResourceStrings.statusUnsentDescription);
                imageDescription = "";
                showProgress = false;
                showRetryButton = true;
                buttonClickListener = h;
                break;
            // No retry icon here; the text is notSentReasonText when notSentReason is set,
            // otherwise the generic unsent string.
            case UNSENT_NOT_RETRYABLE:
                text = localMessage.notSentReason ?
                        context.getString(ResourceStrings.notSentReasonText) :
                        context.getResources().getString(ResourceStrings.statusUnsent);
                textColor = ThemeUtils.getThemeColor(context, ResourceColors.errorColor);
                containerDescription = context.getString(ResourceStrings.statusUnsentDescription);
                imageDescription = "";
                showProgress = false;
                break;
            default:
                showProgress = false;
                containerDescription = "";
                imageDescription = "";
                break;
        }

        MessageState messageState = localMessage.getMessageState();

        // The load is requested on every bind, whatever the status or hasAvatar value, with
        // sendingPlaceholder passed alongside the URL.
        ImageLoader.getInstance().load(
                avatarUrl,
                h.image,
                context.getResources().getDrawable(ResourceImages.sendingPlaceholder));
        // Alpha stays 0.5 for every status except SENT, which sets 1.0.
        h.image.setAlpha(alpha);
        setVisible(h.image, hasAvatar);

        h.statusText.setVisibility(View.VISIBLE);
        if (messageState.hasSubtitle()) {
            h.statusText.setText(text);
            h.statusText.setTextColor(textColor);
        }
        setVisible(h.statusText, messageState.hasSubtitle());
        setVisible(h.progress, showProgress);
        setVisible(h.retryButton, showRetryButton);

        // The retry listener is set only when the icon shows and cleared otherwise, so a recycled
        // holder drops a listener from an earlier retryable message.
        if (showRetryButton) {
            h.retryButton.setOnClickListener(buttonClickListener);
        } else {
            h.retryButton.setOnClickListener(null);
        }

        // Image clicks are only possible in SENT with r0_2.a false, and the callback captures this
        // bind's message.
        if (enableImageClick) {
            h.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStatusImageClick(localMessage);
                    }
                }
            });
        } else {
            h.image.setOnClickListener(null);
        }

        h.container.setContentDescription(containerDescription);
        h.image.setContentDescription(imageDescription);
    }

    @Override
    public StatusHolder onCreateViewHolder(final ViewGroup parent) {
            final View v = LayoutInflater.from(context).inflate(ResourceLayouts.messageStatusLayout, parent, false);
            return new StatusHolder(v);
    }

    protected final class StatusHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final View container;
        private final ProgressBar progress;
        final HSRoundedImageView image;
        final TextView statusText;
        final ImageView retryButton;

        StatusHolder(final View view) {
            super(view);

            container = view.findViewById(ResourceIds.statusContainer);
            progress = (ProgressBar) view.findViewById(ResourceIds.statusProgress);
            image = (HSRoundedImageView) view.findViewById(ResourceIds.statusImage);
            statusText = (TextView) view.findViewById(ResourceIds.statusText);
            retryButton = (ImageView) view.findViewById(ResourceIds.actionIcon);

            // The spinner is tinted once per holder, since bind never replaces its drawable.
            ThemeUtils.tintDrawable(context, progress.getIndeterminateDrawable());
        }

        @Override
        public void onClick(final View v) {
            if (listener != null) {
                // getAdapterPosition is read at tap time and passed on unchanged, including
                // RecyclerView.NO_POSITION when the row is no longer bound.
                listener.onRetryClick(getAdapterPosition());
            }
        }
    }
}
