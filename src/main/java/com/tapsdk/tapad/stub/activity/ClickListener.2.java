package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.handler.state.PresenterReader;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.report.SafeInvoker;

/**
 * Each click flips the activity's reward-ready flag and shows the ad panel or refreshes the
 * layout. The static accessors below act only when their guard check passes; otherwise they return
 * false or null, or do nothing.
 */
class ClickListener
	implements View.OnClickListener
{
	final Stub_Interstitial_Portrait_Activity activity;

	ClickListener(Stub_Interstitial_Portrait_Activity activity)
	{
		this.activity = activity;
	}

	public static boolean setRewardReady(Object objActivity, boolean flag)
	{
		if (ObjectBridge.guardValue() >= 0)
		{
			// The assignment expression returns the flag just stored.
			return ((Stub_Interstitial_Portrait_Activity)objActivity).rewardReady = flag;
		}
		return false;
	}

	public static void refreshLayout(Object objActivity)
	{
		if (LogHelper.guardValue() >= 0)
		{
			Stub_Interstitial_Portrait_Activity.refreshLayout((Stub_Interstitial_Portrait_Activity)objActivity);
		}
	}

	public static InterstitialPresenter getPresenter(Object objActivity)
	{
		if (BannerGate.guardValue() > 0)
		{
			return Stub_Interstitial_Portrait_Activity.getPresenter((Stub_Interstitial_Portrait_Activity)objActivity);
		}
		return null;
	}

	public static void showAdPanel(Object objActivity)
	{
		if (SafeInvokers.guardValue() < 0)
		{
			Stub_Interstitial_Portrait_Activity.showAdPanel((Stub_Interstitial_Portrait_Activity)objActivity);
		}
	}

	public static boolean isRewardReady(Object objActivity)
	{
		if (ReflectAccessor.getSecretKey() < 0)
		{
			return Stub_Interstitial_Portrait_Activity.isRewardReady((Stub_Interstitial_Portrait_Activity)objActivity);
		}
		return false;
	}

	public static Stub_Interstitial_Portrait_Activity getActivity(Object objClickListener)
	{
		if (ApiCompatHelper.guardValue() > 0)
		{
			return ((ClickListener)objClickListener).activity;
		}
		return null;
	}

	@Override
	public void onClick(View view)
	{
		// clicks are ignored while the presenter is in either blocked state
		boolean blocked = SafeInvoker.matches(PresenterReader.stateOf(getPresenter(getActivity(this))), ReflectiveDispatcher.blockedState());
		// Both blocked states are checked against a fresh presenter lookup, and either one ends
		// the click before the flag changes.
		if (blocked)
		{
			return;
		}
		boolean blockedToo = SafeInvoker.matches(PresenterReader.stateOf(getPresenter(getActivity(this))), BannerGate.blockedState());
		if (blockedToo)
		{
			return;
		}
		Stub_Interstitial_Portrait_Activity activity = getActivity(this);
		// The new value is the negation of the current one. If the guard in isRewardReady fails,
		// the current value reads as false, so true is stored.
		setRewardReady(activity, !isRewardReady(activity));
		// The flag is read again after the write, so the branch follows the stored value.
		if (isRewardReady(getActivity(this)))
		{
			showAdPanel(getActivity(this));
		}
		else
		{
			refreshLayout(getActivity(this));
		}
	}
}
