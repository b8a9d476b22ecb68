package com.unionsy.sdk.offers;

import android.app.Activity;

import com.unionsy.sdk.OnSsjjAdsListener;
import com.unionsy.sdk.SsjjAdsManager;

/**
 * Stand-in for the ad SDK's offer wall: a placeholder dialog, and a balance of points kept in
 * memory instead of on the ad service.
 */
public class SsjjOffersManager{
	/** onFail reason: the spend is larger than the balance. */
	public static final int NOT_ENOUGH_POINTS = 1;
	private static int points = 0;

	public static void show(Activity activity, OnPointsChangeListener pointsListener, OnSsjjAdsListener adsListener, boolean fullScreen, int type) {
		SsjjAdsManager.showPlaceholder(activity, "Offer wall", adsListener);
	}

	public static void changePoints(int delta, OnPointsChangeListener listener) {
		if (points + delta < 0) {
			listener.onFail(NOT_ENOUGH_POINTS);
			return;
		}
		points += delta;
		listener.onPointsChange(delta, points);
	}

	public static int changePointsSync(int delta) {
		points += delta;
		return points;
	}
}
