/*
 * Callbacks from the message list's rows to the screen that shows the list.
 * MessageRecyclerAdapter.setListener gives one instance to every row binder, so a single
 * implementation receives the taps of all row kinds, each with the model, attachment, URL or
 * position it concerns.
 */
package app.chat.list;

import android.view.ContextMenu;

import models.AgentMessage;
import models.Attachment;
import models.LinkedMessage;
import models.StatusMessage;

/**
 * What the caller of the message list is told of taps on its rows.
 */
public interface MessageListListener {

    void onAgentActionClick(AgentMessage message);

    void onAttachmentClick(Attachment attachment);

    /**
     * @param position the row's adapter position, or RecyclerView.NO_POSITION while it is removed
     */
    void onRetryClick(int position);

    /**
     * @param text the part of the row's text after '#', to offer in the menu
     */
    void onCopyableMenu(ContextMenu menu, String text);

    void onLinkedActionClick(LinkedMessage message);

    void onLinkClick(String url, LinkedMessage message);

    /**
     * This callback gets no arguments, so the receiver cannot tell which row's text was tapped.
     */
    void onLinkTextClick();

    void onStatusImageClick(StatusMessage message);
}
