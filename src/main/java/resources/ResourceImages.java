/*
 * Drawable ids for the message list's read status icons, its sending placeholder and its avatar
 * placeholder.
 */
package resources;

import res.R;

public final class ResourceImages {
    public static final int statusIconRead = R.drawable.status_icon_read;
    public static final int statusIconUnread = R.drawable.status_icon_unread;
    public static final int sendingPlaceholder = R.drawable.sending_placeholder;
    /**
     * MessageListAdapter.bindAvatar shows this while an avatar loads, and keeps it when there is
     * no URL.
     */
    public static final int avatarPlaceholder = R.drawable.avatar_placeholder;
}
