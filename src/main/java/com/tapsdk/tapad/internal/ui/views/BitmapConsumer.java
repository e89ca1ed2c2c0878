/*
 * Takes a decoded bitmap and puts it into the download notification of the ApkDownloadNotification
 * that owns this consumer, reading that class's builder, views, manager and id through its static
 * accessors. A null bitmap leaves the notification untouched. When checkCanNotify is true and the
 * device runs Android N or later, the bitmap goes into the custom views under
 * TapAdCallHelper.largeIconId(). Otherwise it becomes the builder's large icon. Both paths rebuild
 * the notification and repost it under the stored id, so it replaces the one already shown.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;

import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import io.reactivex.functions.Consumer;

// package-private consumer for Bitmap
class BitmapConsumer implements Consumer<Bitmap> {
    /**
     * The owning notification, whose state is read again on every call.
     */
    final ApkDownloadNotification this$0;

    BitmapConsumer(ApkDownloadNotification owner) {
        this.this$0 = owner;
    }

    @Override
    public void accept(Bitmap bitmap) throws Exception {
        updateNotificationIcon(bitmap);
    }

    public void updateNotificationIcon(@Nullable Bitmap bitmap) {
        // 图标为空时不更新通知
        if ( bitmap == null ) {
            return;
        }

        if (ApkDownloadNotification.checkCanNotify( this.this$0 )) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                ApkDownloadNotification.readBuilder( this.this$0 ).setLargeIcon( bitmap );
                NotificationManager manager = ApkDownloadNotification.readManager( this.this$0 );
                // Building again after the change is what makes the new icon appear, because the
                // earlier notification was built without it.
                manager.notify( ApkDownloadNotification.readId( this.this$0 ), ApkDownloadNotification.readBuilder( this.this$0 ).build() );
            } else {
                ApkDownloadNotification.readViews( this.this$0 ).setImageViewBitmap( TapAdCallHelper.largeIconId(), bitmap );
                NotificationManager manager = ApkDownloadNotification.readManager( this.this$0 );
                manager.notify( ApkDownloadNotification.readId( this.this$0 ), ApkDownloadNotification.readBuilder( this.this$0 ).build() );
            }
        } else {
            ApkDownloadNotification.readBuilder( this.this$0 ).setLargeIcon( bitmap );
            NotificationManager manager = ApkDownloadNotification.readManager( this.this$0 );
            manager.notify( ApkDownloadNotification.readId( this.this$0 ), ApkDownloadNotification.readBuilder( this.this$0 ).build() );
        }
    }
}
