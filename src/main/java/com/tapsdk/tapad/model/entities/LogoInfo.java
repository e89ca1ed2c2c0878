/*
 * Holds an ad logo's status code, title and image, built either from a TapAdResp.LogoMessage or
 * from an Android Parcel, and written back to a Parcel by writeToParcel. Each constructor and
 * writeToParcel runs as a loop over a string state key: AdViewHelper.decodeKey turns the key into
 * an int, the matching case does one step and stores the next key, and the loop ends only when the
 * case that returns is reached. Field reads, field writes and Parcel access all go through static
 * helper classes rather than direct calls.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.engine.support.access.EngineBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.report.SafeInvoker;

/**
 * Implements Parcelable so instances can pass between Android components, with CREATOR rebuilding
 * them through the protected Parcel constructor.
 */
public class LogoInfo implements Parcelable {

    /**
     * All three fields keep their defaults of 0 or null until the matching constructor step
     * assigns them.
     */
    public int logoStatus;
    public ImageInfo logoImage;
    public String logoTitle;

    /**
     * Pulls the status, title and image message out of logoMessage through helpers and wraps the
     * image message in a new ImageInfo. Each value sits in a local until its own case copies it
     * into the field.
     */
    public LogoInfo(TapAdResp.LogoMessage logoMessage) {
        String state = "\u06e6\u06e3\u06e4";
        int status = 0;
        String title = null;
        ImageInfo image = null;
        TapAdResp.ImageMessage imageMessage = null;
        // Every case either stores a new key and continues, or returns. The default case also
        // assigns logoStatus, so any key that decodes to an unlisted value runs that step.
        while (true) {
            switch(AdViewHelper.decodeKey(state)) {
                case 56293: return;
                case 1753637: status = CastHelper.extractStatus(logoMessage);
                    state = "\u06df\u06e3";
                    continue;
                case 1746812: title = ViewHelper.extractTitle(logoMessage);
                    state = "\u06e4\u06e5\u06e7";
                    continue;
                case 1753543: imageMessage = DownloadBridge.extractImage(logoMessage);
                    state = "\u06e7\u06e2\u06df";
                    continue;
                // This uses the imageMessage local, which is still null unless the extraction step
                // has already run.
                case 1754468: image = new ImageInfo(imageMessage);
                    state = "\u06e5\u06e5\u06e6";
                    continue;
                case 1751686: logoTitle = title;
                    state = "\u06df\u06e4";
                    continue;
                default: logoStatus = status;
                    state = "\u06df\u06e3\u06e0";
                    continue;
                case 1752646: logoImage = image;
                    state = "\u06e6\u06e6\u06e5";
                    continue;
            }
        }
    }

    /**
     * Reads an int status, a string title and an ImageInfo parcelable. A Parcel stores no field
     * names, so the reads must come in the same order that writeToParcel wrote the values.
     */
    protected LogoInfo(Parcel in) {
        String height = "\u06df\u06e8";
        int copyFrom = 0;
        ClassLoader loader = null;
        String desc = null;
        Parcelable bounds = null;
        ImageInfo parcelable = null;
        while (true) {
            switch(AdViewHelper.decodeKey(height)) {
                case 1746881: logoTitle = desc;
                    height = "\u06e1\u06e2\u06e7";
                    continue;
                case 1748735: return;
                default: logoImage = parcelable;
                    height = "\u06e1\u06e3\u06e1";
                    continue;
                case 56297: desc = Logger.readString(in);
                    height = "\u06df\u06e5\u06e7";
                    continue;
                case 1755589:
                    // The loader local comes from ImageInfo's class so the stored parcelable can
                    // be resolved. The class-loader step has to run first, or null is passed here.
                    bounds = TapAdBridge.readParcelable(in, loader);
                    height = "\u06e0\u06e7\u06e7";
                    continue;
                case 1747904:
                    // The cast throws ClassCastException if the parcel held a Parcelable of some
                    // other type.
                    parcelable = (ImageInfo) bounds;
                    height = "\u06e2\u06e6\u06e3";
                    continue;
                case 1748710: copyFrom = CallDispatcher.readInt(in);
                    height = "\u06e2\u06e3\u06e5";
                    continue;
                case 1746752: loader = SafeApiCalls.classLoaderOf(ImageInfo.class);
                    height = "\u06e8\u06e7\u06e4";
                    continue;
                case 1749700: logoStatus = copyFrom;
                    height = "\u06df\u06e1\u06e2";
                    continue;
            }
        }
    }

    public static final Creator<LogoInfo> CREATOR = new Creator<LogoInfo>() {
        @Override
        public LogoInfo createFromParcel(Parcel in) {
            // the gate value decides whether the parcel is read or null is returned
            if (DownloadBridge.gateValue() < 0) {
                return new LogoInfo(in);
            }
            return null;
        }

        @Override
        public LogoInfo[] newArray(int size) {
            // the gate value decides whether an array or null is returned
            if (BannerGate.gateValue() >= 0) {
                return new LogoInfo[size];
            }
            return null;
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This local named logoTitle shadows the field and holds the state key, not the title; the
        // title goes into the local height.
        String logoTitle = "\u06e7\u06e7\u06e3";
        int logoStatus = 0;
        ImageInfo logoImage = null;
        String height = null;
        while (true) {
            switch(AdViewHelper.decodeKey(logoTitle)) {
                case 56506: ApiCallHelper.writeParcelable(dest, logoImage, flags);
                    logoTitle = "\u06e4\u06e0\u06e0";
                    continue;
                case 1747688: logoImage = LogHelper2.getLogoImage(this);
                    logoTitle = "\u06e6\u06e0";
                    continue;
                case 1754627: height = EngineBridge.getLogoTitle(this);
                    logoTitle = "\u06e7\u06e4\u06e1";
                    continue;
                case 1754532: SafeInvoker.writeString(dest, height);
                    logoTitle = "\u06e3\u06e3\u06e8";
                    continue;
                case 1755399: CastHelper.writeInt(dest, logoStatus);
                    logoTitle = "\u06e0\u06e0\u06e8";
                    continue;
                default: logoStatus = AdObjectAccessor.getLogoStatus(this);
                    logoTitle = "\u06e8\u06e1\u06e0";
                    continue;
                case 1751524: return;
            }
        }
    }
}
