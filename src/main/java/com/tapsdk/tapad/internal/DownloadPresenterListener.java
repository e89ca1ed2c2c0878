/*
 * Routes callbacks from an ApkDownloader to the DownloadPresenter that owns it. Progress is stored
 * on the presenter and then passed to each registered listener. Failure and success each log a
 * message, move the presenter from its current state to a new one, and release the downloader.
 * Failure also posts an AdFailureReport. Each callback reaches the presenter through the static
 * helpers below, which go from this listener to its owner and then to the owner's presenter field.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.impl.connect.ConnectDispatcher;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.io.File;
import java.util.Iterator;
import java.util.List;

class DownloadPresenterListener implements ApkDownloader.DownloadCallback {

	// Encoded character data; the log texts are decoded from slices of it.
	private static final short[] CODE_TABLE = {1835, 1834, 1812, 1846, 1835, 1827, 1846, 1825, 1847, 1847, 1918, 2986, 2987,
			2947, 2980, 2988, 2985, 3071, 1080, 1149, 1058, 1850, 1851, 1798, 1824, 1846, 1846, 1840, 1830, 1830, 1903};
	
	final DownloadPresenterOwner owner;

	 /**
	  * owner must not be null: every callback dereferences it through ownerOf and presenterOf.
	  */
	 DownloadPresenterListener(DownloadPresenterOwner owner) {
		this.owner = owner;
	}

	@Override
	public void onProgress(int progress) {
		StringBuilder builder = new StringBuilder();
		// Takes 11 entries from index 0. The four slices used below (0–10, 11–17, 18–20, 21–30) do
		// not overlap and together cover all 31 table entries.
		TapAdCallBridge.append(builder, TapAdBridge.decodeText(getCodeTable(), 0, 11, 1860));
		CallDispatcher.appendInt(builder, progress);
		Logger.log(AdViewHelper.builderToString(builder));

		// The value is stored before listeners run, so the presenter already holds the new
		// progress when each one is called.
		setProgress(presenterOf(ownerOf(this)), progress);
		final Iterator iterator = TapAdUtils.iteratorOf(listenersOf(presenterOf(ownerOf(this))));
		while (ReflectAccessor.hasNext(iterator)) {
			// Each element is cast to DownloadListener, so any other object in the list throws
			// ClassCastException.
			DownloadBridge.notifyProgress((DownloadPresenter.DownloadListener) SafeInvokers.next(iterator), progress);
		}
	}

	@Override
	public void onFailure(int code, Exception e) {
		StringBuilder builder = new StringBuilder();
		TapAdCallBridge.append(builder, ApiCallHelper.decodeText(getCodeTable(), 11, 7, 3013));
		CallDispatcher.appendInt(builder, code);
		TapAdCallBridge.append(builder, Logger.decodeText(getCodeTable(), 18, 3, 1048));
		GuardedInvoker.appendValue(
			builder, 
			e != null ? AnimationUtils.describe(e) : TapAdCallDispatchKt.fallback());
		AdViewHelper.show(AdViewHelper.builderToString(builder));

		// The report gets the raw code and exception, which may be null, unlike the log text
		// above, which substitutes the fallback.
		GuardedInvokers.post(
			ConnectDispatcher.withFlag(
				ObjectBridge.instance(), 
				268435470), 
			new AdFailureReport(
				this, 
				code, 
				e));

		final DownloadPresenter presenter = presenterOf(ownerOf(this));
		// The old state is read just before the call, so applyState sees the actual transition
		// from the current state to the idle state.
		notifyStateChange(
			presenter, 
			stateOf(presenter), 
			ReflectiveDispatcher.idleState());
		// The downloader is released only after the presenter's state has changed.
		CompatBridge.release(downloaderOf(presenterOf(ownerOf(this))));
	}

	@Override
	public void onSuccess(File file) {
		StringBuilder builder = new StringBuilder();
		TapAdCallBridge.append(builder, DownloadBridge.decodeText(getCodeTable(), 21, 10, 1877));
		TapAdCallBridge.append(builder, SafeInvoker.readFile(file));
		Logger.log(AdViewHelper.builderToString(builder));

		final DownloadPresenter presenter = presenterOf(ownerOf(this));
		final DownloadPresenter.DownloadState oldState = stateOf(presenter);
		// On success the target state is the active state rather than the idle state used on
		// failure.
		final DownloadPresenter.DownloadState newState = TapAdFlags.activeState();
		notifyStateChange(
			presenter, 
			oldState, 
			newState);
		CompatBridge.release(downloaderOf(presenterOf(ownerOf(this))));
	}

	/**
	 * The helpers take Object and cast it, so passing the wrong type fails at runtime with
	 * ClassCastException.
	 */
	public static DownloadPresenterOwner ownerOf(Object candidate) {
		return ((DownloadPresenterListener) candidate).owner;
	}

	public static DownloadPresenter presenterOf(Object candidate) {
		return ((DownloadPresenterOwner) candidate).presenter;
	}

	public static ApkDownloader downloaderOf(Object candidate) {
		return DownloadPresenter.getDownloader((DownloadPresenter) candidate);
	}

	public static DownloadPresenter.DownloadState stateOf(Object candidate) {
		return DownloadPresenter.getState((DownloadPresenter) candidate);
	}

	public static void notifyStateChange(Object candidate, Object oldState, Object newState) {
		DownloadPresenter.applyState((DownloadPresenter) candidate, (DownloadPresenter.DownloadState) oldState, (DownloadPresenter.DownloadState) newState);
	}

	public static List listenersOf(Object candidate) {
		return DownloadPresenter.getListeners((DownloadPresenter) candidate);
	}

	public static int setProgress(Object presenter, int progress) {
		// This is a Java assignment expression, so the method returns the progress it just stored.
		return ((DownloadPresenter) presenter).progress = progress;
	}

	public static short[] getCodeTable() {
		return CODE_TABLE;
	}
}
