/* Stand-in for the SMS billing SDK: no billing service here. Init tells whether app id and key
 * were set; every order answers unpaid. */
package mm.sms.purchasesdk;

import android.content.Context;
import android.text.TextUtils;

public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int INIT_NO_APP_INFO = 101;
	public static final int ORDER_UNPAID = 401;
	private static SMSPurchase instance;
	private boolean appInfoSet;

	public static SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
		appInfoSet = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(appInfoSet ? INIT_OK : INIT_NO_APP_INFO);
	}

	public void smsOrder(Context context, String productId, OnSMSPurchaseListener listener) {
		listener.onBillingFinish(ORDER_UNPAID, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "app id and key set";
		case INIT_NO_APP_INFO:
			return "app id and key not set";
		case ORDER_UNPAID:
			return "not paid";
		default:
			return "unknown code " + code;
		}
	}
}
