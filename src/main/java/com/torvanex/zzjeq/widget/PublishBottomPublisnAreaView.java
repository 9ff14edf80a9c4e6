/*
 * Shows the publishing region in a text field, opens a city-picker route when tapped, and takes
 * the picked region back through an EventBus event. The region code lives in address and the
 * display name in areaStr. onbus and setPublishAreaStr update both; setRegionCode and
 * setRegionName each change only one. Every text change in the field passes the same address
 * object to the registered AreaChangeListener. The view registers on the bus in the constructor
 * and again on attach if detach removed it, so picker results arrive while it is in a window.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.CommonSelectCityBusBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.zzjeq.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布地区
 */
public class  PublishBottomPublisnAreaView extends LinearLayout{
	private TextView areaText;
	private TextView startTextView;
	/**
	 * Set directly or through setTextChangeListener; a null listener just means changes go
	 * unreported.
	 */
	public AreaChangeListener textChangeListener;
	private String areaStr;
	/**
	 * Created once in initViews and then mutated in place, so the listener receives the same
	 * instance on every change.
	 */
	private AddressBean address;

	public PublishBottomPublisnAreaView(Context context, @Nullable AttributeSet attrs) {
		super( context, attrs );

		if (isInEditMode()) {
			return;
		}
		LayoutInflater.from( context ).inflate( R.layout.item_foot_area, this, true );
		ACache.get( context );
		TypedArray typedArray = context.obtainStyledAttributes( attrs, R.styleable.PublishBottomPublisnAreaView );
		initViews( typedArray );
		typedArray.recycle();
		// Registration happens here so events can arrive before attach; onAttachedToWindow checks
		// isRegistered to avoid registering twice, which EventBus rejects.
		EventBus.getDefault().register( this );
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restores registration when the view is attached again after a detach removed it.
		if (!isInEditMode() && !EventBus.getDefault().isRegistered( this )) {
			EventBus.getDefault().register( this );
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Unregistering on detach stops picker results from updating a view that is no longer
		// shown.
		if (EventBus.getDefault().isRegistered( this )) {
			EventBus.getDefault().unregister( this );
		}
		super.onDetachedFromWindow();
	}

	private void initViews(TypedArray typedArray) {
		// Defaults to true, so without the attribute the region is prefilled from the location
		// cache.
		boolean showUserRegion = typedArray.getBoolean( R.styleable.PublishBottomPublisnAreaView_showUserRegion, true );

		startTextView = findViewById( R.id.title_dialog_releasetitle );

		RelativeLayout dialog_layout = findViewById( R.id.dialog_layout );

		areaText = findViewById( R.id.tv_publish_area );

		address = new AddressBean();
		// Starting with an empty code makes getPublishRegion return an empty string until a region
		// is set.
		address.setRegioncode( "" );

		areaStr = "";

		if (showUserRegion) {
			// This text is set before the watcher is added below, so the prefill does not notify
			// the listener.
			areaText.setText( AddressRepository.getRegionName( LocationCache.getRequestAdCode() ) );
			address.setRegioncode( LocationCache.getRequestAdCode() );
			areaStr = AddressRepository.getRegionName( LocationCache.getRequestAdCode() );
		}

		areaText.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The chosen region comes back through onbus, not through a return value here.
				ARouter.getInstance().build( "/commonCity/selectCity" ).navigation();
			}
		} );

		areaText.addTextChangedListener( new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Because onbus updates address before setting the text, the listener sees the new
				// code together with the new name.
				if(null != textChangeListener){
					textChangeListener.onAreaChanged(address);
				}
			}
		} );

	}

	public String getPublishAreaStr(){
		return areaStr;
	}

	public String getPublishRegion(){
		if(address != null){
			return address.getRegioncode();
		}else{
			return "";
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onbus(CommonSelectCityBusBean bean) {
		if (bean != null) {
			address.setRegioncode(bean.addressBean.getRegioncode());
			address.setRegionname(bean.addressBean.getRegionname());
			areaStr = bean.addressBean.getRegionname();
			areaText.setText(bean.addressBean.getRegionname());
		}
	}

	public void setInfoHint(String str){
		areaText.setHint( str);
	}

	public void setNoClick(boolean isClick) {
		// Despite the name, true enables both this view and the area text and false disables them.
		this.setEnabled( isClick );
		areaText.setEnabled( isClick );
	}

	public void setNoContent(){
		areaText.setText( null );
	}

	public void setPublishAreaStr(String regionCode) {
		// This one code value is rewritten before storing; setRegionCode applies the same rewrite.
		if("4101021".equals(regionCode)){
			regionCode = "410102";
		}
		address.setRegioncode( regionCode );
		// The name is looked up from the possibly rewritten code, and setting the text notifies
		// the listener.
		areaStr = AddressRepository.getRegionName( regionCode);
		areaText.setText(AddressRepository.getRegionName( regionCode) );
	}

	public void setRegionCode(String regionCode){
		if("4101021".equals(regionCode)){
			regionCode = "410102";
		}
		// Only the code changes; areaStr and the shown text keep their old values, so the listener
		// is not called.
		address.setRegioncode( regionCode );
	}

	public void setRegionName(String regionName){
		// Only the displayed name changes; the region code in address stays as it was.
		areaStr = regionName;
		areaText.setText( areaStr );
	}

	public void setStartText(String str){
		startTextView.setText( str );
	}

	public void setTextChangeListener(AreaChangeListener listener){
		textChangeListener = listener;
	}

	public interface AreaChangeListener{
		void onAreaChanged(AddressBean address);
	}
}
