/*
 * Connects the app's billing interface to an SMS purchase SDK. init loads APPID, APPKEY and
 * product ids from a properties asset, then initialises SMSPurchase and the AoiSDK. billing fills
 * the single shared order and posts message 1, so BillingMessageHandler calls startOrder on the
 * handler's thread. The SDK reports back through onBillingFinish, which posts SuccessRunnable or
 * FailureRunnable to entry so the callback runs there. Because one order object is reused, a
 * second billing call before the first finishes overwrites the fields those tasks read.
 */
package com.fennorix.app.addin.billing.mm;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.analytics.Analytics;
import com.fennorix.app.addin.billing.BillingBase;
import com.fennorix.app.addin.billing.BillingOrder;
import com.fennorix.app.entry.Entry;
import com.fennorix.platform.billing.PurchaseCallback;
import com.fennorix.platform.resource.AssetLoader;
import com.cmcc.aoe.sdk.AoiSDK;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

/**
 * MM 短信计费提供者。
 * 
 */
public class MmBillingProvider extends BillingBase implements OnSMSPurchaseListener {
	// 是否使用短信支付
	public static boolean useSmsOrder = true;
	// AoiSDK AppId
	public static String aoeAppId = "YOUR_AOE_APP_ID";
	
	/**
	 * Reused for every purchase and read later by the success and failure tasks and the dialog
	 * listeners; set to null by release.
	 */
	BillingOrder order;
	private Properties config;
	
	SMSPurchase smsPurchase;
	private Handler handler = new Handler(new BillingMessageHandler(this));
	private Runnable successTask = new SuccessRunnable(this);
	private Runnable failureTask = new FailureRunnable(this);
	public AoeCallbackListener callback;
	private AoiSDK aoiSdk;
	
	// 不使用短信支付时先弹出确认框，否则直接发起短信订购
	static void startOrder(MmBillingProvider provider, BillingOrder order) {
		try {
			// On the dialog path the buttons report 0 or 1 directly, and the SDK is never
			// contacted.
			if (!useSmsOrder) {
				new AlertDialog.Builder(provider.entry)
						.setTitle(order.title)
						.setMessage(order.message)
						.setPositiveButton("是", new ConfirmClickListener(provider, order))
						.setNegativeButton("否", new CancelClickListener(provider, order))
						.show();
			} else {
				provider.smsPurchase.smsOrder(provider.entry, order.productId, provider);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public final void init(Entry entry) {
		super.init(entry);
		config = new Properties();
		order = new BillingOrder();
		smsPurchase = SMSPurchase.getInstance();
		
		try {
			InputStream input = AssetLoader.open("configs/", "mmbillings.config.xml");
			// Properties.load reads the key=value line format, not the XML form that loadFromXML
			// would read.
			config.load(input);
			input.close();
			
			String APPID = config.getProperty("APPID");
			String APPKEY = config.getProperty("APPKEY");

			System.out.println(APPID);
			
			smsPurchase.setAppInfo(APPID, APPKEY, 1);
			
			smsPurchase.smsInit(entry, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		aoiSdk = new AoiSDK();
		callback = new AoeCallbackListener();
		callback.setContext(entry);
		aoiSdk.init(entry, aoeAppId, callback);
	}

	@Override
	public final void billing(String title, String message, String propKey,
			PurchaseCallback callback, int payType, Object extra, boolean netpay) {
		
		// Network payments, and all payments while SMS ordering is off, succeed immediately with
		// code 0 and leave order untouched.
		if (netpay || !useSmsOrder) {
			callback.onResult(0, payType, extra);
			return;
		}
		
		order.extra = extra;
		order.title = title;
		order.message = message;
		order.payType = payType;
		order.callback = callback;
		// propKey names a config entry whose value is the SDK product id; a key missing from the
		// config gives null.
		order.productId = config.getProperty(propKey);
		
		System.out.println(order.productId);
		
		Message m = new Message();
		m.what = 1;
		m.obj = order;
		handler.sendMessage(m);
	}

	@Override
	public final void resumeBilling() {
		super.resumeBilling();
		Analytics.onResume(entry);
	}

	@Override
	public final void pauseBilling() {
		super.pauseBilling();
		Analytics.onPause(entry);
	}

	@Override
	public final void release() {
		order = null;
		config.clear();
		config = null;
	}

	@Override
	public final void destroy() {

	}
	
	@Override
	public void onBillingFinish(int code, HashMap result) {
		// 1001 is the only code treated as success; every other code reports 1 through
		// failureTask.
		if (code == 1001) {
			entry.post(successTask);
		} else {
			entry.post(failureTask);
		}
	}

	@Override
	public void onInitFinish(int code) {
		String result = "初始化结果：" + SMSPurchase.getReason(code);
		Toast.makeText(entry, result, Toast.LENGTH_SHORT).show();
	}
}
