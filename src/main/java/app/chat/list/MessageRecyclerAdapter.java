/*
 * Sends each model in a mixed list to the binder registered for its class. The constructor
 * registers each class with its binder in two parallel lists, and an entry's index in them serves
 * as the view type. getItemViewType looks up the item's runtime class, onCreateViewHolder hands
 * that type to its binder, and onBindViewHolder looks the type up again to bind. The item list is
 * held as given, so whoever changes it must call RecyclerView's notify methods.
 */
package app.chat.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import models.AgentMessage;
import models.Attachment;
import models.CopyableText;
import models.CountHeader;
import models.DateHeader;
import models.LinkedMessage;
import models.ReadReceipt;
import models.StatusMessage;

/**
 * The RecyclerView adapter of the message list: each item goes to the binder of its class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MessageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // This is the caller's list itself. Items are matched to binders by their exact class, so
    // every element must be of a registered class.
    private final List<?> items;
    // types and binders stay index-aligned: binders.get(i) binds the items of types.get(i), and i
    // is the view type.
    private final List<Class<?>> types = new ArrayList<>();
    private final List<MessageListAdapter> binders = new ArrayList<>();

    public MessageRecyclerAdapter(final Context context, final List<?> items) {
        this.items = items;
        // Registration order fixes the view type numbers: AgentMessage is 0, Attachment 1, and so
        // on through ReadReceipt at 7.
        add(AgentMessage.class, new AgentMessageAdapter(context));
        add(Attachment.class, new AttachmentAdapter(context));
        add(CopyableText.class, new CopyableTextAdapter(context));
        add(CountHeader.class, new CountHeaderAdapter(context));
        add(DateHeader.class, new DateHeaderAdapter(context));
        add(LinkedMessage.class, new LinkedMessageAdapter(context));
        add(StatusMessage.class, new MessageStatusAdapter(context));
        add(ReadReceipt.class, new ReadReceiptAdapter(context));
    }

    private void add(final Class<?> type, final MessageListAdapter binder) {
        types.add(type);
        binders.add(binder);
    }

    // This reaches every binder, because all of them are registered in the constructor.
    public void setListener(final MessageListListener listener) {
        for (MessageListAdapter binder : binders) {
            binder.setListener(listener);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Matches getClass() exactly, so a subclass of a registered model gets -1, as does any
        // unregistered class.
        return types.indexOf(items.get(position).getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return binders.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is looked up again here instead of being read from the holder. The raw call
        // passes the item to bind without a cast.
        binders.get(getItemViewType(position)).bind(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
