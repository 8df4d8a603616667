/*
 * Renders a date separator row: bind writes the header's date text and sets a top margin that is
 * larger for the first header than for the others.
 */
package app.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.DateHeader;

import app.resources.ResourceIds;
import resources.ResourceLayouts;

import com.helpshift.util.q0_2;

public class DateHeaderAdapter extends MessageListAdapter<DateHeaderAdapter.DateHeaderHolder, DateHeader> {
    public DateHeaderAdapter(final Context context) {
        super(context);
    }

    @Override
    public void bind(DateHeaderHolder h, final DateHeader dateHeader) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) h.itemView.getLayoutParams();
        // The first header gets q0_2.a(context, 18.0f) and later ones q0_2.a(context, 2.0f), each
        // cast to int by truncation. Both branches assign, because recycled rows keep the margin
        // they were last given.
        if (dateHeader.isFirst) {
            params.topMargin = (int) q0_2.a(context, 18.0f);
        } else {
            params.topMargin = (int) q0_2.a(context, 2.0f);
        }
        // The params are set back on the view because a margin edited in place does not by itself
        // request a new layout.
        h.itemView.setLayoutParams(params);
        h.dateText.setText(dateHeader.getDate());
    }

    @Override
    public DateHeaderHolder onCreateViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(ResourceLayouts.dateHeaderLayout, parent, false);
        return new DateHeaderHolder(view);
    }

    /**
     * Holds the date TextView, looked up once when the holder is created.
     */
    public class DateHeaderHolder extends RecyclerView.ViewHolder {
        private final TextView dateText;

        public DateHeaderHolder(final View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(ResourceIds.dateText);
        }
    }
}
