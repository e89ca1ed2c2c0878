/*
 * Holds the app details for an app-type ad. Instances are built either from a
 * `TapAdResp.AppInfoData` response message or from a `Parcel`, and are written back to a `Parcel`
 * so they can pass between Android components. The `Parcel` constructor reads fields in exactly
 * the sequence `writeToParcel` writes them, so the two must always change together. Download links
 * become `ApkUrlInfo` entries and the icon becomes an `ImageInfo`.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 适用于 App 的类型的广告，该类负责维护和 App 相关的信息
 */
public class AppInfo implements Parcelable {

    /**
     * Android calls this to rebuild an `AppInfo` from a `Parcel` through the protected
     * constructor, and to size arrays of them.
     */
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
    /**
     * App 的应用 id
     */
    public final long appId;
    /**
     * App 的应用名称
     */
    public final String appName;
    /**
     * App 包名
     */
    public String packageName;
    /**
     * App 描述信息
     */
    public final String appDesc;
    /**
     * App 版本
     */
    public final String appVersion;
    /**
     * App 大小
     */
    public final String appSize;
    /**
     * App 开发者
     */
    public String appDeveloper;
    /**
     * App 隐私协议
     */
    public final String appPrivacyPolicy;
    /**
     * App 权限列表链接
     */
    public final String appPermissionsLink;
    /**
     * TapTap Score 评分
     */
    public final float tapScore;
    /**
     * 应用图标
     */
    public final ImageInfo appIconImage;
    /**
     * App 下载链接
     */
    public List<ApkUrlInfo> apkUrls = new ArrayList<>();
    /**
     * 对应广告内容从关联的应用商店得到的应用 id
     */
    public final long itunesId;
    /**
     * 应用包 MD5 信息
     */
    public String apkMd5;
    /**
     * 应用包大小
     */
    public long apkSize = -1L;
    /**
     * 获取下载信息的地址
     */
    public final String getDownloadInfoUrl;
    /**
     * 完整的应用描述的 url 地址
     */
    public final String appDescUrl;


    /**
     * Copies every field from the response message, so the initial `apkSize` of -1 is always
     * replaced by the response value here.
     */
    public AppInfo(TapAdResp.AppInfoData infoBean) {
        this.appId = infoBean.getAppId();
        this.appName = infoBean.getAppName();
        this.packageName = infoBean.getPackageName();
        this.appDesc = infoBean.getAppDesc();
        this.appVersion = infoBean.getAppVersion();
        this.appSize = infoBean.getAppSize();
        this.appDeveloper = infoBean.getAppDeveloper();
        this.appPrivacyPolicy = infoBean.getAppPrivacyPolicy();
        this.appPermissionsLink = infoBean.getAppPermissionsLink();
        this.tapScore = infoBean.getTapScore();
        this.appIconImage = new ImageInfo(infoBean.getAppIconImage());
        this.itunesId = infoBean.getItunesId();

        // When the count is zero or below, no entries are added and `apkUrls` stays the empty list
        // from its initializer.
        final int size = infoBean.getApkUrlsCount();
        if (size > 0) {
            Iterator<TapAdResp.ApkUrlData> iterator = infoBean.getApkUrlsList().iterator();
            while (iterator.hasNext()) {
                TapAdResp.ApkUrlData urlInfo = iterator.next();
                apkUrls.add(new ApkUrlInfo(urlInfo));
            }
        }

        this.apkMd5 = infoBean.getApkMd5();
        this.apkSize = infoBean.getApkSize();
        this.getDownloadInfoUrl = infoBean.getGetDownloadInfoUrl();
        this.appDescUrl = infoBean.getAppDescUrl();
    }

    /**
     * Reads one long, eight strings, a float, the icon, a long, the URL list, a string, a long and
     * two strings. This is the exact order `writeToParcel` uses, and any mismatch shifts every
     * later field.
     */
    protected AppInfo(Parcel in) {
        appId = in.readLong();
        appName = in.readString();
        packageName = in.readString();
        appDesc = in.readString();
        appVersion = in.readString();
        appSize = in.readString();
        appDeveloper = in.readString();
        appPrivacyPolicy = in.readString();
        appPermissionsLink = in.readString();
        tapScore = in.readFloat();
        appIconImage = (ImageInfo) in.readParcelable(ImageInfo.class.getClassLoader());
        itunesId = in.readLong();
        // This replaces the initializer list. A list written as null reads back as null rather
        // than empty.
        apkUrls = in.createTypedArrayList(ApkUrlInfo.CREATOR);
        apkMd5 = in.readString();
        apkSize = in.readLong();
        getDownloadInfoUrl = in.readString();
        appDescUrl = in.readString();
    }


    @Override
    public int describeContents() {
        // Returns zero because no field is a file descriptor.
        return 0;
    }

    /**
     * The write order here defines the wire layout that the `Parcel` constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(appId);
        dest.writeString(appName);
        dest.writeString(packageName);
        dest.writeString(appDesc);
        dest.writeString(appVersion);
        dest.writeString(appSize);
        dest.writeString(appDeveloper);
        dest.writeString(appPrivacyPolicy);
        dest.writeString(appPermissionsLink);
        dest.writeFloat(tapScore);
        // Passes the caller's flags on to the nested icon's own serialization.
        dest.writeParcelable(appIconImage, flags);
        dest.writeLong(itunesId);
        // Writes the element count, then each `ApkUrlInfo` through its own `writeToParcel`. The
        // constructor reads them back with `ApkUrlInfo.CREATOR`.
        dest.writeTypedList(apkUrls);
        dest.writeString(apkMd5);
        dest.writeLong(apkSize);
        dest.writeString(getDownloadInfoUrl);
        // 额外增加字段，描述完整的应用描述的 url 地址
        dest.writeString(appDescUrl);
    }
}
