package com.aspire.demo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.renmezo.touchme.TouchMe;

/** Acts on billing results on the UI thread: closes the progress dialog, tells the game of orders. */
public class IAPHandler extends Handler{
	public static final int INIT_FINISH = 1;
	public static final int BILLING_FINISH = 2;
	private TouchMe activity;

	public IAPHandler(TouchMe activity) {
		// The main looper makes dismissProgressDialog and orderresult run on the UI thread,
		// whatever thread the billing results come from.
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Every message closes the progress dialog, INIT_FINISH included; only BILLING_FINISH
		// reports an order.
		activity.dismissProgressDialog();
		if (msg.what == BILLING_FINISH) {
			// arg1 is 1 only when the order was paid
			TouchMe.orderresult(msg.arg1 == 1);
		}
	}
}
