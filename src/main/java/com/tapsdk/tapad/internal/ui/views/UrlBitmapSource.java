/*
 * Loads the ad's image as a Bitmap for the download notification, acting as an RxJava Observable
 * source. subscribe takes the AdInfo from the owning ApkDownloadNotification and passes its image
 * URL through SafeInvoker.normalizeUrl and then CallHelper.resolveUrl. It opens that URL and
 * decodes the stream. On success it emits one bitmap and then completes. On any exception it logs
 * the error and completes without emitting, so subscribers such as BitmapConsumer never receive
 * onError.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.graphics.Bitmap;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.InputStream;
import java.net.URL;

// package-private observable source for Bitmap
class UrlBitmapSource implements ObservableOnSubscribe<Bitmap> {
    /**
     * Thirty-three values passed to ApiCallHelper.buildMessage with the arguments 0, 33 and 529 to
     * build the first part of the failure log line.
     */
    private static final short[] MSG;

    // <clinit>
    static {
        MSG = new short[]{637, 638, 624, 629, 561, 639, 638, 613, 632, 631, 632, 626, 624, 613, 632, 638, 639, 561, 630, 624, 636, 628, 561, 632, 626, 638, 639, 561, 631, 624, 632, 637, 561};
    }

    final ApkDownloadNotification this$0;

    UrlBitmapSource(ApkDownloadNotification owner) {
        this.this$0 = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) {
        try {
            AdInfo adInfo = ApkDownloadNotification.readAdInfo( this.this$0 );
            URL url = new URL(
                    CallHelper.resolveUrl(
                            SafeInvoker.normalizeUrl(
                                    TapAdCallBridge.getImageUrl(adInfo)
                            )
                    )
            );
            // The finally block closes the stream even when decoding throws, and that exception
            // then reaches the outer catch.
            InputStream inputStream = CompatBridge.openStream( url );
            Bitmap bitmap;
            try {
                bitmap = ReflectiveCalls.decodeBitmap( inputStream );
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            emitter.onNext( bitmap );
        } catch (Exception e) {
            TapAdInvoker.logError( e );
            StringBuilder sb = new StringBuilder();
            TapAdCallBridge.appendTo( sb, ApiCallHelper.buildMessage( MSG, 0, 33, 529 ) );
            TapAdCallBridge.appendTo( sb, LogHelper2.describe( e ) );
            Logger.error( AdViewHelper.builderToString( sb ) );
            // Completing here instead of signalling onError ends the stream quietly. The return
            // skips the second onComplete below.
            emitter.onComplete();
            return;
        }
        // Reached only on success, so the observable emits one bitmap and then completes.
        emitter.onComplete();
    }
}
