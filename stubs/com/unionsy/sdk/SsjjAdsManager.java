package com.unionsy.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the ad SDK: no ad service is reached; ads are plain placeholder dialogs. */
public class SsjjAdsManager{
	public static void init(Context context) {
	}

	/** Shows a placeholder ad dialog, telling the listener when it shows and when it closes. */
	public static void showPlaceholder(Activity activity, String title, final OnSsjjAdsListener listener) {
		new AlertDialog.Builder(activity)
			.setTitle(title)
			.setMessage("AD")
			.setPositiveButton("Close", null)
			.setOnDismissListener(new DialogInterface.OnDismissListener(){
				@Override
				public void onDismiss(DialogInterface dialog) {
					listener.onDismiss();
				}
			})
			.show();
		listener.onShow();
	}
}
