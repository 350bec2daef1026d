// Stand-in for the payment SDK, a billing service: every payment answers unpaid.
package c.b;

import android.app.Activity;
import android.content.Context;

public class BP {
	public static void init(Context context, String appId) {
	}

	public static void pay(Activity activity, String name, String desc, float price, boolean alipay, PListener listener) {
		listener.fail(-1, "unpaid");
	}
}
