package cn.sharesdk;

/** Stand-in for the sharing SDK: there is no sharing service here, so prepare() does nothing. */
public class ShareSDKUtils{
	public static void prepare() {
	}
}
