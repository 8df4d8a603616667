/*
 * Base class of the message list's row binders. MessageRecyclerAdapter keeps one instance per
 * model class: it asks that instance for a holder through onCreateViewHolder(parent), then has
 * bind fill the holder with a model of the same class. Subclasses share the context given at
 * construction and the helpers below for visibility, tinted bubbles, spoken descriptions, avatars,
 * links and titles. The listener is given after construction, through
 * MessageRecyclerAdapter.setListener, so binders that call it must allow for it still being null.
 */
package app.chat.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.ChatMessage;

import resources.ResourceImages;
import resources.ResourceStrings;

import com.helpshift.util.HSLinkify;
import com.helpshift.util.q0_2;
import com.helpshift.views.CircleImageView;

import images.ImageLoader;

/**
 * Base of the row binders: creates a holder for one kind of message and binds a message to it.
 */
public abstract class MessageListAdapter<VH extends RecyclerView.ViewHolder, M> {

    protected final Context context;
    /**
     * Null until setListener runs; MessageRecyclerAdapter gives the same listener to every binder.
     */
    protected MessageListListener listener;

    public MessageListAdapter(final Context context) {
        this.context = context;
    }

    public abstract void bind(VH holder, M message);

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public void setListener(final MessageListListener listener) {
        this.listener = listener;
    }

    protected void setVisible(final View view, final boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the row.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the bubble drawable behind the view, tinted with the colour of the theme attribute.
     */
    protected void setBubble(final View view, final int drawable, final int colorAttribute) {
        // The background must be set first, because the next line works on whatever drawable
        // getBackground returns at that moment.
        view.setBackgroundResource(drawable);
        q0_2.f(context, view.getBackground(), colorAttribute);
    }

    protected String describe(final ChatMessage message) {
        // The string resource is formatted with the author as its first argument and the message's
        // short time as its second.
        return context.getString(ResourceStrings.messageDescription, message.author, message.getTime());
    }

    protected void bindAvatar(final ChatMessage message, final CircleImageView avatar) {
        // The placeholder shows at once, and the avatar replaces it only if this view is still
        // bound to the same URL when loading ends.
        ImageLoader.getInstance().load(message.getAvatarUrl(), avatar,
                context.getResources().getDrawable(ResourceImages.avatarPlaceholder));
    }

    protected void linkify(final TextView textView, final HSLinkify.c_2 callback) {
        HSLinkify.a(textView, callback);
    }

    protected String formatTitle(final String title) {
        // A null title gives an empty string; otherwise the surrounding whitespace is dropped, so
        // "  Hello " becomes "Hello".
        return title == null ? "" : title.trim();
    }
}
