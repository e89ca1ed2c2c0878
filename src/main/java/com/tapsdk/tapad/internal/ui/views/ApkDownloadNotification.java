/*
 * Shows and updates an Android notification that follows one APK download for one ad, acting as an
 * okdownload speed listener. initialize() must run first: it creates the notification manager, the
 * channel, the builder and, when custom views are supported, the RemoteViews layout that the
 * download callbacks then fill. taskStart posts the notification under a fresh id and records that
 * id per ad in a static map, so a later start for the same ad cancels it. infoReady fixes the
 * progress scale, progress redraws percentage, speed and remaining time, and taskEnd shows the
 * result and attaches broadcast intents for ApkNotificationReceiver. Each callback draws either
 * into the custom RemoteViews or into the builder's standard fields, as the supported flag fixed
 * at construction decides.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ApkNotificationReceiver;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.handler.ConfigReader;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.tapsdk.tapad.internal.download.support.listener.assist.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.interaction.MathHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.load.common.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Apk downloading reminder notification
 */
public class ApkDownloadNotification extends DownloadListener4WithSpeed {
    /**
     * Table the text values of this class are read from: each call site passes it to a decode
     * helper with its own offset, count and number, so changing any entry changes every string
     * taken from that slice.
     */
    private static final short[] encodedStrings = {2696, 2749, 2732, 2717, 2744, 2706, 2739, 2728, 2741, 2746, 2741, 2751, 2749, 2728, 2741, 2739, 2738, 2719, 2740, 2749, 2738, 2738, 2745, 2736, 2709, 2712, 2615, 2582, 2573, 2576, 2591, 2576, 2586, 2584, 2573, 2576, 2582, 2583, 2616, 2586, 2573, 2576, 2575, 2576, 2573, 2560, 2649, 2591, 2576, 2583, 2589, 2649, 2584, 2589, 2649, 2582, 2581, 2589, 2605, 2584, 2570, 2578, 2608, 2589, 2649, 2628, 2649, 2957, 2950, 2974, 2951, 2949, 2950, 2952, 2957, 2998, 2954, 2952, 2951, 2954, 2956, 2949, 2952, 2955, 2949, 2956, 2998, 2970, 2974, 2944, 2973, 2954, 2945, 1686, 1687, 1676, 1681, 1694, 1681, 1691, 1689, 1676, 1687, 1686, 1703, 1692, 1693, 1684, 1693, 1676, 1693, 869, 878, 886, 879, 877, 878, 864, 869, 862, 885, 864, 882, 874, 862, 885, 864, 870, 950, 957, 933, 956, 958, 957, 947, 950, 909, 934, 947, 929, 953, 909, 955, 950, 503, 502, 493, 496, 511, 496, 506, 504, 493, 502, 503, 454, 489, 504, 492, 490, 508, 1019, 986, 961, 988, 979, 988, 982, 980, 961, 988, 986, 987, 1012, 982, 961, 988, 963, 988, 961, 972, 917, 961, 980, 966, 990, 998, 961, 980, 967, 961, 917, 988, 977, 917, 904, 917, 2863, 2926, 2943, 2916, 2863, 2866, 2863, 2199, 2230, 2221, 2224, 2239, 2224, 2234, 2232, 2221, 2224, 2230, 2231, 2200, 2234, 2221, 2224, 2223, 2224, 2221, 2208, 2297, 2297, 2217, 2219, 2230, 2238, 2219, 2236, 2218, 2218, 2297, 1904, 1849, 1844, 1904, 1901, 1904, 1171, 2134, 1494, 1527, 1516, 1521, 1534, 1521, 1531, 1529, 1516, 1521, 1527, 1526, 1497, 1531, 1516, 1521, 1518, 1521, 1516, 1505, 1464, 1521, 1526, 1534, 1527, 1482, 1533, 1529, 1532, 1505, 1464, 1598, 1655, 1658, 1598, 1571, 1598, 2869, 2836, 2831, 2834, 2845, 2834, 2840, 2842, 2831, 2834, 2836, 2837, 2874, 2840, 2831, 2834, 2829, 2834, 2831, 2818, 2907, 2831, 2842, 2824, 2832, 2878, 2837, 2847, 2907, 1864, 1793, 1804, 1864, 1877, 1864, 1282, 1289, 1297, 1288, 1290, 1289, 1287, 1282, 1337, 1285, 1287, 1288, 1285, 1283, 1290, 1287, 1284, 1290, 1283, 1337, 1301, 1297, 1295, 1298, 1285, 1294, 3191, 3192, 3197, 3188, 3137, 3184, 3173, 3193, 2403, 2405, 2419, 2419, 2421, 2403, 2403, 256, 257, 282, 263, 264, 279, 295, 266, 1037, 1032, 2123, 2122, 2129, 2124, 2115, 2124, 2118, 2116, 2129, 2122, 2123, 2170, 2135, 2112, 2134, 2128, 2120, 2112, 2474, 2465, 2489, 2464, 2466, 2465, 2479, 2474, 2449, 2490, 2479, 2493, 2469, 2449, 2490, 2479, 2473, 23039, -30029, 1900, 1901, 1910, 1899, 1892, 1899, 1889, 1891, 1910, 1899, 1901, 1900, 2982, 2963, 2946, 2995, 2966, 3004, 2973, 2950, 2971, 2964, 2971, 2961, 2963, 2950, 2971, 2973, 2972, 2993, 2970, 2963, 2972, 2972, 2967, 2974, 3003, 2998, 2596, 2577, 2560, 2609, 2580, 2622, 2591, 2564, 2585, 2582, 2585, 2579, 2577, 2564, 2585, 2591, 2590, 1485, 1528, 1513, 1496, 1533, 1495, 1526, 1517, 1520, 1535, 1520, 1530, 1528, 1517, 1520, 1526, 1527, 1498, 1521, 1528, 1527, 1527, 1532, 1525, 1488, 1501};
    /**
     * Built from the first 26 entries of the table when the class loads, since it is a static
     * initializer that runs after encodedStrings is assigned above it.
     */
    public static final String logTag = ApiHelper.decode(getEncodedStrings(), 0, 26, 2780);

    /**
     * Maps a key derived from an ad's identity to the id of the last notification posted for that
     * ad. It is static, so all instances share it, and the concurrent map lets callbacks on
     * different threads read and write it without extra locking.
     */
    private static final ConcurrentHashMap<String, Integer> notificationIds = new ConcurrentHashMap<>();
    /**
     * Static, so ids are unique across all instances in the process; addAndGet(1) from 0 makes the
     * first id 1, which leaves 0 free to mean that no notification has been posted yet.
     */
    private static final AtomicInteger idGenerator = new AtomicInteger(0);
    /**
     * Set in initialize(); every callback reads it directly, so it must not be null by then.
     */
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    /**
     * Created only when supported is true; otherwise it stays null, and every use below sits
     * inside a supported branch.
     */
    private RemoteViews remoteViews;
    /**
     * Volatile, because download callbacks may run on threads other than the one that set it.
     * Several callbacks read it to decide whether taskStart must run first.
     */
    private volatile boolean started = false;
    /**
     * Divisor that brings byte counts into int range for setProgress; it stays 1 until infoReady
     * sees a length above Integer.MAX_VALUE.
     */
    private int scale = 1;
    /**
     * Zero until taskStart runs; after that it is both the notify() id and the request code of
     * every PendingIntent this instance creates.
     */
    private int notificationId = 0;
    /**
     * Fixed at construction. When true, content goes into the custom RemoteViews; when false, it
     * goes into the builder's title, text, info and progress fields.
     */
    private final boolean supported;
    private final Context context;
    private final AdInfo adInfo;

    /**
     * initialize() must run before any download callback. Until then builder and
     * notificationManager are null, and taskStart uses both directly.
     */
    public ApkDownloadNotification(Context context, AdInfo adInfo) {
        // The application context is kept, so a listener that outlives a screen does not hold an
        // Activity.
        this.context = context.getApplicationContext();
        this.adInfo = adInfo;
        this.supported = canNotify();
    }

    /**
     * Returns false on API 27 (O_MR1) exactly when the restricted-device check holds, and false
     * whenever the disabled check holds; otherwise it returns true.
     */
    private boolean canNotify() {
        // The equality test means other API levels pass this check even on devices where the
        // restricted-device check is true.
        if (ApiCompatHelper.isRestrictedDevice() && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            return false;
        }
        return !AdObjectAccessor.isDisabled();
    }

    /**
     * The static helpers from here cast their Object argument to this class, to
     * NotificationCompat.Builder, to Observable or to Scheduler and forward one call; passing
     * another type throws ClassCastException. The builder setters return the same builder, so
     * their results can be chained.
     */
    public static AdInfo getAdInfo(Object notification) {
        return ((ApkDownloadNotification) notification).adInfo;
    }

    public static Observable subscribeOn(Object observable, Object scheduler) {
        return ((Observable) observable).subscribeOn((Scheduler) scheduler);
    }

    public static NotificationCompat.Builder setContentTitle(Object builder, Object title) {
        return ((NotificationCompat.Builder) builder).setContentTitle((CharSequence) title);
    }

    public static NotificationCompat.Builder setStyle(Object builder, Object style) {
        return ((NotificationCompat.Builder) builder).setStyle((NotificationCompat.Style) style);
    }

    public static NotificationCompat.Builder setDefaults(Object builder, int defaults) {
        return ((NotificationCompat.Builder) builder).setDefaults(defaults);
    }

    /**
     * Runs the check again instead of reading the supported field, so it can return a different
     * answer than the value fixed at construction.
     */
    public static boolean checkCanNotify(Object notification) {
        return ((ApkDownloadNotification) notification).canNotify();
    }

    public static RemoteViews getRemoteViews(Object notification) {
        return ((ApkDownloadNotification) notification).remoteViews;
    }

    public static NotificationCompat.Builder setPriority(Object builder, int priority) {
        return ((NotificationCompat.Builder) builder).setPriority(priority);
    }

    public static NotificationCompat.Builder getBuilder(Object notification) {
        return ((ApkDownloadNotification) notification).builder;
    }

    public static NotificationCompat.Builder setSmallIcon(Object builder, int icon) {
        return ((NotificationCompat.Builder) builder).setSmallIcon(icon);
    }

    /**
     * Like the other instance readers, this reads the field without locking; only started is
     * volatile.
     */
    public static int getScale(Object notification) {
        return ((ApkDownloadNotification) notification).scale;
    }

    public static boolean isStarted(Object notification) {
        return ((ApkDownloadNotification) notification).started;
    }

    public static AtomicInteger getIdGenerator() {
        return idGenerator;
    }

    public static NotificationCompat.Builder setContentIntent(Object builder, Object intent) {
        return ((NotificationCompat.Builder) builder).setContentIntent((PendingIntent) intent);
    }

    /**
     * Returns the live array, not a copy, so a write through it changes every later decode.
     */
    public static short[] getEncodedStrings() {
        return encodedStrings;
    }

    public static Disposable subscribe(Object observable, Object consumer) {
        return ((Observable) observable).subscribe((Consumer) consumer);
    }

    public static Observable create(Object source) {
        return Observable.create((ObservableOnSubscribe) source);
    }

    public static NotificationCompat.Builder setDeleteIntent(Object builder, Object intent) {
        return ((NotificationCompat.Builder) builder).setDeleteIntent((PendingIntent) intent);
    }

    public static NotificationCompat.Builder setWhen(Object builder, long when) {
        return ((NotificationCompat.Builder) builder).setWhen(when);
    }

    public static NotificationCompat.Builder setContentInfo(Object builder, Object info) {
        return ((NotificationCompat.Builder) builder).setContentInfo((CharSequence) info);
    }

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static NotificationCompat.Builder setContentText(Object builder, Object text) {
        return ((NotificationCompat.Builder) builder).setContentText((CharSequence) text);
    }

    public static Observable observeOn(Object observable, Object scheduler) {
        return ((Observable) observable).observeOn((Scheduler) scheduler);
    }

    public static NotificationCompat.Builder setProgress(Object builder, int max, int progress, boolean indeterminate) {
        return ((NotificationCompat.Builder) builder).setProgress(max, progress, indeterminate);
    }

    public static Notification build(Object builder) {
        return ((NotificationCompat.Builder) builder).build();
    }

    public static NotificationCompat.Builder setOngoing(Object builder, boolean ongoing) {
        return ((NotificationCompat.Builder) builder).setOngoing(ongoing);
    }

    public static NotificationCompat.Builder setAutoCancel(Object builder, boolean autoCancel) {
        return ((NotificationCompat.Builder) builder).setAutoCancel(autoCancel);
    }

    public static NotificationCompat.Builder setShowWhen(Object builder, boolean show) {
        return ((NotificationCompat.Builder) builder).setShowWhen(show);
    }

    public static NotificationCompat.Builder setCustomContentView(Object builder, Object views) {
        return ((NotificationCompat.Builder) builder).setCustomContentView((RemoteViews) views);
    }

    public static int getNotificationId(Object notification) {
        return ((ApkDownloadNotification) notification).notificationId;
    }

    public static boolean isSupported(Object notification) {
        return ((ApkDownloadNotification) notification).supported;
    }

    public static Context getContext(Object notification) {
        return ((ApkDownloadNotification) notification).context;
    }

    /**
     * This is the live shared map, not a snapshot. Writes through it change which notification
     * taskStart will cancel.
     */
    public static ConcurrentHashMap getNotificationIds() {
        return notificationIds;
    }

    public static NotificationManager getNotificationManager(Object notification) {
        return ((ApkDownloadNotification) notification).notificationManager;
    }

    public static NotificationCompat.Builder setOnlyAlertOnce(Object builder, boolean onlyAlertOnce) {
        return ((NotificationCompat.Builder) builder).setOnlyAlertOnce(onlyAlertOnce);
    }

    public static Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Callbacks that arrive before taskStart call it themselves when started is false, so it can
     * run on whichever thread delivers that first callback.
     */
    @Override
    public void taskStart(DownloadTask task) {
        started = true;
        // An icon id of 0 or below is not a usable resource, so the default icon is used in that
        // case.
        int icon = ApiHelper.iconOf(context);
        if (icon <= 0) {
            icon = TapAdUtils.defaultIcon();
        }
        // FLAG_UPDATE_CURRENT makes a repeated getBroadcast with a matching intent replace the
        // extras of the existing PendingIntent. From API 23, FLAG_IMMUTABLE is added as well;
        // Android 12 and later reject PendingIntents that declare neither mutability flag.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        // Without custom views, the builder shows an ongoing notification with an indeterminate
        // bar until infoReady or progress supplies real numbers.
        if (!supported) {
            builder.setOngoing(true);
            builder.setProgress(0, 0, true);
        }
        builder.setSmallIcon(icon).setAutoCancel(false).setShowWhen(true).setWhen(System.currentTimeMillis());

        // A notification left from an earlier download of the same ad is cancelled first
        Integer previousId = notificationIds.get(ExperimentUtils.keyOf(TapAdCallBridge.identityOf(adInfo)));
        if (previousId != null) {
            Logger.log(LogHelper.decode(getEncodedStrings(), 26, 41, 2681) + previousId);
            notificationManager.cancel(previousId.intValue());
            notificationIds.remove(ExperimentUtils.keyOf(TapAdCallBridge.identityOf(adInfo)));
        }

        // The id is taken before anything is posted. The first call in the process gets 1, the
        // next instance or restart gets 2, and so on, and ids are never reused.
        int id = notificationId = idGenerator.addAndGet(1);
        // Recording the id here is what lets the next taskStart for the same ad find and cancel
        // this notification.
        notificationIds.put(ExperimentUtils.keyOf(TapAdCallBridge.identityOf(adInfo)), Integer.valueOf(id));
        Integer defaultMode = Integer.valueOf(-1);
        // The config value defaults to -1 when it is absent; only the value 1 turns off the
        // buttons and intents below.
        int mode = ((Integer) ConfigReader.get(PopupHelper.decode(getEncodedStrings(), 67, 26, 3049), Integer.class, defaultMode)).intValue();
        if (mode != 1) {
            Intent intent = new Intent(context, ApkNotificationReceiver.class);
            intent.setAction(Logger.decode(getEncodedStrings(), 93, 18, 1784));
            String tag = (String) ObjectAccessors.tagOf(task);
            String tagKey = ViewHelper.decode(getEncodedStrings(), 111, 17, 769);
            intent.putExtra(tagKey, tag);
            int taskId = ReflectiveCalls.idOf(task);
            intent.putExtra(ApiCallHelper.decode(getEncodedStrings(), 128, 16, 978), taskId);
            // The delete intent fires when the notification is dismissed. It carries the task tag
            // and task id, and it uses notificationId as its request code.
            PendingIntent deleteIntent = PendingIntent.getBroadcast(context, notificationId, intent, flags);
            builder.setDeleteIntent(deleteIntent);

            String clickAction = CallWrappers.decode(getEncodedStrings(), 144, 17, 409);
            Intent clickIntent = new Intent(context, ApkNotificationReceiver.class);
            clickIntent.setAction(clickAction);
            clickIntent.putExtra(tagKey, (String) ObjectAccessors.tagOf(task));
            // This uses the same request code as the delete intent but a different action;
            // PendingIntent matching compares the action and ignores extras, so the two stay
            // separate. Unlike the delete intent, the click intent carries only the tag.
            PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, notificationId, clickIntent, flags);
            // With custom views, the click goes on the downloading button and the finished button
            // is hidden. Without them, tapping anywhere on the notification sends it.
            if (supported) {
                remoteViews.setViewVisibility(ExperimentUtils.finishedButtonId(), View.GONE);
                remoteViews.setViewVisibility(SafeInvoker.downloadingButtonId(), View.VISIBLE);
                remoteViews.setOnClickPendingIntent(SafeInvoker.downloadingButtonId(), clickPendingIntent);
            } else {
                builder.setContentIntent(clickPendingIntent);
            }
        } else if (supported) {
            remoteViews.setViewVisibility(SafeInvoker.downloadingButtonId(), View.GONE);
            remoteViews.setViewVisibility(ExperimentUtils.finishedButtonId(), View.GONE);
        }

        Logger.log(AdViewHelper.decode(getEncodedStrings(), 161, 36, 949) + notificationId
                + ApiCompatHelper.decode(getEncodedStrings(), 197, 7, 2831)
                + ExperimentUtils.keyOf(TapAdCallBridge.identityOf(adInfo)));
        Notification notification = builder.build();
        // Assigning the flags replaces whatever build() put there with FLAG_NO_CLEAR alone, so
        // clearing all notifications does not remove this one.
        notification.flags = Notification.FLAG_NO_CLEAR;
        notificationManager.notify(notificationId, notification);

        // UrlBitmapSource produces its value on the io scheduler, and BitmapConsumer receives it
        // on the Android main thread. Both are given this instance, and the Disposable that
        // subscribe returns is not kept.
        subscribe(observeOn(subscribeOn(create(new UrlBitmapSource(this)), ioScheduler()), mainThreadScheduler()), new BitmapConsumer(this));
    }

    /**
     * Connection and per-block callbacks have nothing to draw; the notification is updated only
     * from taskStart, infoReady, progress and taskEnd.
     */
    @Override
    public void connectEnd(DownloadTask task, int blockCount, int blockIndex, Map<String, List<String>> headers) {
    }

    @Override
    public void progressBlock(DownloadTask task, int blockCount, long increaseBytes, SpeedCalculator blockInfo) {
    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo blockInfo, SpeedCalculator blockInfo2) {
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> headers) {
    }

    /**
     * Redraws the notification on every progress callback. It reads the total from breakpoint info
     * and the speed from the SpeedCalculator, then notifies under the same id, so the system
     * updates the existing notification instead of adding a new one.
     */
    @Override
    public void progress(DownloadTask task, long currentProgress, SpeedCalculator blockInfo) {
        Logger.log(ReflectiveAccessor.decode(getEncodedStrings(), 204, 31, 2265) + currentProgress
                + TapAdInvoker.decode(getEncodedStrings(), 235, 6, 1872) + notificationId);
        // Resume callbacks can come before taskStart. The start path runs first so that the id,
        // the intents and the visible buttons exist before progress is drawn.
        if (!started) {
            taskStart(task);
        }
        // The task's breakpoint info may be null; the null and chunked checks below run before any
        // division.
        BreakpointInfo info = AnimationUtils.infoOf(task);
        // A download served without a length (chunked) has no total to divide by: its bar stays
        // indeterminate, as infoReady drew it.
        if (info != null && ReflectionUtils.isChunked(info)) {
            return;
        }
        long totalLength;
        // Without breakpoint info the total is taken as 1, so the percentage and remaining-time
        // divisions below do not divide by zero.
        if (info == null) {
            totalLength = 1L;
        } else {
            // This looks up the info from the task again instead of reusing the local info; both
            // are non-null and non-chunked at this point.
            totalLength = TapAdCallBridge.totalLengthOf(AnimationUtils.infoOf(task));
        }
        // Remaining time from the current download speed
        int remaining = (int) ((totalLength - currentProgress) / Math.max(CastHelper.bytesPerSecondOf(blockInfo), 1L));
        // Separators placed between the label parts and after the percentage number; they are
        // taken from single entries of the table.
        String ofTip = TapAdCallHelper.decode(getEncodedStrings(), 241, 1, 1203);
        String mid = ApiCompatHelper.decode(getEncodedStrings(), 242, 1, 2163);
        if (supported) {
            remoteViews.setTextViewText(Logger.titleViewId(), DownloadBridge.titleOf(CallHelper.titleSourceOf(adInfo)));
            // The multiplication by 100 happens in long before the division. For example, 512
            // bytes of 2,048 gives 51,200 / 2,048 = 25, and the integer division drops any
            // fraction.
            remoteViews.setTextViewText(ReflectiveAccessor.percentViewId(), 100L * currentProgress / totalLength + mid);
            // Both values are divided by the same scale set in infoReady. With scale 3, a total of
            // 5,000,000,000 becomes a max of 1,666,666,666, which fits in an int.
            remoteViews.setProgressBar(SafeApiCalls.progressBarId(), (int) (totalLength / scale), (int) (currentProgress / scale), false);
            remoteViews.setTextViewText(TapAdHelpers.speedViewId(), Logger.speedTextOf(blockInfo));
            // The remaining text is a start string resource, a separator, the whole remaining
            // number and an end string resource, concatenated in that order.
            remoteViews.setTextViewText(LogHelper.remainingViewId(), context.getString(ReflectiveCalls.remainingStartTextId())
                    + ofTip + remaining + context.getString(CallBridge.remainingEndTextId()));
        } else {
            // Without custom views, the same values go into the builder: percentage as content
            // info, remaining text as content text, and a determinate progress bar.
            builder.setContentTitle(DownloadBridge.titleOf(CallHelper.titleSourceOf(adInfo)));
            builder.setProgress((int) (totalLength / scale), (int) (currentProgress / scale), false);
            builder.setContentInfo(100L * currentProgress / totalLength + mid);
            builder.setContentText(context.getString(ReflectiveCalls.remainingStartTextId())
                    + ofTip + remaining + context.getString(CallBridge.remainingEndTextId()));
        }
        Notification notification = builder.build();
        // FLAG_NO_CLEAR is set again because each build() produces a new Notification whose flags
        // come from the builder.
        notification.flags = Notification.FLAG_NO_CLEAR;
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Called once breakpoint info is known, before progress numbers arrive. It fixes scale from
     * the total length and draws the current offset on an indeterminate bar.
     */
    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel taskDispatcher) {
        Logger.log(CallBridge.decode(getEncodedStrings(), 243, 31, 1432) + info
                + SafeInvoker.decode(getEncodedStrings(), 274, 6, 1566) + notificationId);
        long totalLength = TapAdCallBridge.totalLengthOf(info);
        // Progress values are scaled down so that they fit into an int
        if (totalLength > Integer.MAX_VALUE) {
            // Scale stays 1 for any length that fits in an int. Otherwise it becomes one more than
            // the whole number of times Integer.MAX_VALUE fits into the length.
            scale = Math.max((int) (TapAdCallBridge.totalLengthOf(info) / Integer.MAX_VALUE) + 1, 1);
        }
        // Indeterminate is true here, so the bar animates while the already downloaded offset and
        // the max are still passed scaled.
        if (supported) {
            remoteViews.setProgressBar(SafeApiCalls.progressBarId(), (int) (TapAdCallBridge.totalLengthOf(info) / scale),
                    (int) (TapAdHelpers.totalOffsetOf(info) / scale), true);
        } else {
            builder.setProgress((int) (TapAdCallBridge.totalLengthOf(info) / scale),
                    (int) (TapAdHelpers.totalOffsetOf(info) / scale), true);
        }
        // This posts the built notification as is, without setting FLAG_NO_CLEAR on it as
        // taskStart and progress do.
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Shows the final state: completed, paused or failed. It leaves the notification dismissable
     * and auto-cancelling, and it attaches the intents ApkNotificationReceiver handles.
     */
    @Override
    public void taskEnd(DownloadTask task, EndCause errorCause, Exception exception, SpeedCalculator blockInfo) {
        // A task that ends before taskStart still gets an id, intents and a posted notification
        // before the result is drawn over it.
        if (!started) {
            taskStart(task);
        }
        Logger.log(LogHelper.decode(getEncodedStrings(), 280, 29, 2939) + errorCause
                + AdViewHelper.decode(getEncodedStrings(), 309, 6, 1896) + notificationId);
        // Ongoing is turned off and auto-cancel on, so a tap removes the notification once the
        // download is over.
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        Integer defaultMode = Integer.valueOf(-1);
        // The mode is read again from config at the end instead of being cached from taskStart.
        int mode = ((Integer) ConfigReader.get(MathHelper.decode(getEncodedStrings(), 315, 26, 1382), Integer.class, defaultMode)).intValue();
        // The extra keys shared by the finished-button intent and the content intent below; they
        // are used as they stand.
        String msgIconBoat = SafeInvoker.decode(getEncodedStrings(), 341, 8, 3089);
        String msgProgress = SafeApiCalls.decode(getEncodedStrings(), 349, 7, 2320);
        String packageName = SafeApiCalls.decode(getEncodedStrings(), 356, 8, 366);
        String bundle = LogHelper.decode(getEncodedStrings(), 364, 2, 1132);
        if (supported) {
            remoteViews.setTextViewText(Logger.titleViewId(), DownloadBridge.titleOf(CallHelper.titleSourceOf(adInfo)));
            String emptyText = MathHelper.emptyText();
            remoteViews.setTextViewText(ReflectiveAccessor.percentViewId(), emptyText);
            // One result text is chosen: the completed cause shows the completed text, the cause
            // from ReflectiveAccessor.endCause() shows the paused text, and any other cause shows
            // the failed text.
            int resultTextId = errorCause == MathHelper.completedCause() ? Logger.completedTextId() : errorCause == ReflectiveAccessor.endCause() ? GuardedInvoker.pausedTextId() : GuardedInvoker.failedTextId();
            remoteViews.setTextViewText(TapAdHelpers.speedViewId(), context.getString(resultTextId));
            remoteViews.setTextViewText(LogHelper.remainingViewId(), emptyText);
            // The bar is hidden, and the percentage and remaining texts are emptied, so only the
            // title and the result text remain.
            remoteViews.setViewVisibility(SafeApiCalls.progressBarId(), View.GONE);
            if (mode != 1) {
                Intent intent = new Intent(context, ApkNotificationReceiver.class);
                intent.setAction(ApiHelper.decode(getEncodedStrings(), 366, 18, 2085));
                String tag = (String) ObjectAccessors.tagOf(task);
                intent.putExtra(ApiCallHelper.decode(getEncodedStrings(), 384, 17, 2510), tag);
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                }
                // The finished-button intent carries the ad, the notification id and, when the
                // task has a file, its path, plus a status of 0 on completion and -1 for any other
                // cause.
                intent.putExtra(bundle, adInfo);
                intent.putExtra(packageName, notificationId);
                File file = AdObjectAccessor.fileOf(task);
                if (file != null) {
                    intent.putExtra(msgIconBoat, ObjectAccessors.pathOf(AdObjectAccessor.fileOf(task)));
                }
                intent.putExtra(msgProgress, errorCause == MathHelper.completedCause() ? 0 : -1);
                // This shares the request code with installIntent below but also has an action, so
                // action matching keeps the two PendingIntents apart.
                PendingIntent actionIntent = PendingIntent.getBroadcast(context, notificationId, intent, flags);
                remoteViews.setViewVisibility(SafeInvoker.downloadingButtonId(), View.GONE);
                remoteViews.setViewVisibility(ExperimentUtils.finishedButtonId(), View.VISIBLE);
                // The button label is replaced only on completion; for a pause or failure the
                // button keeps whatever text the layout already has.
                if (errorCause == MathHelper.completedCause()) {
                    remoteViews.setTextViewText(ExperimentUtils.finishedButtonId(), DownloadBridge.decode(getEncodedStrings(), 401, 2, 630));
                }
                remoteViews.setOnClickPendingIntent(ExperimentUtils.finishedButtonId(), actionIntent);
            }
        } else {
            builder.setContentTitle(DownloadBridge.titleOf(CallHelper.titleSourceOf(adInfo)));
            // A max of 0 with indeterminate false removes the progress bar from a standard
            // notification.
            builder.setProgress(0, 0, false);
            int resultTextId = errorCause == MathHelper.completedCause() ? Logger.completedTextId() : errorCause == ReflectiveAccessor.endCause() ? GuardedInvoker.pausedTextId() : GuardedInvoker.failedTextId();
            builder.setContentText(context.getString(resultTextId));
        }

        // This intent has no action. It becomes the content intent in both view modes and replaces
        // the click intent taskStart set as content intent when custom views are not supported.
        Intent installIntent = new Intent(context, ApkNotificationReceiver.class);
        installIntent.putExtra(bundle, adInfo);
        installIntent.putExtra(packageName, notificationId);
        File file = AdObjectAccessor.fileOf(task);
        if (file != null) {
            installIntent.putExtra(msgIconBoat, ObjectAccessors.pathOf(AdObjectAccessor.fileOf(task)));
        }
        installIntent.putExtra(msgProgress, errorCause == MathHelper.completedCause() ? 0 : -1);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, installIntent, flags);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Unlike the plain assignment in taskStart and progress, OR keeps the flags build() set
        // from setAutoCancel and adds no-clear, so a tap dismisses the notification but clear-all
        // does not.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Must run before the download starts, since every callback uses the manager and the builder
     * without checking them. The lock covers field setup only; the callbacks do not take it.
     */
    public void initialize() {
        synchronized (this) {
            // The service is looked up under a name taken from the table and cast to
            // NotificationManager.
            notificationManager = (NotificationManager) context.getSystemService(CallDispatcher.decode(getEncodedStrings(), 403, 12, 1794));
            // Channels exist only from API 26. Setting the sound to null makes this channel silent
            // even though its importance is default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(DownloadBridge.decode(getEncodedStrings(), 415, 26, 3058),
                        CallDispatcher.decode(getEncodedStrings(), 441, 17, 2672), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
            // The builder's channel id is a separate table slice from the channel created above.
            // Only lights are left on as defaults, only the first post alerts because of
            // setOnlyAlertOnce, and later updates come in quietly.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, TapAdCallBridge.decode(getEncodedStrings(), 458, 26, 1433))
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            this.builder = builder;
            // Without custom views, the builder is marked ongoing and setup ends here, so
            // remoteViews stays null for this instance.
            if (!supported) {
                builder.setOngoing(true);
                return;
            }
            // The decorated style lets the system draw its own header around the custom content
            // view.
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            RemoteViews views = remoteViews = new RemoteViews(context.getPackageName(), SafeInvokers.notificationLayoutId());
            this.builder.setCustomContentView(views);
        }
    }

    /**
     * Does nothing when passed false or before taskStart has assigned an id. Otherwise it hides
     * the bar, shows the failed text and notifies under the existing id.
     */
    public void updateNotification(boolean completed) {
        if (!completed) {
            return;
        }
        if (notificationId <= 0) {
            return;
        }
        if (supported) {
            remoteViews.setViewVisibility(SafeApiCalls.progressBarId(), View.GONE);
            remoteViews.setTextViewText(TapAdHelpers.speedViewId(), context.getString(GuardedInvoker.failedTextId()));
        } else {
            builder.setContentText(context.getString(GuardedInvoker.failedTextId()));
            builder.setProgress(0, 0, false);
        }
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * These repeat getAdInfo, getBuilder, getNotificationId, getNotificationManager and
     * getRemoteViews, with the same cast and the same unlocked field read.
     */
    public static AdInfo readAdInfo(Object notification) { return ((ApkDownloadNotification) notification).adInfo; }

    public static NotificationCompat.Builder readBuilder(Object notification) { return ((ApkDownloadNotification) notification).builder; }

    public static int readId(Object notification) { return ((ApkDownloadNotification) notification).notificationId; }

    public static NotificationManager readManager(Object notification) { return ((ApkDownloadNotification) notification).notificationManager; }

    public static RemoteViews readViews(Object notification) { return ((ApkDownloadNotification) notification).remoteViews; }
}
