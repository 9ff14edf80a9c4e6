/*
 * Displays a summary for a package purchase: a region name, a category label derived from a type
 * code, and a formatted price and e贝 amount taken from HousePackBean. Tapping pay notifies
 * OnConfirmListener and dismisses; the close icon only dismisses. All data comes in through the
 * constructor and is rendered once in initViews, so later changes to the bean are not shown.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.data.AddressRepository;

public class HousePackDialog extends Dialog {
    private HousePackBean housePack;
    private String cityName;
    private String typeCode;
    private OnConfirmListener listener;
    
    private TextView tvCityName;
    private TextView tvTypeName;
    private TextView tvPrice;
    private TextView tvENumber;
    private TextView tvPayBtn;
    private ImageView imgCancel;
    
    public interface OnConfirmListener {
        void onConfirm();
    }
    
    public HousePackDialog(@NonNull Context context, int themeResId, HousePackBean housePack, String cityName, String typeCode, OnConfirmListener listener) {
        super(context, themeResId);
        this.housePack = housePack;
        this.cityName = cityName;
        this.typeCode = typeCode;
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_shop_pack_message);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
    
    private void initViews() {
        tvCityName = findViewById(R.id.tv_pack_city_name);
        tvTypeName = findViewById(R.id.tv_pack_type_name);
        tvPrice = findViewById(R.id.tv_pack_price);
        tvENumber = findViewById(R.id.tv_pack_e_number);
        tvPayBtn = findViewById(R.id.tv_pack_pay_btn);
        imgCancel = findViewById(R.id.img_shop_pack_cancel);
        
        // This is set before the type mapping because code "03" overwrites this label afterwards.
        tvCityName.setText(AddressRepository.getRegionName(cityName));
        // Maps the two-digit code to a fixed Chinese category label. An empty, null or unlisted
        // code such as "05" leaves the layout's text. For "03" the label becomes 拼车出行 and the city
        // reads 全国, whatever cityName was.
        if (!TextUtils.isEmpty(typeCode)) {
            if (typeCode.equals("01")) {
                tvTypeName.setText("求职招聘");
            } else if (typeCode.equals("02")) {
                tvTypeName.setText("房产");
            } else if (typeCode.equals("06")) {
                tvTypeName.setText("二手车");
            } else if (typeCode.equals("04")) {
                tvTypeName.setText("二手交易");
            }else if (typeCode.equals("11")) {
                tvTypeName.setText("生活服务");
            }else if (typeCode.equals("07")) {
                tvTypeName.setText("本地转让");
            }else if (typeCode.equals("03")) {
                tvTypeName.setText("拼车出行");
                tvCityName.setText("全国");
            }
        }
        // housePack must be non-null here. The price goes through FormatUtils.formatQuotient with
        // "100" as the second argument and is prefixed with ¥. priceConch is shown as-is with an
        // e贝 suffix.
        tvPrice.setText("¥"+ FormatUtils.formatQuotient(housePack.price,"100"));
        tvENumber.setText(housePack.priceConch+"e贝");
        tvPayBtn.setOnClickListener(this::onPayClick);
        imgCancel.setOnClickListener(this::onCancelClick);
        
    }
    
    private void onPayClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
