/*
 * Supplies a rounded-rectangle outline for a view in the portrait interstitial activity, using a
 * corner radius fixed at construction. getOutline runs a loop in which the current state string's
 * key picks one step: read the radius through getCornerRadius, read the view's width or height, or
 * set the rounded rectangle. Each step then sets the next state.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.media.codec.StringCodec;
import com.tapsdk.tapad.internal.media.geometry.ViewMetrics;

class OutlineProvider2 extends ViewOutlineProvider {
	final Stub_Interstitial_Portrait_Activity activity;
	final int cornerRadius;

	OutlineProvider2(Stub_Interstitial_Portrait_Activity activity, int i) {
		this.activity = activity;
		cornerRadius = i;
	}

	/**
	 * Returns the stored radius only when guardValue is non-negative, otherwise 0. The cast throws
	 * for any argument that is not an OutlineProvider2.
	 */
	public static int getCornerRadius(Object objOutlineProvider2) {
		if (ObjectAccessors.guardValue() >= 0) {
			return ((OutlineProvider2) objOutlineProvider2).cornerRadius;
		}
		return 0;
	}

	@Override
	public void getOutline(View view, Outline outline) {
		float radius = 0.0F;
		String state = "\u06e7\u06e2\u06e0";
		int corner = 0;
		int height = 0;
		int width = 0;
		// each step is selected by the key of the current state string
		while (true) {
			switch (StringCodec.keyOf(state)) {
			case 56447:
				// The rectangle spans from the origin to the view's measured size, so the rounded
				// outline covers the whole view.
				LogHelper.setRoundRect(outline, 0, 0, width, height, radius);
				state = "\u06e6\u06e0\u06e6";
				continue;
			case 1747841:
				// The int radius is widened to float for setRoundRect.
				radius = corner;
				state = "\u06e4\u06e3";
				continue;
			case 1748646:
				height = ObjectAccessors.heightOf(view);
				state = "\u06e4\u06e5\u06e4";
				continue;
			case 1751683:
				corner = getCornerRadius(this);
				state = "\u06e0\u06e5\u06e6";
				continue;
			case 1754469:
				width = ViewMetrics.widthOf(view);
				state = "\u06e1\u06e0\u06e5";
				continue;
			// Any key without a case ends the call; this is the loop's only exit.
			default:
				return;
			}
		}
	}
}
