/*
 * Wraps package-manager queries for a context. These cover reading the app's own version code,
 * checking whether a package is installed, checking a path against a list built from
 * ReflectionUtils.getKey(), and starting a package's launch intent. A missing package yields -1 or
 * false rather than an exception. The log text in isPackageInstalled is decoded from this class's
 * encoded table.
 */
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.popup.core.PopupCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;

public class PackageUtils {

  /**
   * 获取应用版本号
   *
   * @param context context
   * @return 版本号，获取失败时为 -1
   */
  public static int getVersionCode(Context context) {
    // A null context returns -1 before any package-manager call.
    if (context == null) {
      return -1;
    }

    PackageInfo packageInfo;
    try {
      PackageManager packageManager = CallDispatcher.getPackageManager(context);
      String packageName = SafeInvokers.packageNameOf(context);
      packageInfo = SafeApiCalls.getPackageInfo(packageManager, packageName, 0);
      // The version code is read from the package info fetched with flags 0 and passed through
      // ReflectiveCalls.normalizeVersion before being returned.
      return ReflectiveCalls.normalizeVersion(SafeInvokers.getVersionCode(packageInfo));
    } catch (PackageManager.NameNotFoundException e) {
      // A missing own package is handed to DownloadBridge.handleException and then falls through
      // to -1.
      DownloadBridge.handleException(e);
    }
    return -1;
  }

  /**
   * 判断包名是否存在
   */
  public static boolean isPackageInstalled(Context context, String packageName) {
    // Names rejected by ViewHelper.isEmpty return false before any lookup.
    if (ViewHelper.isEmpty(packageName)) {
      return false;
    }
    PackageManager pm = CallDispatcher.getPackageManager(context);
    try {
      // Only the exception matters here: reaching the next line means the lookup found the
      // package.
      SafeApiCalls.getPackageInfo(pm, packageName, 0);
      // Both log messages come from the same encoded table, the hit message from its start and the
      // miss message from later entries.
      Logger.log(PopupCallHelper.decode(getEncodedTable(), 0, 23, 2705));
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      Logger.log(ReflectiveAccessor.decode(getEncodedTable(), 23, 20, 1309));
      return false;
    }
  }

  public static boolean isFileExists(String filePath) {
    // Returns true when filePath is an element of the list that AdViewHelper.toList builds from
    // ReflectionUtils.getKey().
    return AdObjectAccessor.listContains(AdViewHelper.toList(ReflectionUtils.getKey()), filePath);
  }

  /**
   * 启动app
   */
  public static boolean launchApp(Context context, String packageName) {
    try {
      PackageManager packageManager = CallDispatcher.getPackageManager(context);
      Intent launchIntent = ReflectiveAccessor.getLaunchIntent(packageManager,
          packageName);
      // Without a launch intent nothing is started and the method returns false.
      if (launchIntent != null) {
        // The context passes through ApiCallHelper.toActivityContext before starting. Any
        // exception from the lookup or the start is swallowed and reported as false.
        CallDispatcher.startActivity(ApiCallHelper.toActivityContext(context), launchIntent);
        return true;
      }
    } catch (Exception ignore) {
      //启动失败
    }
    return false;
  }



  private static final short[] encodedTable = {2785, 2800, 2802, 2810, 2800, 2806, 2804, 2737, 2808, 2815, 2786, 2789, 2800, 2813, 2813, 2737, 2786, 2788, 2802, 2802, 2804, 2786, 2786, 1389, 1404, 1406, 1398, 1404, 1402, 1400, 1341, 1396, 1395, 1390, 1385, 1404, 1393, 1393, 1341, 1403, 1404, 1396, 1393};

  public static short[] getEncodedTable() {
    // The table is returned only for a positive length; otherwise the decoders receive null.
    int len = ExperimentUtils.getEncodedLength();
    if(len > 0) {
      return encodedTable;
    }
    return null;
  }

  /**
   * Alias that delegates directly to isPackageInstalled with the same arguments.
   */
  public static boolean isInstalled(Context context, String packageName) {
    return isPackageInstalled(context, packageName);
  }
}
