package com.unionsy.sdk;

import android.content.Context;

/** Stand-in for the ad SDK's full-screen ad: nothing to load here. */
public class SsjjFullScreenManager{
	public static void preLoad(Context context) {
	}
}
