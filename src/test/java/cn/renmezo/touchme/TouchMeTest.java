/*
 * Checks, under Robolectric, what the TouchMe activity does when its static entry points are
 * called, with the SDK classes answering locally. Each test builds and resumes the activity, calls
 * an entry point, then drains the main looper with run() so posted work such as IAPHandler
 * messages takes effect. Effects are read from text printed to System.out, from the activity's
 * views, and from Robolectric's records of dialogs and toasts.
 */
package cn.renmezo.touchme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unionsy.sdk.SsjjAdsView;
import com.unionsy.sdk.offers.SsjjOffersManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs each job from TouchMe's static methods, as the native game calls them. */
@RunWith(RobolectricTestRunner.class)
public class TouchMeTest {
	/**
	 * Collects all System.out text during a test; run() reads it back.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream out;
	private ActivityController<TouchMe> controller;

	@Before
	public void start() {
		out = System.out;
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(printed, true));
		controller = Robolectric.buildActivity(TouchMe.class).setup();
	}

	@After
	public void restore() {
		System.setOut(out);
	}

	private String run() {
		// Work posted to the main looper runs only here, so output and views must be read after
		// this call.
		shadowOf(Looper.getMainLooper()).idle();
		// Dropping carriage returns lets expected text use bare newlines.
		return printed.toString().replace("\r", "");
	}

	private SsjjAdsView banner() {
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		// Child 0 of the content is the frame holding the game view; child 1 is the banner layout,
		// so this depends on that order.
		LinearLayout layout = (LinearLayout) content.getChildAt(1);
		return (SsjjAdsView) layout.getChildAt(0);
	}

	@Test
	public void startsTheGameWithTheBannerLaidOverIt() {
		assertTrue(controller.get().isResumed());
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(LinearLayout.VERTICAL, ((LinearLayout) banner().getParent()).getOrientation());
	}

	@Test
	public void unpaidOrderTellsTheGameItFailed() {
		TouchMe.printout("unpaid-item");
		assertTrue(run().contains("paysuccess isfalse\nprinttest\n"));
	}

	@Test
	public void twoOrdersEachBuyTheirOwnCode() {
		// Only this code answers paid, so the two results print false then true, in call order.
		Purchase.getInstance().markPaid("paid-item");
		TouchMe.order("other-item");
		TouchMe.order("paid-item");
		assertTrue(run().contains("paysuccess isfalse\nprinttest\npaysuccess istrue\nprinttest\n"));
	}

	@Test
	public void bannerShowsAndHides() {
		assertEquals(View.GONE, banner().getVisibility());
		TouchMe.bannerShow();
		run();
		assertEquals(View.VISIBLE, banner().getVisibility());
		TouchMe.destoryBanner();
		run();
		assertEquals(View.GONE, banner().getVisibility());
	}

	@Test
	public void pauseScreenAdAndOfferWallEachShowTheirDialog() {
		TouchMe.chapingShow();
		run();
		Dialog pause = ShadowDialog.getLatestDialog();
		assertTrue(pause.isShowing());
		pause.dismiss();
		TouchMe.offerShow();
		run();
		// A different dialog proves the offer wall opened its own instead of reshowing the
		// dismissed one.
		assertNotSame(pause, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void changingPointsShowsEachTipWithTheBalance() {
		// A delta of zero reads the static balance without changing it, so the checks hold
		// whatever balance is already held.
		int before = SsjjOffersManager.changePointsSync(0);
		TouchMe.changePoint(10);
		TouchMe.changePoint(-3);
		run();
		// With before at 0, the first tip shows 10 and the spend of 3 leaves 7.
		assertTrue(ShadowToast.showedToast("您剩余 " + (before + 10) + "积分"));
		assertEquals("您已消费 3积分，剩余 " + (before + 7) + "积分", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void spendingMoreThanTheBalanceChangesNothing() {
		int before = SsjjOffersManager.changePointsSync(0);
		// The balance would go to minus one, so changePoints reports failure and keeps the
		// balance.
		TouchMe.changePoint(-(before + 1));
		run();
		assertEquals(0, ShadowToast.shownToastCount());
		TouchMe.Point();
		assertTrue(run().contains("showPoint " + before + "\n"));
	}
}
