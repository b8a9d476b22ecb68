package mm.purchasesdk;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the billing SDK: no billing service is reached and every order answers unpaid,
 * unless a test's own call to markPaid() has marked its pay code paid.
 */
public class Purchase{
	private static final Purchase instance = new Purchase();
	private final Set<String> paidCodes = new HashSet<String>();

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish();
	}

	/** Reports the order's result to the listener and returns the pay code as the order's id. */
	public String order(Context context, String payCode, int count, OnPurchaseListener listener) {
		listener.onBillingFinish(paidCodes.contains(payCode));
		return payCode;
	}

	/** For tests only. */
	public void markPaid(String payCode) {
		paidCodes.add(payCode);
	}
}
