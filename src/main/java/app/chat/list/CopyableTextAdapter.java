/*
 * Shows a line of copyable text in the chat list and offers an embedded value on long press. bind
 * fills the label and accessibility text and sets the top margin. onCreateViewHolder registers the
 * holder as context-menu creator for its TextView. When the menu opens, the holder takes the
 * segment after the first '#' from the displayed text and hands it to the listener with the menu.
 */
package app.chat.list;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.CopyableText;

import app.resources.ResourceIds;
import resources.ResourceLayouts;
import resources.ResourceStrings;

import com.helpshift.util.q0_2;

public class CopyableTextAdapter extends MessageListAdapter<CopyableTextAdapter.CopyableHolder, CopyableText> {

    public CopyableTextAdapter(final Context context) {
        super(context);
    }

    @Override
    public void bind(CopyableHolder h, final CopyableText copyableText) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) h.itemView.getLayoutParams();
        // Only the first item gets the larger gap, computed by q0_2.a with 18.0f; others get zero.
        // The reset is needed because layout params persist on recycled views.
        if (copyableText.isFirst) {
            params.topMargin = (int) q0_2.a(context, 18.0f);
        } else {
            params.topMargin = 0;
        }
        h.itemView.setLayoutParams(params);

        // The displayed label is the formatted copyableLabel string, and this displayed text, not
        // copyableText.text itself, is what onCreateContextMenu later splits on '#'.
        h.textView.setText(context.getString(ResourceStrings.copyableLabel, copyableText.text));
        String containerDescription = context.getString(ResourceStrings.copyableDescription, copyableText.text);
        h.textView.setContentDescription(containerDescription);
    }

    @Override
    public CopyableHolder onCreateViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(ResourceLayouts.copyableTextLayout, parent, false);
        final CopyableHolder holder = new CopyableHolder(view);
        // Extra registering of context menu, now that we have a text view
        holder.registerContextMenu();
        return holder;
    }

    public class CopyableHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

        private final TextView textView;

        public CopyableHolder(final View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(ResourceIds.copyableText);
        }

        void registerContextMenu() {
            textView.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(final ContextMenu contextMenu, final View view, final ContextMenu.ContextMenuInfo contextMenuInfo) {
            // With no listener, no menu items are added, so the context menu gets nothing from
            // this holder.
            if (listener != null) {
                String text = ((TextView) view).getText().toString();
                // Example: displayed text "Ref #A12# done" splits into "Ref ", "A12" and " done",
                // so "A12" is offered. Text with no '#', or only a trailing one, yields a single
                // element and nothing is passed.
                String[] arr = text.split("#");

                // If there is some data to extract and show on context menu.
                if (arr.length > 1) {
                    listener.onCopyableMenu(contextMenu, arr[1]);
                }
            }
        }
    }
}
