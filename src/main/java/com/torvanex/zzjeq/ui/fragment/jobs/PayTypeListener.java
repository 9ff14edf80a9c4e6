/*
 * Completes the shared order request once a payment method is picked. It takes baselineId from the
 * observer's recruit and payMode from the chosen payType, then submits the request through the
 * observer's fragment.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import com.torvanex.zzjeq.dialog.PaymentMethodDialog;
import com.torvanex.zzjeq.model.bean.jobs.BasePayRequestBean;
import com.torvanex.zzjeq.model.request.CreateJobOnLineAactionRequest;

class PayTypeListener implements PaymentMethodDialog.OnPayClickListener {
	final ReleaseEquityObserver observer;
	final CreateJobOnLineAactionRequest request;
	
	PayTypeListener(ReleaseEquityObserver observer, CreateJobOnLineAactionRequest request) {
		this.observer = observer;
		this.request = request;
	}
	
	@Override
	public void onPayClick(BasePayRequestBean request) {
		this.request.baselineId = observer.recruit.baselineId;
		this.request.tradeType = "APP";
		// submitPayment branches on this value: "1" leads to WeChat, "2" to Alipay, anything else
		// to immediate success.
		this.request.payMode = request.payType;
		this.request.typeCode = "0102";
		this.request.os = "android";
		observer.fragment.submitPayment(this.request);
	}
}
