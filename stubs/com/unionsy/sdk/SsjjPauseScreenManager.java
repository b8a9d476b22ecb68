package com.unionsy.sdk;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the ad SDK's pause-screen ad: a placeholder dialog. */
public class SsjjPauseScreenManager{
	public static void preLoad(Context context) {
	}

	public static void show(Activity activity, OnSsjjAdsListener listener) {
		SsjjAdsManager.showPlaceholder(activity, "Pause-screen ad", listener);
	}
}
