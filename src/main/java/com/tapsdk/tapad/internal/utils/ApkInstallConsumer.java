/*
 * Receives the string emitted by the install chain in FileUtils.installApkAsync and, on the main
 * thread, either starts an existing app or opens the APK installer. accept passes the value to
 * invokeOpenInstaller. That method calls openInstaller only when a flag check passes, and rethrows
 * anything thrown unchanged. openInstaller uses the value as the key for a launch-intent lookup.
 * When the value is empty or no intent is found, it falls back to CallHelper.installApk on the
 * stored file. Each field is read back through a flag-gated static getter that returns null when
 * its check fails.
 */
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.content.Intent;

import com.tapsdk.tapad.internal.download.core.connect.ConnectHelper;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.platform.CallDispatcher;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

final class ApkInstallConsumer implements Consumer {
    final Context context;
    final File file;

    ApkInstallConsumer(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value that is not a String fails this cast with ClassCastException before any lookup
        // takes place.
        invokeOpenInstaller(this, (String) value);
    }

    public void openInstaller(String value) throws Exception {
        if (!ConnectHelper.isEmpty(value)) {
            // 能取到启动 Intent 时直接打开，否则走安装流程
            Intent intent = TapAdInvoker.getLaunchIntent(CallDispatcher.getPackageManager(getContext(this)), value);
            if (intent != null) {
                TapAdUtils.startActivity(getContext(this), intent);
                return;
            }
        }
        CallHelper.installApk(getContext(this), getFile(this));
    }

    public static Context getContext(Object obj) {
        Context context = null;
        if (TapAdInvoker.getContextFlag() <= 0) {
            context = ((ApkInstallConsumer) obj).context;
        }
        return context;
    }

    public static File getFile(Object obj) {
        File file = null;
        if (SafeInvoker.getAccessFlag() >= 0) {
            file = ((ApkInstallConsumer) obj).file;
        }
        return file;
    }

    public static void invokeOpenInstaller(Object obj, Object value) {
        try {
            if (CallHelper.getInvokeFlag() < 0) {
                ((ApkInstallConsumer) obj).openInstaller((String) value);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, because it throws. This outer throw only lets the
            // compiler treat the catch block as ending here.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and erasure makes the cast a no-op
        // at runtime. So a checked exception leaves unwrapped and needs no throws clause.
        throw (T) thrown;
    }
}
