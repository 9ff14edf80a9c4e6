package com.torvanex.library_im.contactlist.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMessageMarkBean;

/**
 * 联系人列表头部布局
 * */
public class ContactHeaderView extends LinearLayout {

    private Context context;
    private TextView accountNumber,accountSubTitle,systemNumber,systemSubTitle,commonNumber,commonSubTitle;
    private View systemHeader,commonHeader,accountHeader;
    public OnCategoryClickListener listener;

    public interface OnCategoryClickListener
    {
        // 分类 code：系统消息为0，普通消息为06，账户消息为7
        void onCategorySelected(String code);
    }

    public ContactHeaderView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ContactHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public ContactHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_contact_header, this,true);
        systemSubTitle = findViewById(R.id.tv_system_sub);
        systemNumber = findViewById(R.id.tv_system_number);
        commonSubTitle = findViewById(R.id.tv_common_sub);
        commonNumber = findViewById(R.id.tv_common_number);
        accountSubTitle = findViewById(R.id.tv_account_sub);
        accountNumber = findViewById(R.id.tv_account_number);
        systemHeader = findViewById(R.id.v_header_system);
        commonHeader = findViewById(R.id.v_header_common);
        accountHeader = findViewById(R.id.v_header_account);
        systemHeader.setOnClickListener(v -> onSystemHeaderClick(v));
        commonHeader.setOnClickListener(v -> onCommonHeaderClick(v));
        accountHeader.setOnClickListener(v -> onAccountHeaderClick(v));
    }

    private void onSystemHeaderClick(View v) {
        if(null != listener) listener.onCategorySelected("0");
    }

    private void onCommonHeaderClick(View v) {
        if(null != listener) listener.onCategorySelected("06");
    }

    private void onAccountHeaderClick(View v) {
        if(null != listener) listener.onCategorySelected("7");
    }

    // 隐藏角标
    public void hideCornerMarks()
    {
        systemNumber.setVisibility(View.GONE);
        commonNumber.setVisibility(View.GONE);
        accountNumber.setVisibility(View.GONE);
        systemNumber.setText("0");
        commonNumber.setText("0");
        accountNumber.setText("0");
    }

    /**
     * 设置头部标题数据
     * */
    public void setHeaderData(ChatMessageMarkBean dto)
    {
        if(null == dto) return;

        if(!TextUtils.isEmpty(dto.systemInfoTitle)){
            systemSubTitle.setText(dto.systemInfoTitle);
        }else{
            systemSubTitle.setText("暂无消息");
        }

        if(!TextUtils.isEmpty(dto.accountsTitle)){
            accountSubTitle.setText(dto.accountsTitle);
        }else{
            accountSubTitle.setText("暂无消息");
        }

        if(!TextUtils.isEmpty(dto.nickName + dto.messageCommentTitle)){
            commonSubTitle.setText(dto.nickName + dto.messageCommentTitle);
        }else{
            commonSubTitle.setText("暂无消息");
        }

        systemNumber.setVisibility(dto.systemInformCornerMark > 0 ? View.VISIBLE : View.GONE);
        commonNumber.setVisibility(dto.messageCommentCornerMark > 0 ? View.VISIBLE : View.GONE);
        accountNumber.setVisibility(dto.accountsCornerMark > 0 ? View.VISIBLE : View.GONE);

        if(dto.systemInformCornerMark < 100)
            systemNumber.setText(dto.systemInformCornerMark + "");
        else systemNumber.setText("99+");

        if(dto.messageCommentCornerMark < 100)
            commonNumber.setText(dto.messageCommentCornerMark + "");
        else commonNumber.setText("99+");

        if(dto.accountsCornerMark < 100)
            accountNumber.setText(dto.accountsCornerMark + "");
        else accountNumber.setText("99+");
    }
}
