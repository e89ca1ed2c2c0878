// Stands in for Glide's RequestBuilder: reads and decodes the image off the main thread, shows it on the main one.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each load on a shared pool of four daemon threads, reads the whole source into a byte
 * array, decodes it and posts the result to the main thread, with no memory or disk cache, unlike
 * the library; a failed load is only logged, with no error drawable or listener.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "glide-load");
        thread.setDaemon(true);
        return thread;
    });

    private final RequestManager manager;
    private final String model;

    RequestBuilder(RequestManager manager, String model) {
        this.manager = manager;
        this.model = model;
    }

    /** Call on the main thread. */
    @SuppressWarnings("unchecked")
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        ViewTarget<ImageView, TranscodeType> target = new ViewTarget<>(view);
        // The library waits until the view has a size, but here a view that has not been measured
        // gives 0, so the image decodes at full size and is cropped only to the size the view has
        // when the image arrives.
        int width = overrideWidth > 0 && overrideHeight > 0 ? overrideWidth : view.getWidth();
        int height = overrideWidth > 0 && overrideHeight > 0 ? overrideHeight : view.getHeight();
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode(read(manager.context, model), width, height);
            } catch (IOException | RuntimeException e) {
                Log.w("Glide", "Load failed for " + model, e);
                return;
            }
            main.post(() -> {
                if (!manager.isDestroyed()) {
                    int w = width > 0 ? width : view.getWidth();
                    int h = height > 0 ? height : view.getHeight();
                    Bitmap shown = centerCrop && w > 0 && h > 0 ? centerCrop(bitmap, w, h) : bitmap;
                    target.onResourceReady((TranscodeType) new BitmapDrawable(view.getResources(), shown));
                }
            });
        });
        return target;
    }

    private static byte[] read(Context context, String model) throws IOException {
        InputStream in;
        Uri uri = Uri.parse(model);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            HttpURLConnection connection = (HttpURLConnection) new URL(model).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            in = connection.getInputStream();
        } else if (uri.getScheme() != null) {
            in = context.getContentResolver().openInputStream(uri);
        } else {
            in = new FileInputStream(model);
        }
        try (InputStream stream = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Decodes at the largest power-of-two reduction that stays at least width by height. */
    private static Bitmap decode(byte[] data, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("Not an image");
        }
        return bitmap;
    }

    private static Bitmap centerCrop(Bitmap source, int width, int height) {
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2, (height - source.getHeight() * scale) / 2);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
