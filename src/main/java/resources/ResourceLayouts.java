/*
 * Layout ids for the message list's eight row kinds, matching the eight model classes that
 * MessageRecyclerAdapter registers. Code reads these fields rather than R, so renaming a layout
 * changes only this file.
 */
package resources;

import res.R;

public final class ResourceLayouts {
    public static final int agentMessageLayout = R.layout.agent_message;
    public static final int attachmentLayout = R.layout.attachment;
    public static final int copyableTextLayout = R.layout.copyable_text;
    public static final int countHeaderLayout = R.layout.count_header;
    public static final int dateHeaderLayout = R.layout.date_header;
    public static final int linkedMessageLayout = R.layout.linked_message;
    public static final int messageStatusLayout = R.layout.message_status;
    public static final int readReceiptLayout = R.layout.read_receipt;
}
