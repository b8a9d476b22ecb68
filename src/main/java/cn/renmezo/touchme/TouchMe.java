/*
 * Hosts a Cocos2d-x game and connects it to an in-app purchase SDK, an ad SDK and sharing.
 * onCreate loads the purchase SDK, ad managers, a banner laid over the GL view and a main-thread
 * Handler. The static methods build messages with a code (and a pay code or number) and post them
 * to that Handler, which makes the matching SDK call on the UI thread. Results go back to native
 * code through showPoint and printtest. Every static sender needs onCreate to have set mHandler
 * first.
 */
package cn.renmezo.touchme;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.sharesdk.ShareSDKUtils;

import com.aspire.demo.IAPHandler;
import com.aspire.demo.IAPListener;
import com.unionsy.sdk.OnSsjjAdsListener;
import com.unionsy.sdk.SsjjAdsManager;
import com.unionsy.sdk.SsjjAdsView;
import com.unionsy.sdk.SsjjFullScreenManager;
import com.unionsy.sdk.SsjjPauseScreenManager;
import com.unionsy.sdk.offers.OnPointsChangeListener;
import com.unionsy.sdk.offers.SsjjOffersManager;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TouchMe extends Cocos2dxActivity{
	static {
		// The native libraries load when the class is initialised, before onCreate, so the native
		// methods below can bind.
		System.loadLibrary("identifyapp");
		System.loadLibrary("casdkjni");
		System.loadLibrary("cmcc_rusteze");
		System.loadLibrary("cmcc_haze");
		System.loadLibrary("cocos2dcpp");
		}
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState); 
		context=this;
		IAPHandler iaphandler= new IAPHandler(this);
		listener = new IAPListener(this,iaphandler);
		System.out.println("initmmSDK");
		mListener = new IAPListener(this,iaphandler);
		purchase= Purchase.getInstance();
        try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        // If init throws, onCreate returns here, so the ad managers, banner, layout and mHandler
        // are not created.
        try {
			purchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
        
		SsjjAdsManager.init(this);
    	SsjjPauseScreenManager.preLoad(this);
        SsjjFullScreenManager.preLoad(this);
    	LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    	bannerView = new SsjjAdsView(this);
    	bannerView.setLayoutParams(params);
    	layout=new LinearLayout(this);
    	layout.setOrientation(LinearLayout.VERTICAL);
    	// The vertical layout fills the screen on top of the GL view, and the banner is its first
    	// child, so it sits at the top.
    	addContentView(layout,new FrameLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
    	layout.addView(bannerView);
    	ShareSDKUtils.prepare();
    	// message codes: 1 order, 2 show banner, 3 pause-screen ad, 4 offer wall, 5 change points, 6 query points, 7 hide banner
    	mHandler=new Handler()
    	{
			@Override
			public void handleMessage(Message msg){
				switch(msg.what)
				{
				case 1:
					 // the pay code rides in the message, so each order buys its own code
					 codeorder=purchase.order(context, (String)msg.obj, 1, mListener);
					 break;
				case 2:
					bannerView.show();
					break;
				case 3:
				    SsjjPauseScreenManager.show(TouchMe.this,mOnSsjjAdsListener);
					break;
				case 4:
					SsjjOffersManager.show(TouchMe.this,onPointsChangeListener,mOnSsjjAdsListener, true, 1);
					break;
				case 5:
				    // the number rides in the message, so each change applies its own
				    SsjjOffersManager.changePoints(msg.arg1, onPointsChangeListener); 
					break;
				case 6:
					
					// Called with zero; the returned count is handed straight to native showPoint.
					int remainPoints = SsjjOffersManager.changePointsSync(0);
					showPoint(remainPoints);
					break;
				case 7:
					bannerView.hide();
					break;
				}
			
		    }
    	};
	}
	public static native void printtest();

	/**
	 * Logs the payment flag, then calls the native printtest.
	 */
	public static void orderresult(boolean paysuccess)
	{
		 System.out.println("paysuccess is"+paysuccess);
		 printtest();
	}
	 
	 public void dismissProgressDialog() {
			// The null check is needed because this class never creates mProgressDialog.
			if (mProgressDialog!=null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		}
	 public static void printout(String  paycode)
	 {
		 System.out.println("OKOKOKOKOKOKOKOK");
		 order(paycode);
		
	 }
	 /**
	  * Hands the pay code to the handler in the message, since the purchase call needs the
	  * activity context.
	  */
	 public static void order(String paycode)
	 {
		 Message msg= new Message();
		 msg.what=1;
		 msg.obj=paycode;
		 // sendMessage only queues the message; the SDK call runs later on the Handler's thread.
		 mHandler.sendMessage(msg);
	 }
	 public static native void showPoint(int points);
		
	 public static void bannerShow()
	 {
		 Message msg= new Message();
		 msg.what=2;
		 mHandler.sendMessage(msg);
	 }
	 public static void chapingShow()
	 {
		 Message msg= new Message();
		 msg.what=3;
		 mHandler.sendMessage(msg);
	 }
	 
	 public static void offerShow()
	 {
		 Message msg=new Message();
		 msg.what=4;
		 mHandler.sendMessage(msg);
	 }
	 public static void changePoint(int number)
	 {
		
		 Message msg=new Message();
		 msg.what=5;
		 msg.arg1=number;
		 // arg1 carries the amount, which the handler passes to changePoints.
		 mHandler.sendMessage(msg);
	 }
	 public static void Point()
	 {
		 Message msg=new Message();
		 msg.what=6;
		 mHandler.sendMessage(msg);
	 }
	 public static void destoryBanner()
	 {
		 Message msg=new Message();
		 msg.what=7;
		 mHandler.sendMessage(msg);
	 }
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		 // create stencil buffer
		 glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		 
		return glSurfaceView;
	}
	
	/**
	 * Set in onCreate and used by the handler as the context for purchase.order.
	 */
	private static Context context; //代表总的运行环境
    private static String codeorder;
    private static  IAPListener listener;
	private ProgressDialog mProgressDialog;
    public static Purchase purchase;
	private static final String APPID ="YOUR_MM_APP_ID";
    private static final String APPKEY = "YOUR_MM_APP_KEY";
    
    
    SsjjAdsView bannerView;
    
    LinearLayout layout;
    IAPListener mListener;
    /**
     * Static, so the static senders can reach it; it stays null until onCreate builds it.
     */
    private static Handler mHandler;
    private static final String TAG = TouchMe.class.getSimpleName();
    private OnSsjjAdsListener mOnSsjjAdsListener = new OnSsjjAdsListener(){
		@Override
		public void onShow() {
		}

		@Override
		public void onShowFailed() {
		}

		@Override
		public void onDismiss() {
		}
	};
	
	private OnPointsChangeListener onPointsChangeListener = new OnPointsChangeListener(){

		@Override
		public void onPointsChange(int deltaPoints,int remainPoints) {
			
			String tips = "";
			if(deltaPoints <0){
				tips += "您已消费 " + (-deltaPoints) + "积分，";
			}else{
				tips += "您";
			}
			tips += "剩余 " + remainPoints + "积分";
			Toast.makeText(TouchMe.this, tips, Toast.LENGTH_SHORT).show();
			
		}

		@Override
		public void onFail(int reason) {
		}
	};
	
}
