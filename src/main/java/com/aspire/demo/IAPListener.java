package com.aspire.demo;

import android.content.Context;

import mm.purchasesdk.OnPurchaseListener;

/** Hands each billing result to the IAPHandler, which acts on it on the UI thread. */
public class IAPListener implements OnPurchaseListener{
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish() {
		iapHandler.obtainMessage(IAPHandler.INIT_FINISH).sendToTarget();
	}

	@Override
	public void onBillingFinish(boolean paid) {
		// A Message carries ints, not booleans, so paid goes in arg1 as 1 or 0; arg2 stays 0.
		iapHandler.obtainMessage(IAPHandler.BILLING_FINISH, paid ? 1 : 0, 0).sendToTarget();
	}
}
