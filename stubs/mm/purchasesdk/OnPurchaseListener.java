package mm.purchasesdk;

/** Stand-in for the billing SDK's listener: the results that the Purchase stand-in reports. */
public interface OnPurchaseListener{
	void onInitFinish();

	void onBillingFinish(boolean paid);
}
