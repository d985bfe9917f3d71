/*
 * Receives AoiSDK callbacks and shows them in the UI: the init result is written as a token into
 * textView when that field is non-null, and post and notify payloads are decoded to text and shown
 * as long toasts. Toasts appear only after setContext has supplied a Context, because both UI
 * targets are null-checked and are skipped while unset.
 */
package com.fennorix.app.addin.billing.mm;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.aoe.sdk.AoiCallback;

/**
 * 回调消息。
 * 
 */
public final class AoeCallbackListener extends AoiCallback {
	private Context context;
	private TextView textView;

	@Override
	public final void onInit(int initStatus, String info) {
		// Only a non-null info is displayed; initStatus is not consulted.
		if (null != info) {
			// 更新界面中对应的TextView
			if (null != textView) {
				textView.setText("token:" + info);
			}
		}
	}

	/**
	 * unregister对应的回调消息。
	 */
	@Override
	public final void onUnregister(int status) {
		return;
	}

	/**
	 * postData对应的回调消息。
	 */
	@Override
	public final void onPostData(int status, byte[] info) {
		// The bytes are decoded with the platform default charset.
		String text = new String(info);
		if (null != context) {
			Toast.makeText(context, "AoeCallback post:" + text,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 处理notify到达的消息。
	 */
	@Override
	public final void onNotifyData(int appId, byte[] info) {
		String text = new String(info);
		if (null != context) {
			Toast.makeText(context, "AoeCallback notify:" + text,
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public final void setContext(Context context) {
		this.context = context;
	}
}
