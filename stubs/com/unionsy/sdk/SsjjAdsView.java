package com.unionsy.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner: a solid bar with the word AD, hidden until show(). */
public class SsjjAdsView extends TextView{
	public SsjjAdsView(Context context) {
		super(context);
		setText("AD");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0, 90, 160));
		setGravity(Gravity.CENTER);
		setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
		setVisibility(View.GONE);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}
}
