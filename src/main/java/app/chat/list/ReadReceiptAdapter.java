/*
 * Renders a read-receipt marker. The label shows only for read items, while unread items hide it
 * and instead give the marker an accessibility description.
 */
package app.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.ReadReceipt;

import app.resources.ResourceIds;
import resources.ResourceLayouts;
import resources.ResourceStrings;

public class ReadReceiptAdapter extends MessageListAdapter<ReadReceiptAdapter.ReceiptHolder, ReadReceipt> {
    public ReadReceiptAdapter(final Context context) {
        super(context);
    }

    @Override
    public void bind(final ReceiptHolder holder, final ReadReceipt item) {
        String containerDescription = "";
        // Read items leave the description empty, which also clears the unread text a recycled
        // holder may still carry.
        if (item.isRead) {
            holder.label.setVisibility(View.VISIBLE);
        } else {
            holder.label.setVisibility(View.GONE);
            containerDescription = context.getString(ResourceStrings.readReceiptUnread);
        }
        // The description goes on the marker view, which stays visible in both cases, rather than
        // on the label that unread items hide.
        holder.marker.setContentDescription(containerDescription);
    }

    @Override
    public ReceiptHolder onCreateViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(ResourceLayouts.readReceiptLayout, parent, false);
        return new ReceiptHolder(view);
    }

    /**
     * Caches the marker view and label, looked up once when the holder is created.
     */
    public class ReceiptHolder extends RecyclerView.ViewHolder {
        private View marker;
        private TextView label;

        public ReceiptHolder(final View itemView) {
            super(itemView);
            marker = itemView.findViewById(ResourceIds.marker);
            label = (TextView) itemView.findViewById(ResourceIds.label);
        }
    }
}
