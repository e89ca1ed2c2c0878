/*
 * Holds the settings for a fragment-hosted popup: a FragmentManager, a tag and a mode, set through
 * chained configure calls or setters and turned into a Popup by show. Only the tag crosses a
 * Parcel: writeToParcel writes it, and the Parcel constructor, used by CREATOR, reads it back. The
 * fragment manager and mode are not parcelled, so a rebuilt instance has a null manager and mode
 * 0. The public getters and CREATOR route through static helpers whose results depend on separate
 * guard values.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.task.LogWriter;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

public final class DialogFragmentConfig extends
        PopupBuilder<DialogFragmentConfig, PopupController> implements Parcelable {

    /**
     * CREATOR rebuilds instances through the Parcel constructor, so a restored config carries only
     * its tag.
     */
    public static final Creator<DialogFragmentConfig> CREATOR = new Creator<DialogFragmentConfig>() {
        public DialogFragmentConfig fromParcel(Parcel parcel) {
            return new DialogFragmentConfig(parcel);
        }

        public DialogFragmentConfig[] ofSize(int size) {
            return new DialogFragmentConfig[size];
        }

        @Override
        public DialogFragmentConfig createFromParcel(Parcel parcel) {
            // yields null unless the guard value is not positive
            if (DownloadBridge.guard() <= 0) {
                return fromParcel(parcel);
            }
            return null;
        }

        @Override
        public DialogFragmentConfig[] newArray(int size) {
            // yields null unless the guard value is negative
            if (ApiCallHelper.guard() < 0) {
                return ofSize(size);
            }
            return null;
        }
    };

    public static DialogFragmentConfig create(Activity activity) {
        return new DialogFragmentConfig(activity);
    }

    /**
     * The argument is cast unchecked, so passing anything other than a DialogFragmentConfig throws
     * ClassCastException whenever the guard check passes.
     */
    public static String tagOf(Object obj) {
        // yields null unless the guard value is negative
        if (SafeInvokers.guard() < 0) {
            return ((DialogFragmentConfig) obj).tag;
        }
        return null;
    }

    public static int modeOf(Object obj) {
        // yields 0 when the guard value is negative
        if (BannerGate.guard() >= 0) {
            return ((DialogFragmentConfig) obj).mode;
        }
        return 0;
    }

    public static FragmentManager fragmentManagerOf(Object obj) {
        // yields null when the guard value is negative
        if (StringCodec.guard() >= 0) {
            return ((DialogFragmentConfig) obj).fragmentManager;
        }
        return null;
    }

    private FragmentManager fragmentManager;

    private String tag;

    private int mode = 0;

    /**
     * The activity is handed to PopupBuilder, which the Parcel constructor does not do.
     */
    protected DialogFragmentConfig(Activity context) {
        super(context);
    }

    /**
     * This constructor calls the superclass no-argument constructor implicitly, and it reads
     * exactly the one string that writeToParcel writes.
     */
    protected DialogFragmentConfig(Parcel source) {
        tag = LogWriter.readString(source);
    }

    /**
     * Both fields are overwritten, even with null, and the same instance is returned for chaining.
     */
    public DialogFragmentConfig configure(
            FragmentManager manager,
            String tag
    ) {
        this.fragmentManager = manager;
        this.tag = tag;
        return this;
    }

    @Override
    public Popup<PopupController> show() {
        // Each call builds a new Popup from this config, passing PopupController.class and the
        // constant 2; nothing is kept on the config.
        return new Popup<>(this, PopupController.class, 2);
    }

    /**
     * Reads through fragmentManagerOf, so a manager stored by setFragmentManager or configure can
     * still come back as null.
     */
    public FragmentManager getFragmentManager() {
        return fragmentManagerOf(this);
    }

    public void setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    /**
     * Has the same effect as setFragmentManager(null).
     */
    public void clearFragmentManager() {
        this.fragmentManager = null;
    }

    /**
     * Goes through tagOf, so the result can be null even after configure set a tag.
     */
    public String getTag() {
        return tagOf(this);
    }

    public int getMode() {
        return modeOf(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the value from tagOf rather than the field, so null is written whenever
        // SafeInvokers.guard() is not negative.
        SafeInvoker.writeString(dest, tagOf(this));
    }
}
