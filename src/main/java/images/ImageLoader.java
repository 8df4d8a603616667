/*
 * Loads bitmaps from URLs on a two-thread pool and posts each result to the main thread for its
 * ImageView. The view's tag holds the URL the view was last asked to show, and each result checks
 * that tag before it is set.
 */
package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from their URLs off the main thread and shows them in image views.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * At most two downloads run at once; further loads wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the placeholder, then the image at the URL once it is loaded. An empty URL leaves the
     * placeholder. A recycled view shows only the image of the URL it was last given.
     */
    public void load(final String url, final ImageView view, final Drawable placeholder) {
        // The tag is set before anything else, even for a null or empty URL, so an older load for
        // this view sees the change and is dropped.
        view.setTag(url);
        view.setImageDrawable(placeholder);
        if (url == null || url.isEmpty()) {
            return;
        }
        // Bound to the main looper, so the view is touched only on the UI thread, whatever thread
        // calls load.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    Log.w("ImageLoader", "Could not load " + url, e);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // decodeStream gives null for data it cannot decode, which also leaves the
                        // placeholder in place.
                        if (bitmap != null && url.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }
}
