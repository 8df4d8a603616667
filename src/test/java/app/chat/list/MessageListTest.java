/*
 * Robolectric tests that bind chat list items through MessageRecyclerAdapter in a bare activity
 * and check each row's texts, visibility, colours, content descriptions and images. show() builds
 * a fresh list for the given items and wires a RecordingListener that appends one string per
 * callback to calls, so each test ends by comparing that list with the expected sequence of
 * clicks. view() scrolls a row into place and runs the main looper before looking it up, so every
 * lookup sees a bound holder. Image rows load from a local TestServer, and awaitBitmap waits for
 * that load to finish.
 */
package app.chat.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.AgentMessage;
import models.Attachment;
import models.CopyableText;
import models.CountHeader;
import models.DateHeader;
import models.LinkedMessage;
import models.MessageState;
import models.MessageStatus;
import models.ReadReceipt;
import models.StatusMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.resources.ResourceIds;
import res.R;
import testing.TestServer;
import theme.ThemeUtils;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    /**
     * Shared states: the agent test expects the read bubble background for READ and the unread one
     * for UNREAD_NO_SUBTITLE.
     */
    private static final MessageState READ = new MessageState(true, true);
    private static final MessageState UNREAD_NO_SUBTITLE = new MessageState(false, false);

    /**
     * Every listener callback appends one string here, in call order, and the tests compare the
     * list whole.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private RecyclerView list;

    /**
     * Builds a new activity, list and adapter on each call, so views and listener never carry over
     * between shows; idling the main looper lets the first layout pass bind the visible rows.
     */
    private void show(final Object... items) {
        activity = Robolectric.setupActivity(Activity.class);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MessageRecyclerAdapter adapter = new MessageRecyclerAdapter(activity, Arrays.asList(items));
        adapter.setListener(new RecordingListener());
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition only finds rows that are laid out,
     * then idles so the scroll's layout runs; a row that is still missing would throw a
     * NullPointerException.
     */
    private <T extends View> T view(final int row, final int id) {
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private String text(final int row, final int id) {
        return ((TextView) view(row, id)).getText().toString();
    }

    private int color(final int attribute) {
        return ThemeUtils.getThemeColor(activity, attribute);
    }

    private static boolean shown(final View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * -1 stands for a drawable that is not a bitmap, or no drawable at all, so it never matches a
     * real width.
     */
    private static int bitmapWidth(final ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    /** Runs the main looper until the view shows a bitmap of the given width. */
    private static void awaitBitmap(final ImageView view, final int width) throws InterruptedException {
        // Polls up to 200 times at 25 ms, about five seconds, running the looper so the loaded
        // image can reach the view; on timeout the final assert reports the width it saw.
        for (int i = 0; i < 200 && bitmapWidth(view) != width; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(width, bitmapWidth(view));
    }

    @Test
    public void agentMessage() throws Exception {
        try (TestServer server = new TestServer()) {
            // The avatar is served as a 30 × 30 PNG so its arrival can be told apart from the
            // 16-pixel-wide bitmap that an empty URL leaves.
            String avatar = server.put("/agent.png", TestServer.png(30, 30));
            show(new AgentMessage("Ann", avatar, 0, READ, false, true),
                    new AgentMessage("Bob", "", 0, UNREAD_NO_SUBTITLE, true, false),
                    new AgentMessage("Cy", "", 0, READ, false, false));

            assertEquals("Support agent", text(0, ResourceIds.agentTitle));
            // Only the "Ann, " prefix of the subtitle is checked.
            assertTrue(text(0, ResourceIds.agentSubtitle).startsWith("Ann, "));
            assertTrue(shown(view(0, ResourceIds.agentSubtitle)));
            assertFalse(shown(view(1, ResourceIds.agentSubtitle)));
            assertTrue(shown(view(0, ResourceIds.agentActionButton)));
            assertFalse(shown(view(1, ResourceIds.agentActionButton)));
            assertTrue(view(0, ResourceIds.agentContainer).getContentDescription().toString().startsWith("Message from Ann at"));

            // Row 2's message, like Bob's, has its last flag false, and a click on its button
            // records nothing.
            view(0, ResourceIds.agentActionButton).performClick();
            view(2, ResourceIds.agentActionButton).performClick();
            assertEquals(Arrays.asList("agentAction Ann"), calls);

            // Bubble backgrounds follow the read state; the read and unread drawables are told
            // apart by the resource each was created from.
            assertEquals(R.drawable.status_icon_read, shadowOf(view(0, ResourceIds.agentBubble).getBackground()).getCreatedFromResId());
            assertEquals(R.drawable.status_icon_unread, shadowOf(view(1, ResourceIds.agentBubble).getBackground()).getCreatedFromResId());
            awaitBitmap(view(0, ResourceIds.avatar), 30);
            assertEquals(16, bitmapWidth(view(1, ResourceIds.avatar)));
        }
    }

    /**
     * Each attachment is named after its status and built with 2048 and 512 bytes: the rows show
     * 2048 as "2.0 KB" and, only while DOWNLOADING, 512 as the part already fetched. Only the
     * not-retryable row gets the not-sent reason.
     */
    private static Attachment attachment(final MessageStatus status, final boolean notSentReason) {
        return new Attachment("Me", 0, READ, status.name(), status, notSentReason, 2048, 512);
    }

    @Test
    public void attachmentStates() {
        show(attachment(MessageStatus.SENDING, false), attachment(MessageStatus.SENT, false),
                attachment(MessageStatus.UNSENT_RETRYABLE, false), attachment(MessageStatus.UNSENT_NOT_RETRYABLE, true),
                attachment(MessageStatus.DOWNLOAD_NOT_STARTED, false), attachment(MessageStatus.DOWNLOADING, false));
        // row: status text, size text, alpha, progress, info row, icon, retry
        Object[][] expected = {
                {"Sending…", "2.0 KB", 0.5f, true, false, false, false},
                {"Me, ", "2.0 KB", 1.0f, false, false, true, false},
                {"Not sent", "2.0 KB", 0.5f, false, false, true, true},
                {"Not sent: the file was not accepted", "2.0 KB", 0.5f, false, false, true, false},
                {"Me, ", "2.0 KB", 1.0f, false, true, false, false},
                {"Me, ", "512 B / 2.0 KB", 1.0f, true, false, false, false},
        };
        // The message of each assertion is the status name, taken from values() by index, so the
        // statuses must be declared in the same order as the rows are built.
        for (int row = 0; row < expected.length; row++) {
            Object[] e = expected[row];
            String name = MessageStatus.values()[row].name();
            assertTrue(name, text(row, ResourceIds.statusText).startsWith((String) e[0]));
            assertEquals(name, e[1], text(row, ResourceIds.attachmentSize));
            assertEquals(name, (float) e[2], view(row, ResourceIds.attachmentContainer).getAlpha(), 0.001f);
            assertEquals(name, e[3], shown(view(row, ResourceIds.attachmentProgress)));
            assertEquals(name, e[4], shown(view(row, ResourceIds.infoRow)));
            assertEquals(name, e[5], shown(view(row, ResourceIds.attachmentIcon)));
            assertEquals(name, e[6], shown(view(row, ResourceIds.actionIcon)));
            assertEquals(name, name, text(row, ResourceIds.attachmentName));
        }
        // The theme's error colour is pinned to a fixed value and then compared with the retryable
        // row's status text.
        int error = color(R.attr.errorColor);
        assertEquals(0xFFC62828, error);
        assertEquals(error, ((TextView) view(2, ResourceIds.statusText)).getCurrentTextColor());
        assertEquals(color(R.attr.sentColor), ((TextView) view(1, ResourceIds.attachmentName)).getCurrentTextColor());
        assertEquals("Attachment SENT, tap to open", view(1, ResourceIds.attachmentContainer).getContentDescription());
        assertEquals("Retry", view(2, ResourceIds.actionIcon).getContentDescription());
        assertEquals("Downloading DOWNLOADING, 512 B / 2.0 KB, of 2.0 KB", view(5, ResourceIds.attachmentContainer).getContentDescription());
        // A row that is still sending has an empty content description.
        assertEquals("", view(0, ResourceIds.attachmentContainer).getContentDescription());

        // Only the SENT and DOWNLOAD_NOT_STARTED rows report container taps, and the retry icon
        // reports its adapter position, 2.
        view(2, ResourceIds.actionIcon).performClick();
        for (int row = 0; row < expected.length; row++) {
            view(row, ResourceIds.attachmentContainer).performClick();
        }
        assertEquals(Arrays.asList("retry 2", "attachment SENT", "attachment DOWNLOAD_NOT_STARTED"), calls);

        // With the listener cleared, a tap on a row that takes taps is dropped.
        ((MessageRecyclerAdapter) list.getAdapter()).setListener(null);
        view(1, ResourceIds.attachmentContainer).performClick();
        assertEquals(3, calls.size());
    }

    @Test
    public void copyableTextOffersThePartAfterTheHashInItsMenu() {
        // The row built with true shows "Reference #1234" and has an 18 dp top margin, rounded to
        // the nearest pixel; the other row's margin is 0.
        show(new CopyableText("1234", true), new CopyableText("5678", false));
        TextView first = view(0, ResourceIds.copyableText);
        assertEquals("Reference #1234", first.getText().toString());
        assertEquals(Math.round(18 * activity.getResources().getDisplayMetrics().density),
                ((RecyclerView.LayoutParams) first.getLayoutParams()).topMargin);
        assertEquals(0, ((RecyclerView.LayoutParams) view(1, ResourceIds.copyableText).getLayoutParams()).topMargin);

        // A long press raises the context menu, and the listener gets only the digits after the
        // hash.
        first.performLongClick();
        assertEquals(Arrays.asList("menu 1234"), calls);
    }

    @Test
    public void countAndDateHeaders() {
        show(new CountHeader(3), new CountHeader(1), new CountHeader(0),
                new DateHeader(86_400_000L * 365, true), new DateHeader(0, false));
        // Counts of 1 and 0 both read as the singular text.
        assertEquals("3 new messages", text(0, ResourceIds.countText));
        assertEquals("New message", text(1, ResourceIds.countText));
        assertEquals("New message", text(2, ResourceIds.countText));

        // 365 × 86 400 000 ms is 365 days after the epoch, which falls within the first day of
        // 1971 in UTC.
        assertTrue(text(3, ResourceIds.dateText).contains("1971"));
        float density = activity.getResources().getDisplayMetrics().density;
        // A header built with true gets 18 dp of top margin and one built with false gets 2 dp,
        // both truncated to whole pixels.
        assertEquals((int) (18 * density), ((RecyclerView.LayoutParams) view(3, ResourceIds.dateText).getLayoutParams()).topMargin);
        assertEquals((int) (2 * density), ((RecyclerView.LayoutParams) view(4, ResourceIds.dateText).getLayoutParams()).topMargin);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void linkedMessage() {
        LinkedMessage enabled = new LinkedMessage("Ann", "", 0, READ, "  See https://example.org/help now ", true, true);
        LinkedMessage disabled = new LinkedMessage("Bob", "", 0, READ, "no links", true, false);
        show(enabled, disabled, new LinkedMessage("Cy", "", 0, READ, "x", false, true));
        TextView title = view(0, ResourceIds.linkedTitle);
        // Surrounding spaces are trimmed from the shown title.
        assertEquals("See https://example.org/help now", title.getText().toString());
        // Cy's message has its sixth flag false and shows no action button; Bob's has its last
        // flag false, and a click on his button records nothing.
        assertTrue(shown(view(0, ResourceIds.linkedActionButton)));
        assertFalse(shown(view(2, ResourceIds.linkedActionButton)));

        String shown = title.getText().toString();
        // A tap inside the URL reports the URL and the message author; a tap on "See" reports a
        // plain text click.
        tap(title, shown.indexOf("https"), shown.indexOf(" now"));
        tap(title, 0, 3);
        view(0, ResourceIds.linkedActionButton).performClick();
        view(1, ResourceIds.linkedActionButton).performClick();
        assertEquals(Arrays.asList("link https://example.org/help Ann", "linkText", "linkedAction Ann"), calls);
    }

    /** Taps the text at the first point that its layout maps into [start, end). */
    private static void tap(final TextView view, final int start, final int end) {
        Layout layout = view.getLayout();
        int x = 0;
        // Moves right one pixel at a time along the first line until the offset falls in range,
        // and gives up at 100.
        while (x < 100 && (layout.getOffsetForHorizontal(0, x) < start || layout.getOffsetForHorizontal(0, x) >= end)) {
            x++;
        }
        // Midway down the first line, shifted by the total top padding, because the layout's
        // coordinates start inside the padding and compound drawables.
        float y = view.getTotalPaddingTop() + layout.getLineBottom(0) / 2f;
        long now = SystemClock.uptimeMillis();
        // x is shifted by the left padding for the same reason; a down and an up at one point make
        // a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x + view.getTotalPaddingLeft(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + view.getTotalPaddingLeft(), y, 0));
    }

    @Test
    public void sendStatus() throws Exception {
        try (TestServer server = new TestServer()) {
            String avatar = server.put("/me.png", TestServer.png(24, 24));
            show(new StatusMessage("Me", "", 0, READ, MessageStatus.SENDING, false),
                    new StatusMessage("Me", avatar, 0, READ, MessageStatus.SENT, false),
                    new StatusMessage("Me", "", 0, READ, MessageStatus.UNSENT_RETRYABLE, false),
                    new StatusMessage("Me", "", 0, READ, MessageStatus.UNSENT_NOT_RETRYABLE, true),
                    new StatusMessage("Me", "", 0, READ, MessageStatus.SENT, false));
            // row: text, progress, retry, image
            Object[][] expected = {
                    {"Sending…", true, false, false},
                    {"Me, ", false, false, true},
                    {"Not sent", false, true, false},
                    {"Not sent: the file was not accepted", false, false, false},
                    {"Me, ", true, false, false},
            };
            // Row 4 is SENT with an empty avatar URL, so it shows the progress and no image; row
            // 1, with the served avatar, shows the image.
            for (int row = 0; row < expected.length; row++) {
                Object[] e = expected[row];
                assertTrue(String.valueOf(row), text(row, ResourceIds.statusText).startsWith((String) e[0]));
                assertEquals(String.valueOf(row), e[1], shown(view(row, ResourceIds.statusProgress)));
                assertEquals(String.valueOf(row), e[2], shown(view(row, ResourceIds.actionIcon)));
                assertEquals(String.valueOf(row), e[3], shown(view(row, ResourceIds.statusImage)));
            }
            assertEquals(color(R.attr.errorColor), ((TextView) view(3, ResourceIds.statusText)).getCurrentTextColor());
            assertNotEquals(color(R.attr.errorColor), ((TextView) view(1, ResourceIds.statusText)).getCurrentTextColor());
            // The served 24 × 24 avatar replaces whatever the row showed first, and it is drawn at
            // full opacity.
            awaitBitmap(view(1, ResourceIds.statusImage), 24);
            assertEquals(1.0f, view(1, ResourceIds.statusImage).getAlpha(), 0.001f);

            // Row 4 shows no image, so its click records nothing.
            view(1, ResourceIds.statusImage).performClick();
            view(4, ResourceIds.statusImage).performClick();
            view(2, ResourceIds.actionIcon).performClick();
            assertEquals(Arrays.asList("statusImage " + avatar, "retry 2"), calls);

            ((MessageRecyclerAdapter) list.getAdapter()).setListener(null);
            // With the listener cleared, the image tap adds nothing.
            view(1, ResourceIds.statusImage).performClick();
            assertEquals(2, calls.size());
        }
    }

    @Test
    public void readReceipt() {
        show(new ReadReceipt(true), new ReadReceipt(false));
        // A read receipt shows its label and leaves the marker undescribed; an unread one hides
        // the label and describes the marker instead.
        assertTrue(shown(view(0, ResourceIds.label)));
        assertEquals("", view(0, ResourceIds.marker).getContentDescription());
        assertFalse(shown(view(1, ResourceIds.label)));
        assertEquals("Not read yet", view(1, ResourceIds.marker).getContentDescription());
    }

    /**
     * Each callback records its name and its key argument, so the tests check both which callback
     * ran and with what.
     */
    private final class RecordingListener implements MessageListListener {
        @Override
        public void onAgentActionClick(final AgentMessage message) {
            calls.add("agentAction " + message.author);
        }

        @Override
        public void onAttachmentClick(final Attachment attachment) {
            calls.add("attachment " + attachment.name);
        }

        @Override
        public void onRetryClick(final int position) {
            calls.add("retry " + position);
        }

        @Override
        public void onCopyableMenu(final ContextMenu menu, final String text) {
            calls.add("menu " + text);
        }

        @Override
        public void onLinkedActionClick(final LinkedMessage message) {
            calls.add("linkedAction " + message.author);
        }

        @Override
        public void onLinkClick(final String url, final LinkedMessage message) {
            calls.add("link " + url + " " + message.author);
        }

        @Override
        public void onLinkTextClick() {
            calls.add("linkText");
        }

        @Override
        public void onStatusImageClick(final StatusMessage message) {
            calls.add("statusImage " + message.getAvatarUrl());
        }
    }
}
