/*
 * Renders a file attachment row whose look follows the attachment's transfer status. bind starts
 * from defaults: dimmed, both progress flags on, nothing clickable, empty descriptions. Each case
 * in the status switch overrides only the flags, texts, colours and accessibility descriptions it
 * needs, and the shared tail then applies all of them to the AttachmentHolder. The holder tints
 * its drawables once at creation and is itself the retry icon's click listener. Retries therefore
 * report an adapter position, while container taps report the Attachment itself, both through the
 * shared listener.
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

import models.Attachment;
import models.MessageState;

import resources.ResourceColors;
import app.resources.ResourceIds;
import resources.ResourceLayouts;
import resources.ResourceStrings;

import com.helpshift.util.q0_2;

import theme.ThemeUtils;

public class AttachmentAdapter extends MessageListAdapter<AttachmentAdapter.AttachmentHolder, Attachment> {

    public AttachmentAdapter(final Context context) {
        super(context);
    }

    @Override
    public void bind(AttachmentHolder h, final Attachment attachment) {
        // Descriptions default to empty, so a status that sets none still overwrites whatever
        // description a recycled holder carried.
        String containerDescription = "";
        String thumbNailDescription = "";
        String actionDescription = "";
        String text = attachment.getSubtitle();
        int textColor = ThemeUtils.getThemeColor(context, android.R.attr.textColorPrimary);
        int subtextColor = ThemeUtils.getThemeColor(context, android.R.attr.textColorSecondary);
        // Default alpha 0.5 dims the row; only SENT, DOWNLOAD_NOT_STARTED and DOWNLOADING raise it
        // to 1.0.
        float alpha = 0.5f;

        boolean showTextContainer = false;
        boolean showRetry = false;
        boolean showImageProgress = true;
        boolean showInfoProgress = true;
        boolean enableClick = false;
        View.OnClickListener buttonClickListener = null;

        String sizeText = attachment.getSizeText();

        switch (attachment.status) {
            // Sending shows a spinner over the thumbnail but no info progress, keeps the row
            // dimmed and unclickable, and replaces the status line with the sending string.
            case SENDING:
                sizeText = attachment.getSizeText();
                showInfoProgress = false;
                showImageProgress = true;

                // Setup description
                thumbNailDescription = context.getString(ResourceStrings.statusSendingDescription);

                // Setup Text
                text = context.getResources().getString(ResourceStrings.statusSending);
                break;
            // SENT is the only case that colours the name with sentColor; it makes the container
            // tappable and keeps the attachment's own subtitle as status text.
            case SENT:
                showTextContainer = false;
                showImageProgress = false;

                alpha = 1.0f;
                enableClick = true;
                textColor = ThemeUtils.getThemeColor(context, ResourceColors.sentColor);
                // Setup description
                thumbNailDescription = context.getString(ResourceStrings.sentAtDescription, attachment.getTime());
                containerDescription = context.getString(ResourceStrings.sentAttachmentDescription, attachment.name);
                break;
            // The holder itself becomes the retry listener, so a tap reports this row's adapter
            // position rather than the Attachment; the status line switches to the error colour.
            case UNSENT_RETRYABLE:
                showImageProgress = false;
                alpha = 0.5f;
                showRetry = true;
                buttonClickListener = h;

                // Setup description
                thumbNailDescription = context.getString(ResourceStrings.statusUnsentDescription);
                actionDescription = context.getString(ResourceStrings.retryDescription);
                containerDescription = context.getString(ResourceStrings.attachmentDescription, attachment.name, attachment.getSizeText());

                // Setup Text
                text = context.getResources().getString(ResourceStrings.statusUnsent);
                subtextColor = ThemeUtils.getThemeColor(context, ResourceColors.errorColor);

                break;
            // Same dimmed, unclickable look as the retryable case but with no retry icon. The
            // status text is notSentReasonText when notSentReason is set, otherwise the generic
            // unsent string.
            case UNSENT_NOT_RETRYABLE:
                showImageProgress = false;
                alpha = 0.5f;

                // Setup description
                thumbNailDescription = context.getString(ResourceStrings.notSentDescription);
                containerDescription = context.getString(ResourceStrings.attachmentDescription, attachment.name, attachment.getSizeText());

                // Setup Text
                text = attachment.notSentReason ?
                        context.getString(ResourceStrings.notSentReasonText) :
                        context.getResources().getString(ResourceStrings.statusUnsent);
                subtextColor = ThemeUtils.getThemeColor(context, ResourceColors.errorColor);
                break;
            // This is the only case that shows the info row. The row is opaque and tappable, and
            // taps go to onAttachmentClick like SENT.
            case DOWNLOAD_NOT_STARTED:
                showTextContainer = true;
                showImageProgress = false;
                showInfoProgress = false;
                alpha = 1.0f;
                enableClick = true;

                // Setup description
                thumbNailDescription = context.getString(ResourceStrings.sentAtDescription, attachment.getTime());
                containerDescription = context.getString(ResourceStrings.attachmentDownloadDescription, attachment.name, attachment.getSizeText());
                break;
            // While downloading, the size label shows getProgressText instead of getSizeText, and
            // the container description carries both progress and total size.
            case DOWNLOADING:
                showTextContainer = false;
                showInfoProgress = false;
                showImageProgress = true;
                alpha = 1.0f;
                sizeText = attachment.getProgressText();

                // Setup description
                thumbNailDescription = context.getString(ResourceStrings.sentAtDescription, attachment.getTime());
                containerDescription = context.getString(ResourceStrings.attachmentDownloadingDescription, attachment.name, attachment.getProgressText(), attachment.getSizeText());
                break;
            // Any other status hides both progress views and leaves the row dimmed, unclickable
            // and without descriptions.
            default:
                showImageProgress = false;
                showInfoProgress = false;
                break;
        }

        MessageState messageState = attachment.getMessageState();

        // Every view's visibility is set on every bind, so a recycled holder never keeps
        // visibility from its previous attachment.
        setVisible(h.infoRow, showTextContainer);
        setVisible(h.icon, showInfoProgress);
        setVisible(h.progress, showImageProgress);
        setVisible(h.actionIcon, showRetry);
        // Status line visibility comes from the message state, not the switch: even a case that
        // set text shows nothing when hasSubtitle is false.
        setVisible(h.statusText, messageState.hasSubtitle());

        h.container.setAlpha(alpha);
        h.nameText.setText(attachment.name);
        h.sizeText.setText(sizeText);
        h.nameText.setTextColor(textColor);

        if (messageState.hasSubtitle()) {
            h.statusText.setText(text);
            h.statusText.setTextColor(subtextColor);
        }

        // The retry icon gets a listener only when shown and null otherwise, dropping one left by
        // an earlier retryable attachment.
        if (showRetry) {
            h.actionIcon.setOnClickListener(buttonClickListener);
        } else {
            h.actionIcon.setOnClickListener(null);
        }

        if (enableClick) {
            // The anonymous listener captures this bind's attachment, so a recycled row reports
            // the item currently bound to it.
            h.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (listener != null) {
                        listener.onAttachmentClick(attachment);
                    }
                }
            });
        } else {
            h.container.setOnClickListener(null);
        }
        h.thumbnailFrame.setContentDescription(thumbNailDescription);
        h.container.setContentDescription(containerDescription);
        h.actionIcon.setContentDescription(actionDescription);
    }

    @Override
    public AttachmentHolder onCreateViewHolder(final ViewGroup parent) {
        final View v = LayoutInflater.from(context).inflate(ResourceLayouts.attachmentLayout, parent, false);
        return new AttachmentHolder(v);
    }

    /**
     * Caches the row's child views and implements OnClickListener only for the retry icon, which
     * bind attaches in the UNSENT_RETRYABLE case.
     */
    protected final class AttachmentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final View container;
        final View thumbnailFrame;
        final TextView nameText;
        final TextView sizeText;
        final ImageView actionIcon;
        final View infoRow;
        final ProgressBar progress;
        final ImageView icon;
        final TextView statusText;

        AttachmentHolder(final View view) {
            super(view);

            container = view.findViewById(ResourceIds.attachmentContainer);
            thumbnailFrame = view.findViewById(ResourceIds.thumbnailFrame);
            nameText = (TextView) view.findViewById(ResourceIds.attachmentName);
            sizeText = (TextView) view.findViewById(ResourceIds.attachmentSize);
            infoRow = view.findViewById(ResourceIds.infoRow);
            progress = (ProgressBar) view.findViewById(ResourceIds.attachmentProgress);
            icon = (ImageView) view.findViewById(ResourceIds.attachmentIcon);
            statusText = (TextView) view.findViewById(ResourceIds.statusText);
            actionIcon = (ImageView) view.findViewById(ResourceIds.actionIcon);
            ImageView iconImageView = (ImageView) view.findViewById(ResourceIds.thumbnailIcon);

            // Tinting runs once per holder rather than per bind; the thumbnail icon goes to q0_2.f
            // with attachmentTint, the others to ThemeUtils.tintDrawable.
            q0_2.f(context, iconImageView.getDrawable(), ResourceColors.attachmentTint);
            ThemeUtils.tintDrawable(context, progress.getIndeterminateDrawable());
            ThemeUtils.tintDrawable(context, icon.getDrawable());
        }

        @Override
        public void onClick(final View v) {
            // getAdapterPosition is read at tap time and passed on unchanged; it can be
            // RecyclerView.NO_POSITION if the row is no longer bound.
            if (listener != null) {
                listener.onRetryClick(getAdapterPosition());
            }
        }
    }
}
