/*
 * Produces, on subscription, the location of an ad's video for the cache stream. It reads the ad's
 * material and, for video material, takes the first video's URL and derives a file name from it.
 * When the material is not video, lists no video, or the name fails a check, it emits the fallback
 * value from pendingValue instead. A file already stored under that name is emitted as it is;
 * otherwise the URL is fetched with OkHttp and the body is passed to parse together with the
 * target path. Each branch emits at most one value and then completes, through emitNext and
 * emitComplete.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.misc.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.misc.request.call.DownloadBridgeHelper;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.common.text.StringCodec;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class VideoDownloader implements ObservableOnSubscribe<String> {

    final AdInfo info;

    VideoDownloader(AdInfo info) {
        this.info = info;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // The slice arguments read as offset and length through encodedData, and each call starts
        // where the last one ended: 0+20 gives 20, then 20+16 gives 36, followed by 39, 81 and 92.
        Logger.log(DownloadHelper.slice(getEncodedData(), 0, 20, 1172));
        MaterialInfo materialInfo = CallHelper.fetchMaterial(extractInfo(this));
        // Only a classify result of 2 counts as video material; any other value emits the fallback
        // and completes.
        boolean videoMaterial = ReflectAccessor.classify(materialInfo) == 2;
        // uri is the fallback for every branch that yields no file path, so the non-video, empty,
        // rejected-name, read-error and failed-response branches still emit a value before
        // completing.
        String uri = TapAdCallDispatchKt.pendingValue();
        if (!videoMaterial) {
            emitNext(emitter, uri);
            emitComplete(emitter);
            return;
        }
        // With a count of zero or less, element 0 is never read below.
        if (MethodBridge.countOf(TapAdInvoker.videoOf(materialInfo)) <= 0) {
            emitNext(emitter, uri);
            emitComplete(emitter);
            return;
        }
        // Material is fetched again through extractInfo rather than reusing materialInfo, and
        // element 0 is taken as the video.
        VideoInfo videoInfo = (VideoInfo) SafeInvoker.firstOf(
                TapAdInvoker.videoOf(CallHelper.fetchMaterial(extractInfo(this))), 0);
        String videoUrl = AdObjectAccessor.urlOf(videoInfo);
        // filename is used as the cache key, as the name checked and logged below, and as the name
        // passed to parse.
        String filename = TapAdBridge.fileNameOf(videoUrl);
        StringBuilder sb = new StringBuilder();
        TapAdCallBridge.append(sb, ApiCompatHelper.slice(getEncodedData(), 20, 16, 1716));
        TapAdCallBridge.append(sb, filename);
        String logText = StringCodec.buildString(sb);
        Logger.log(logText);
        // The file name must contain the text in entries 36 to 38; otherwise an error text is
        // logged and the fallback is emitted without any download.
        if (!TapAdCallBridge.contains(filename, ObjectBridge.slice(getEncodedData(), 36, 3, 672))) {
            StringCodec.logError(AnimationUtils.slice(getEncodedData(), 39, 42, 721));
            emitNext(emitter, uri);
            emitComplete(emitter);
            return;
        }

        String filePath = Logger.pathOf(filename);
        String cacheKey = filename;
        // A lookup result of nonzero length counts as a cache hit.
        String path = DownloadBridge.readFile(filePath, cacheKey);
        // an already cached file is handed out without downloading again
        if (BreakpointDispatcher.lengthOf(path) > 0) {
            emitNext(emitter, path);
            emitComplete(emitter);
            return;
        }

        // A new OkHttpClient builder is made for each subscription, and the request for videoUrl
        // is executed through GuardedInvoker.
        Response response = GuardedInvoker.execute(DownloadBridgeHelper.newCall(
                ReflectAccessor.client(new OkHttpClient.Builder()),
                ReflectiveDispatcher.request(CallHelper.builder(new Request.Builder(), videoUrl))));
        // Only a successful response with a body reaches parse; other responses fall through to
        // the close and fallback below.
        if (ReflectiveAccessor.isSuccessful(response)) {
            ResponseBody body = CastHelper.bodyOf(response);
            if (body != null) {
                try {
                    // The body is read with readString and passed to parse along with the target
                    // path and file name, and parse's result is emitted as the path.
                    emitNext(emitter, TapAdCallDispatchKt.parse(ApiCompatHelper.readString(CastHelper.bodyOf(response)),
                            Logger.pathOf(filename), filename));
                } catch (IOException ex) {
                    String error = "";
                    StringBuilder builder = new StringBuilder();
                    TapAdCallBridge.append(builder, LogHelper2.slice(getEncodedData(), 81, 11, 1737));
                    TapAdCallBridge.append(builder, ReflectAccessor.messageOf(ex));
                    error = StringCodec.buildString(builder);
                    StringCodec.logError(error);
                    emitNext(emitter, uri);
                    emitComplete(emitter);
                    return;
                }
                // The success branch completes here, so the close and fallback below are skipped.
                emitComplete(emitter);
                return;
            }
        }
        // Reached after an unsuccessful response or a null body; a non-null body is closed before
        // the error log and fallback.
        ResponseBody unusedBody = CastHelper.bodyOf(response);
        if (unusedBody != null) {
            unusedBody.close();
        }
        StringCodec.logError(DownloadHelper.slice(getEncodedData(), 92, 23, 731));
        emitNext(emitter, uri);
        emitComplete(emitter);
    }

    /**
     * Fixed text table read by the slice calls; getEncodedData returns this same array, not a
     * copy.
     */
    private static final short[] encodedData = new short[]{1238, 1265, 1267, 1277, 1274, 1204, 1248, 1275, 1204, 1271, 1269, 1271, 1276, 1265, 1204, 1250, 1277, 1264, 1265, 1275, 1751, 1749, 1751, 1756, 1745, 1684, 1746, 1757, 1752, 1745, 1684, 1754, 1749, 1753, 1745, 1678, 717, 720, 660, 658, 688, 690, 697, 692, 753, 695, 688, 696, 701, 753, 645, 697, 696, 674, 753, 663, 696, 701, 692, 753, 693, 702, 692, 674, 703, 758, 677, 753, 674, 676, 673, 673, 702, 675, 677, 753, 690, 688, 690, 697, 692, 1674, 1704, 1706, 1697, 1708, 1769, 1711, 1704, 1696, 1701, 1769, 698, 690, 695, 702, 703, 763, 687, 692, 763, 703, 692, 684, 693, 695, 692, 698, 703, 763, 701, 690, 695, 702, 737};

    // the helpers below only act when their guard value allows it
    public static short[] getEncodedData() {
        short[] result = null;
        if (ReflectAccessor.probe() <= 0) {
            result = encodedData;
        }
        return result;
    }

    /**
     * The emitter arrives as Object and is cast back, so callers must pass an ObservableEmitter;
     * emission needs a positive TapAdCallBridge probe.
     */
    public static void emitNext(Object emitter, Object value) {
        if (TapAdCallBridge.probe() > 0) {
            ((ObservableEmitter) emitter).onNext(value);
        }
    }

    public static void emitComplete(Object emitter) {
        if (CallDispatcher.probe() > 0) {
            ((ObservableEmitter) emitter).onComplete();
        }
    }

    /**
     * o must be a VideoDownloader; its info field is returned only when the MethodBridge probe is
     * negative, and null otherwise.
     */
    public static AdInfo extractInfo(Object o) {
        AdInfo result = null;
        if (MethodBridge.probe() < 0) {
            VideoDownloader instance = (VideoDownloader) o;
            result = instance.info;
        }
        return result;
    }
}
