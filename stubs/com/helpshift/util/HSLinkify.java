/*
 * Stand-in for com.helpshift.util.HSLinkify of an outside support SDK that no registry serves:
 * makes the web links of a text view tappable and reports a tap on a link or on the rest of the text.
 */
package com.helpshift.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.widget.TextView;

public final class HSLinkify {

    /** Told of taps on a linkified text. */
    public interface c_2 {
        /** A tap on the link to this URL. */
        void a(String url);

        /** A tap on the text outside its links. */
        void b();
    }

    private HSLinkify() {
    }

    public static void a(TextView textView, final c_2 callback) {
        Linkify.addLinks(textView, Linkify.WEB_URLS);
        textView.setMovementMethod(new LinkMovementMethod() {
            @Override
            public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }
                Layout layout = widget.getLayout();
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                URLSpan[] links = text.getSpans(offset, offset, URLSpan.class);
                if (links.length > 0) {
                    callback.a(links[0].getURL());
                } else {
                    callback.b();
                }
                return true;
            }
        });
    }
}
