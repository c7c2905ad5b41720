/*
 * Holds one process-wide Volley request queue, built lazily on first use, and an image loader that
 * shares it. onCreate records the instance so static callers can reach it, and getInstance returns
 * null before that. The api.base rewrite is chosen once, when the queue is first built.
 */
package com.IxreDex.android.Utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley queue that every request goes through. When the system
 * property api.base (e.g. http://127.0.0.1:8080) is set, each request's scheme and host are
 * replaced by it.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static AppController getInstance() {
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // The property is read only here, so setting or clearing it after the queue exists
            // does not change where requests go.
            final String base = System.getProperty("api.base");
            // With no base, a HurlStack with a null rewriter is passed, and URLs go out unchanged.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(base == null ? null
                    : new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String url) {
                    return url.replaceFirst("^[a-z]+://[^/]+", base);
                }
            }));
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            // LruCache counts entries unless sizeOf is overridden, so at most 20 bitmaps are held
            // whatever their size, and the least recently used one is evicted first.
            final LruCache<String, Bitmap> cache = new LruCache<>(20);
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }
}
