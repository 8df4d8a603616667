/*
 * Renders a header row stating how many items follow, choosing between a plural format string
 * filled with the count and a fixed singular string.
 */
package app.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.CountHeader;

import app.resources.ResourceIds;
import resources.ResourceLayouts;
import resources.ResourceStrings;

public class CountHeaderAdapter extends MessageListAdapter<CountHeaderAdapter.CountHolder, CountHeader> {
    public CountHeaderAdapter(final Context context) {
        super(context);
    }

    @Override
    public void bind(CountHolder h, final CountHeader countHeader) {
        String countString;
        int count = countHeader.count;
        // A count of 2 or more uses the plural string; for example, 5 formats countHeaderPlural
        // with 5. The values 1, 0 and any negative all fall to the singular string, which takes no
        // number.
        if (count > 1) {
            countString = context.getString(ResourceStrings.countHeaderPlural, count);
        } else {
            countString = context.getString(ResourceStrings.countHeaderSingle);
        }
        h.countText.setText(countString);
    }

    @Override
    public CountHolder onCreateViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(ResourceLayouts.countHeaderLayout, parent, false);
        return new CountHolder(view);
    }

    /**
     * Holds the count TextView, looked up once when the holder is created.
     */
    public class CountHolder extends RecyclerView.ViewHolder {
        private TextView countText;

        public CountHolder(final View itemView) {
            super(itemView);
            countText = (TextView) itemView.findViewById(ResourceIds.countText);
        }
    }
}
