/*
 * String resource ids for the message list's labels and descriptions. Code reads these fields
 * rather than R, so renaming a resource means changing one line here.
 */
package resources;

import res.R;

public final class ResourceStrings {
    public static final int agentDefaultName = R.string.agent_default_name;
    /**
     * MessageListAdapter.describe formats this with two arguments: the author first, then the
     * message's short time.
     */
    public static final int messageDescription = R.string.message_description;
    public static final int statusSending = R.string.status_sending;
    public static final int statusSendingDescription = R.string.status_sending_description;
    public static final int statusSentDescription = R.string.status_sent_description;
    public static final int statusUnsent = R.string.status_unsent;
    public static final int statusUnsentDescription = R.string.status_unsent_description;
    public static final int notSentDescription = R.string.not_sent_description;
    public static final int notSentReasonText = R.string.not_sent_reason_text;
    public static final int retryDescription = R.string.retry_description;
    public static final int sentAtDescription = R.string.sent_at_description;
    public static final int sentAttachmentDescription = R.string.sent_attachment_description;
    public static final int attachmentDescription = R.string.attachment_description;
    public static final int attachmentDownloadDescription = R.string.attachment_download_description;
    public static final int attachmentDownloadingDescription = R.string.attachment_downloading_description;
    public static final int copyableLabel = R.string.copyable_label;
    public static final int copyableDescription = R.string.copyable_description;
    public static final int countHeaderSingle = R.string.count_header_single;
    public static final int countHeaderPlural = R.string.count_header_plural;
    public static final int readReceiptUnread = R.string.read_receipt_unread;
}
