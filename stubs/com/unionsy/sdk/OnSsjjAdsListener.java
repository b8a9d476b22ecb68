package com.unionsy.sdk;

/** Stand-in for the ad SDK's listener: told when a placeholder ad shows and when it closes. */
public interface OnSsjjAdsListener{
	void onShow();

	void onShowFailed();

	void onDismiss();
}
