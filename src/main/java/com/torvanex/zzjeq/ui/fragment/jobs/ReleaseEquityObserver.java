/*
 * Decides from the remaining release counts the server returns whether a posting can go back on
 * shelf at once or must be paid for. With any free, member or account equity left, it calls the
 * fragment's takeOffShelf with the stored request and position. Otherwise it opens a payment
 * dialog wired to a PayTypeListener. That listener later reads this observer's fragment and
 * recruit, so both fields must stay set until payment is chosen.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.PaymentMethodDialog;
import com.torvanex.zzjeq.model.request.CreateJobOnLineAactionRequest;
import com.torvanex.zzjeq.model.request.jobs.UpdateRecruitStateRequest;
import com.torvanex.zzjeq.model.response.ReleaseEquityResponse;
import com.torvanex.zzjeq.model.response.jobs.RecruitManagementResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.library_base.util.FormatUtils;

/**
 * 检查发布次数
 */
class ReleaseEquityObserver extends DefaultObserver<ReleaseEquityResponse> {
	
	final WorkManagementFragment fragment;
	final UpdateRecruitStateRequest request;
	final int position;
	final RecruitManagementResponse recruit;
	
	ReleaseEquityObserver(WorkManagementFragment fragment,
						  UpdateRecruitStateRequest request, int position,
						  RecruitManagementResponse recruit) {
		this.fragment = fragment;
		this.request = request;
		this.position = position;
		this.recruit = recruit;
	}
	
	@Override
	public void onSuccess(ReleaseEquityResponse response) {
		// One positive count is enough; only when all three are zero or below does the user get
		// the payment dialog.
		if (response.freeCount > 0 || response.memberEquityCount > 0 || response.accountEquityCount > 0) {
			this.fragment.takeOffShelf(request, position);
		} else {
			final CreateJobOnLineAactionRequest payRequest = new CreateJobOnLineAactionRequest();
			PaymentMethodDialog dialog = DialogHelper.getInstance().showPaymentDialog(fragment.getActivity());
			dialog.setOnJobsPayDialogClickListener(new PayTypeListener(this, payRequest));
			// 价格以分为单位，换算成元
			String price = FormatUtils.formatQuotient(String.valueOf(response.price), "100");
			String priceConch = String.valueOf(response.priceConch);
			// The dialog shows both the converted cash price and the priceConch value as plain
			// text.
			dialog.showPayDetailShort(price, priceConch);
		}
	}
	
	@Override
	public void onError(Throwable e) {
		super.onError(e);
	}
}
