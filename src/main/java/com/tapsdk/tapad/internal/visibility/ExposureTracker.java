package com.tapsdk.tapad.internal.visibility;

import android.os.HandlerThread;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge2.ViewLoader;
import com.tapsdk.tapad.internal.download.manager.thread.ThreadChecks;
import com.tapsdk.tapad.internal.infra.util.TextDecoder;
import com.tapsdk.tapad.internal.interaction.common.KeyedDecoder;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.monitor.common.StringDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

/**
 * 曝光跟踪器
 * <p>
 * 使用示例:
 * <pre>
 * // 设置配置
 *mExposureTracker = new ExposureTracker{T}()
 *    .setIntervalMillis({IntervalMillis})
 *    .setViewFactory(new {ViewFactory})
 *    .setVisibleListener(new {ItemVisibleListener()})
 *    .setFilter(new {ItemFilter})
 *
 * // 绑定RecyclerView
 * trackerA.attach(rvA);
 *
 * // 3. 当 RecyclerViewA 界面上的某某一个 Item 滚动到屏幕上，并且满足曝光时间要求时，例如在 xx 毫秒后，会触发{@link ItemVisibleListener}回调
 *
 * // 列表的一项从不可见变为可见了
 * void onVisible(int position, View itemView) {
 * }
 *
 * // 4. 当不再使用时，解绑 RecyclerView
 * trackerA.detach();
 *
 * // 5. 当 RecyclerView 解绑后，即使该 RecyclerView 满足滚动到屏幕上停留 xx ms 秒数，也不会触发任何回调了
 * </pre>
 */
public class ExposureTracker<T> {
    /**
     * Shared lookup table for every decoded string in this class, read as slices at offsets 0, 16,
     * 44, 98, 133 and 161. Changing one slice's length shifts all later offsets.
     */
    private static final short[] encodedShorts = {2937,2909,2880,2882,2901,2883,2883,2905,2911,2910,2936,2901,2908,2880,2901,2882,2456,2492,2465,2467,2484,2466,2466,2488,2494,2495,2457,2484,2493,2465,2484,2467,2457,2480,2495,2437,2489,2467,2484,2480,2485,2488,2495,2486,3180,3176,3189,3191,3168,3190,3190,3180,3178,3179,3149,3168,3177,3189,3168,3191,3109,3174,3172,3179,3109,3179,3178,3185,3109,3175,3180,3179,3169,3109,3179,3178,3185,3109,3168,3197,3180,3190,3185,3168,3169,3109,3191,3168,3174,3196,3174,3177,3168,3191,3155,3180,3168,3186,1572,1568,1597,1599,1576,1598,1598,1572,1570,1571,1541,1576,1569,1597,1576,1599,1645,1582,1580,1571,1645,1571,1570,1593,1645,1583,1572,1571,1577,1645,1593,1594,1572,1582,1576,1930,1966,1971,1969,1958,1968,1968,1962,1964,1965,1931,1958,1967,1971,1958,1969,1931,1954,1965,1943,1963,1969,1958,1954,1959,1962,1965,1956,2803,2802,2749,2803,2808,2808,2809,2749,2793,2802,2749,2792,2803,2815,2804,2803,2809};

    private static final String tag = TextDecoder.decode(getEncodedShorts(), 0, 16, 2864);

    /**
     * Volatile so isAttached can read it outside the lock. Writes happen only inside synchronized
     * attach and detach.
     */
    private volatile boolean attached = false;

    /**
     * Default 0. It is passed to both ViewHandler and ChildAttachListener on attach.
     */
    private long intervalMillis = 0L;

    //统计的Item可见性发生变化
    private ItemVisibleListener visibleListener;

    //Item过滤器
    private ItemFilter filter;

    //Item的ViewFactory
    private ViewFactory<T> viewFactory;

    /**
     * Stays null until an attach that has a visible listener. Detach does not clear it.
     */
    private ChildAttachListener<T> observer = null;

    private RecyclerView recyclerView;
    private HandlerThread workerThread;
    private ViewHandler<T> provider;

    /**
     * 设置统计配置
     * @param intervalMillis 曝光间隔时间
     * @return {@link ExposureTracker}
     */
    ExposureTracker<T> setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        return this;
    }

    /**
     * 设置视图工厂
     * @param viewFactory 视图工厂
     * @return {@link ExposureTracker}
     */
    public ExposureTracker<T> setViewFactory(ViewFactory<T> viewFactory) {
        this.viewFactory = viewFactory;
        return this;
    }

    /**
     * 设置曝光监听
     * @param visibleListener 曝光监听
     * @return {@link ExposureTracker}
     */
    public ExposureTracker<T> setVisibleListener(ItemVisibleListener visibleListener) {
        this.visibleListener = visibleListener;
        return this;
    }

    /**
     * 设置曝光过滤器
     * @param filter  曝光过滤器
     * @return {@link ExposureTracker}
     */
    public ExposureTracker<T> setFilter(ItemFilter filter) {
        this.filter = filter;
        return this;
    }

    /**
     * The worker thread is made here at priority 5 but not started; attach replaces it with a
     * started one, so a tracker that is never attached leaves no thread behind.
     */
    public ExposureTracker() {
        short[] shorts = getEncodedShorts();
        String threadName = StringDecoder.decode(shorts, 16, 28, 2513);
        HandlerThread thread = new HandlerThread(threadName, 5);
        this.workerThread = thread;
    }

    private Looper getLooper() {
        return ExperimentUtils.getLooper(getWorkerThread(this));
    }

    /**
     * 绑定 RecyclerView
     * @param recyclerView RecyclerView
     */
    public void attach(RecyclerView recyclerView) {
        // The checks run in a fixed order: null view, already attached, dead worker thread,
        // missing listener. Only the first two report.
        synchronized (this) {
            if (recyclerView == null) {
                MethodBridge.report(TapAdBridge.decode(getEncodedShorts(), 44, 54, 3077));
                return;
            }

            //已绑定时不再重复绑定
            if (isAttached(this)) {
                MethodBridge.report(ViewLoader.decrypt(getEncodedShorts(), 98, 35, 1613));
                return;
            }

            //工作线程已结束时重新创建
            if (getWorkerThread(this) == null || !ThreadChecks.isAlive(getWorkerThread(this))) {
                workerThread = new HandlerThread(KeyedDecoder.decode(getEncodedShorts(), 133, 28, 1987), 5);
                CallBridge.startThread(workerThread);
            }

            // Returns without a report and leaves attached false, so attach can be retried after
            // setVisibleListener.
            if (getVisibleListener(this) == null) {
                return;
            }

            // The filter, factory, listener and interval are read once here. Setter calls after
            // attach have no effect until the next attach.
            provider = new ViewHandler<>(getLooper(this), getFilter(this), getVisibleListener(this), getViewFactory(this), getIntervalMillis(this));
            observer = new ChildAttachListener<>(recyclerView, provider, getIntervalMillis(this));
            // The listener is registered before attached is set. A failure in registration leaves
            // the tracker unattached.
            registerAttachListener(recyclerView, observer);
            this.recyclerView = recyclerView;
            this.attached = true;
        }
    }

    /**
     * Throws ClassCastException unless the arguments are a RecyclerView and an
     * OnChildAttachStateChangeListener.
     */
    public static void registerAttachListener(Object recyclerView, Object listener){
        ((RecyclerView) recyclerView).addOnChildAttachStateChangeListener((RecyclerView.OnChildAttachStateChangeListener) listener);
    }

    /**
     * These static accessors cast their argument and throw ClassCastException for any object that
     * is not an ExposureTracker.
     */
    public static ViewFactory getViewFactory(Object object)
    {
        return ((ExposureTracker) object).viewFactory;
    }

    public static ItemVisibleListener getVisibleListener(Object object)
    {
        return ((ExposureTracker) object).visibleListener;
    }

    public static HandlerThread getWorkerThread(Object object) {
        return ((ExposureTracker) object).workerThread;
    }

    public static boolean isAttached(Object object) {
        return ((ExposureTracker) object).attached;
    }

    public static Looper getLooper(Object object) {
        return ((ExposureTracker) object).getLooper();
    }

    public static ItemFilter getFilter(Object object) {
        return ((ExposureTracker) object).filter;
    }

    /**
     * 解绑 RecyclerView
     */
    public void detach() {
        // Calling detach when not attached only reports and changes nothing.
        synchronized (this) {
            if (!isAttached(this)) {
                MethodBridge.report(VideoViewHelper.decode(getEncodedShorts(), 161, 17, 2717));
                return;
            }

            // The listener is removed only when both the observer and the view are non-null.
            ChildAttachListener attachListener = getObserver(this);
            if(attachListener != null){
                RecyclerView view = getRecyclerView(this);
                if(view != null) {
                    unregisterAttachListener(view, attachListener);
                }
            }

            // The provider and observer fields are kept. The worker thread is stopped here and the
            // next attach starts a new one.
            recyclerView = null;
            CallBridge.bindTo(getProvider(this), null);
            getWorkerThread(this).quit();
            workerThread = null;

            attached = false;
        }
    }

    public static void unregisterAttachListener(Object recyclerView, Object listener){
        ((RecyclerView) recyclerView).removeOnChildAttachStateChangeListener((RecyclerView.OnChildAttachStateChangeListener) listener);
    }

    public static long getIntervalMillis(Object object) {
        return ((ExposureTracker) object).intervalMillis;
    }

    public static ViewHandler getProvider(Object object) {
        return ((ExposureTracker) object).provider;
    }

    public static ChildAttachListener getObserver(Object object) {
        return ((ExposureTracker) object).observer;
    }

    public static RecyclerView getRecyclerView(Object object) {
        return ((ExposureTracker) object).recyclerView;
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }

    public interface ItemVisibleListener {
        /**
         * 当某一Item视图可见时回调
         *
         * @param viewType    视图类型
         * @param tracker     可见的 Item 视图
         */
        void onVisible(int viewType, View tracker);
    }

    /**
     * 子类为 ItemView 创建一个 Tracker
     * @param <T> 用于统计某一 Item 可见性的 Tracker
     */
    public interface ViewFactory<T> {
        /**
         * @param viewType 视图类型
         * @param item     RecyclerView 的某一个 Item 界面
         * @return 用于统计某一 ItemView 可见性的 Tracker
         */
        T create(int viewType, View item);
    }

    public interface ItemFilter{
        /**
         * 部分视图需要根据行为做过滤,只对某些视图可见进行统计
         */
        boolean accept(int viewType, View item);
    }
}
