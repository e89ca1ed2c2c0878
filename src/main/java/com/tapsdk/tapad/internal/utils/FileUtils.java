/*
 * Groups file helpers used around downloaded APKs: reading an archive's version, copying streams
 * and bytes to disk, deleting, digesting and reading whole files, and starting installation.
 * installApkAsync builds an RxJava chain from the small wrappers further down.
 * createVersionObservable parses the archive on the io scheduler, observeOn moves delivery to the
 * main thread, and ApkInstallConsumer acts on the result there. Intent strings and the digest
 * algorithm name come from slices of the shared encodedData table through getEncodedData. Many
 * wrappers make their call only when a flag check passes and otherwise return null, and that null
 * becomes the receiver of the next step.
 */
package com.tapsdk.tapad.internal.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.base.calls.CallFlags;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.reflect.access.ObserveFlags;
import com.tapsdk.tapad.internal.reflect.access.ByteEncoder;
import com.tapsdk.tapad.internal.reflect.ReflectHelper;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.platform.CallDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.ViewDecoder;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件操作工具类
 */
public class FileUtils {
    /**
     * Four contiguous slices are read from this table, at offsets 0, 3, 29 and 53 with lengths 3,
     * 26, 24 and 39. Each slice starts where the previous one ends (0+3 = 3, 3+26 = 29, 29+24 =
     * 53), and the last ends at 53+39 = 92. Each slice goes to a decryptRange call with its own
     * key.
     */
    private static final short[] encodedData = {1414, 1423, 1534, 466, 477, 471, 449, 476, 474, 471, 413, 474, 477, 455, 470, 477, 455, 413, 466, 464, 455, 474, 476, 477, 413, 485, 506, 502, 484, 3090, 3167, 3155, 3153, 3090, 3144, 3160, 3151, 3090, 3165, 3160, 3090, 3162, 3157, 3152, 3161, 3148, 3150, 3155, 3146, 3157, 3160, 3161, 3150, 2137, 2120, 2120, 2132, 2129, 2139, 2137, 2124, 2129, 2135, 2134, 2071, 2126, 2134, 2140, 2070, 2137, 2134, 2140, 2122, 2135, 2129, 2140, 2070, 2120, 2137, 2139, 2131, 2137, 2143, 2141, 2069, 2137, 2122, 2139, 2128, 2129, 2126, 2141};

    /**
     * 读取安装包文件的包信息
     */
    public static String getApkVersionName(Context context, File file) {
        // Starts from the value of getEmptyString, which is returned unchanged when the file is
        // null or missing, or when no PackageInfo comes back.
        String version = TapAdCallDispatchKt.getEmptyString();
        if (file != null && DownloadHelper.fileExists(file)) {
            // GET_ACTIVITIES has the archive's activities parsed too, but only the version info is
            // taken from the result.
            PackageInfo info = ApiHelper.getPackageArchiveInfo(CallDispatcher.getPackageManager(context), LogAccessors.getFilePath(file), PackageManager.GET_ACTIVITIES);
            if (info != null) {
                version = ApiCallHelper.extractVersionName(SafeInvokers.getVersionInfo(info));
            }
        }
        return version;
    }

    public static void copyStreamToFile(InputStream in, File file) {
        FileOutputStream outputStream = null;
        // Every exception from opening or copying is caught and discarded below, so the method
        // returns normally either way.
        try {
            outputStream = new FileOutputStream(file);
            int read;
            // 1024 << 2 is 4096, so at most 4 KiB moves per read. Only a return of -1 ends the
            // loop; a read of 0 bytes keeps it going.
            byte[] buffer = new byte[1024 << 2];
            while ((read = DownloadBridge.readBytes(in, buffer)) != -1) {
                VideoViewHelper.write(outputStream, buffer, 0, read);
            }
            CompatBridge.closeQuietly(outputStream);
        } catch (Exception ignored) {
        } finally {
            if (outputStream != null) {
                CompatBridge.closeQuietly(outputStream);
            }
            // The input stream is closed here on every path, so calling this method hands
            // ownership of in to it. A failure to close is only logged.
            try {
                AdObjectAccessor.closeStream(in);
            } catch (IOException e) {
                LogHelper.logException(e);
            }
        }
    }

    /**
     * url is used as a local file path. An existing file at that path is truncated and replaced by
     * bytes.
     */
    public static void writeBytesToFile(byte[] bytes, String url) {
        // 创建文件对象
        File file = new File(url);
        FileOutputStream fileOutputStream = null;
        try {
            // 创建FileOutputStream对象
            fileOutputStream = new FileOutputStream(file);
            // 创建BufferedOutputStream对象
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // 往文件所在的缓冲输出流中写byte数据
            TapAdCallBridge.write(bufferedOutputStream, bytes);
            // 刷出缓冲输出流，该步很关键，要是不执行flush()方法，那么文件的内容是空的。
            DownloadBridge.flush(bufferedOutputStream);
            // 关闭创建的流对象
            LogAccessors.closeOutput(fileOutputStream);
        } catch (IOException e) {
            LogHelper.logException(e);
        } finally {
            // Closing again here releases the file handle when write or flush throws before the
            // close inside the try.
            if (fileOutputStream != null) {
                CompatBridge.closeQuietly(fileOutputStream);
            }
        }
    }

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // The existence check lets a missing path report false without attempting removal.
        if (DownloadHelper.fileExists(file)) {
            return Logger.removeFile(file);
        } else {
            return false;
        }
    }

    /**
     * Returns the message digest of the file, not its raw bytes. The whole file is streamed
     * through a DigestInputStream and the digest is taken at the end. Returns null for a null
     * file, or when the algorithm lookup, opening or reading fails.
     */
    private static byte[] readFileBytes(File file) {
        byte[] content = null;
        if (file != null) {
            DigestInputStream digestInputStream = null;
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                // The algorithm name is the 3-entry slice at offset 0 of encodedData.
                MessageDigest digest = CallDispatcher.getMessageDigest(ViewDecoder.decryptRange(getEncodedData(), 0, 3, 1483));
                digestInputStream = new DigestInputStream(fileInputStream, digest);

                // 1024 * 256 is 262144 bytes per read. The buffer contents themselves are
                // discarded; only the digest state they update matters.
                byte[] buffer = new byte[1024 * 256];
                // Stops once readInto returns 0 or less, which includes -1 at end of file.
                while (TapAdInvoker.readInto(digestInputStream, buffer) > 0) {
                    // 读完整个文件以更新摘要
                }

                // The digest is finalized only after the loop has consumed the whole file. Taking
                // it earlier would cover just the bytes read so far.
                content = MethodBridge.wrapBytes(ObjectAccessors.digestOf(digestInputStream));
            } catch (NoSuchAlgorithmException | IOException ex) {
                ReflectHelper.handleException(ex);
            } finally {
                try {
                    if (digestInputStream != null) {
                        // The FileInputStream is not closed separately; it is reached only through
                        // this wrapping stream.
                        SafeInvoker.closeStream(digestInputStream);
                    }
                } catch (IOException ex) {
                    LogHelper.logException(ex);
                }
            }
        }
        return content;
    }

    /**
     * Returns the ByteEncoder form of the digest, or null when readFileBytesOf gives null because
     * of a read failure or its flag check.
     */
    public static String getFileDigest(File file) {
        byte[] content = readFileBytesOf(file);
        if (content != null) {
            return ByteEncoder.encode(content);
        } else {
            return null;
        }
    }

    /**
     * Reads a whole file into one array through its FileChannel. AdViewHelper.nextState maps each
     * key to a case, and each case sets the key for the next step. The data each step needs
     * implies this sequence: open the stream, take its channel, read the channel size, narrow it
     * to int, allocate a buffer of that size, read the channel into it, copy it out to a byte
     * array, and return that array.
     */
    public static byte[] readAllBytes(String filePath) throws IOException {
        byte[] buffer = null;
        long fileSize = 0L;
        String bridgeKey = "\u06e7\u06e2\u06e3";
        int size = 0;
        FileChannel fileChannel = null;
        FileInputStream fileInputStream = null;
        ByteBuffer byteBuffer = null;

        // 按状态键依次打开文件、读取通道内容并返回字节数组
        try {
        while (true) {
            switch (AdViewHelper.nextState(bridgeKey)) {
                case 1748765:
                    return buffer;
                case 1749695:
                    fileChannel = ReflectAccessor.getChannel(fileInputStream);
                    bridgeKey = "\u06e2\u06e6\u06e4";
                    continue;
                case 1749792:
                    fileSize = ObjectAccessors.size(fileChannel);
                    bridgeKey = "\u06e5\u06df\u06e8";
                    continue;
                case 1752454:
                    // size is reused to hold the count this read returns. The buffer's capacity
                    // was already fixed at allocation.
                    size = ObjectBridge.readChannel(fileChannel, byteBuffer);
                    bridgeKey = "\u06e7\u06e7\u06e8";
                    continue;
                case 1752462:
                    // Narrowing keeps the value only for sizes up to Integer.MAX_VALUE, which is
                    // 2147483647 bytes.
                    size = (int) fileSize;
                    bridgeKey = "\u06e6\u06e2\u06e2";
                    continue;
                case 1753510:
                    byteBuffer = ApiBridge.allocateBuffer(size);
                    bridgeKey = "\u06e5\u06df\u06e0";
                    continue;
                case 1754632:
                    buffer = LogHelper.bufferToBytes(byteBuffer);
                    bridgeKey = "\u06e1\u06e4\u06e0";
                    continue;
                // This is the step that opens the stream, and it has no case label of its own. A
                // missing path makes FileInputStream throw FileNotFoundException, which propagates
                // as an IOException after finally runs.
                default:
                    fileInputStream = new FileInputStream(filePath);
                    bridgeKey = "\u06e2\u06e3\u06e0";
                    continue;
            }
        }
        } finally {
            // Runs on both the return and the exception path. An exception thrown by close itself
            // replaces any earlier one.
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        }
    }

    /**
     * 安装apk
     */
    public static void installApk(Context context, File file) {
        // A missing file makes the whole method do nothing.
        if (DownloadHelper.fileExists(file)) {
            // The intent action is the 26-entry slice at offset 3 of encodedData.
            Intent intent = new Intent(ViewHelper.decryptRange(getEncodedData(), 3, 26, 435));
            // From API 24 (N) onward, the installer gets a FileProvider content URI together with
            // a read-permission grant. Below that, the URI is built from the file directly.
            // NEW_TASK is set in both branches because context may not be an Activity.
            if (ReflectAccessor.getSdkVersion() >= Build.VERSION_CODES.N) {
                AnimationUtils.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                StringBuilder sb = new StringBuilder();
                // The authority is the app's package name followed by the 24-entry slice at offset
                // 29. It must match a declared provider, or getUriForFile throws
                // IllegalArgumentException.
                TapAdCallBridge.append(sb, SafeInvokers.getPackageName(context));
                TapAdCallBridge.append(sb, BannerGate.decryptRange(getEncodedData(), 29, 24, 3132));
                Uri apkUri = toFileUri(context, AdViewHelper.builderToString(sb), file);
                // The MIME type is the 39-entry slice at offset 53, the same slice the pre-N
                // branch uses.
                TapAdCallHelper.setDataAndType(intent, apkUri, ExperimentUtils.decryptRange(getEncodedData(), 53, 39, 2104));
            } else {
                AnimationUtils.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                TapAdCallHelper.setDataAndType(intent, TapAdCallBridge.toUri(file), ExperimentUtils.decryptRange(getEncodedData(), 53, 39, 2104));
            }
            TapAdUtils.startActivity(context, intent);
        }
    }

    /**
     * 异步安装apk
     */
    @SuppressLint("CheckResult")
    public static void installApkAsync(Context context, File file) {
        if (file != null && DownloadHelper.fileExists(file)) {
            // Read from the inside out: the version observable subscribes on the io scheduler, so
            // archive parsing stays off the calling thread. Results are observed on the main
            // thread, where ApkInstallConsumer launches or installs. The returned Disposable is
            // dropped, so the chain cannot be cancelled from here.
            subscribeWith(observeOn(subscribeOn(createVersionObservable(context, file), ioScheduler()), mainThreadScheduler()), new ApkInstallConsumer(context, file));
        }
    }

    // 以下方法仅在标志满足条件时执行对应调用，否则返回 null
    public static Observable subscribeOn(Object invoker, Object scheduler) {
        Observable observable = null;
        if (ReflectAccessor.getSubscribeFlag() <= 0) {
            observable = ((Observable) invoker).subscribeOn((Scheduler) scheduler);
        }
        return observable;
    }

    public static Observable observeOn(Object invoker, Object scheduler) {
        Observable observable = null;
        if (ObserveFlags.getObserveFlag() >= 0) {
            observable = ((Observable) invoker).observeOn((Scheduler) scheduler);
        }
        return observable;
    }

    public static Disposable subscribeWith(Object invoker, Object observer) {
        Disposable disposable = null;
        if (CallFlags.getSubscribeFlag() >= 0) {
            disposable = ((Observable) invoker).subscribe((Consumer) observer);
        }

        return disposable;
    }

    public static Scheduler ioScheduler() {
        Scheduler scheduler = null;
        if (ReflectHelper.getIoFlag() <= 0) {
            scheduler = Schedulers.io();
        }
        return scheduler;
    }
    public static Scheduler mainThreadScheduler() {
        Scheduler scheduler = null;
        if (ApiCallHelper.getSchedulerFlag() < 0) {
            scheduler = AndroidSchedulers.mainThread();
        }
        return scheduler;
    }

    public static Observable createObservable(Object source) {
        Observable observable = null;
        if (ViewDecoder.getObservableFlag() < 0) {
            observable = Observable.create((ObservableOnSubscribe) source);
        }
        return observable;
    }

    public static Uri toFileUri(Object context, Object authority, Object file) {
        Uri uri = null;
        if (ApiBridge.getProviderFlag() > 0) {
            uri = FileProvider.getUriForFile((Context) context, (String) authority, (File) file);
        }
        return uri;
    }

    public static Observable createVersionObservable(Object context, Object file) {
        Observable<String> observable = null;
        // Builds only when getCheckFlag is above 0, while getEncodedData accepts the same flag at
        // 0 or above. So at exactly 0 the table is available but no observable is built.
        if (TapAdCallHelper.getCheckFlag() > 0) {
            observable = getVersionNameObservable((Context) context, (File) file);
        }
        return observable;
    }

    /**
     * Observable.create runs PackageInfoOnSubscribe again for each subscriber, so every
     * subscription parses the archive anew.
     */
    public static Observable<String> getVersionNameObservable(Context context, File file) {
        return createObservable(new PackageInfoOnSubscribe(file, context));
    }

    public static short[] getEncodedData() {
        short[] data = null;
        if (TapAdCallHelper.getCheckFlag() >= 0) {
            data = encodedData;
        }
        return data;
    }

    public static byte[] readFileBytesOf(Object file) {
        byte[] content = null;
        if (DownloadHelper.getDigestFlag() <= 0) {
            // The cast throws ClassCastException for an argument that is not a File. A null
            // argument passes the cast and yields null.
            content = readFileBytes((File) file);
        }
        return content;
    }

    // The file's path: InstallResultConsumer hands it on as the downloaded APK's path.
    public static String readText(File file) {
        // Only builds the path string and reads no file content. A null file throws
        // NullPointerException.
        return file.getAbsolutePath();
    }
}
