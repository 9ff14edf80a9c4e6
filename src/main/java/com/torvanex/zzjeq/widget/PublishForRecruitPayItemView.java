/*
 * A form row for entering a pay range. It holds a title, a red required mark, start and end amount
 * views, a unit label and a negotiable checkbox. The view never writes the amounts itself except
 * through setMinText and setMaxText. Taps on the two amount views go to the ChildClickListener
 * registered with setOnChildClickListener. The checkbox overrides everything else: while it is
 * checked, the amount views cannot be clicked, getMinText and getMaxText return -1, and getPayStr
 * returns "面议".
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

import java.math.BigDecimal;

/**
 * <p>描述：发布招聘薪资的布局。</p>
 */
public class PublishForRecruitPayItemView extends LinearLayout implements View.OnClickListener {
    /**
     * Kept so the checkbox listener can resolve color resources after construction.
     */
    private Context context;
    private TextView tagView; //用来放置红点的视图
    private TextView leftText; //左边的文字标题  如：薪资
    private TextView startTextView;//开始工资 的编辑输入框
    private TextView endTextView;  //结束工资的编辑输入框

    private TextView unitText;//工资的单位例如：每天，周，月，小时

    private CheckBox negotiableBox;//是否面议的选择按钮
    private ChildClickListener childClickListener;//工资输入框的点击事件

    public PublishForRecruitPayItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout.
        // It must run before initViews, because findViewById only searches those children.
        LayoutInflater.from(context).inflate(R.layout.view_publish_forrecruit_pay, this, true);
        initViews();
    }

    private void initViews() {
        tagView = this.findViewById(R.id.pay_tag_view);
        leftText = this.findViewById(R.id.left_text);
        startTextView = this.findViewById(R.id.start_textview);
        endTextView = this.findViewById(R.id.end_textview);
        unitText = this.findViewById(R.id.unit_text);
        negotiableBox = this.findViewById(R.id.negotiable_box);

        startTextView.setOnClickListener(this);
        endTextView.setOnClickListener(this);
        // When checked, both amount views switch to title_black and become unclickable, so onClick
        // never reaches the listener. Unchecking restores title_black2 and clickability. The
        // listener runs only when the checked state actually changes.
        negotiableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    startTextView.setTextColor(context.getResources().getColor(R.color.title_black));
                    endTextView.setTextColor(context.getResources().getColor(R.color.title_black));
                    startTextView.setClickable(false);
                    endTextView.setClickable(false);
                } else {
                    startTextView.setTextColor(context.getResources().getColor(R.color.title_black2));
                    endTextView.setTextColor(context.getResources().getColor(R.color.title_black2));
                    startTextView.setClickable(true);
                    endTextView.setClickable(true);
                }
            }
        });
    }

    /**
     * 是否面议
     *
     * @return
     */
    private boolean isNegotiable() {
        return negotiableBox.isChecked();
    }

    /**
     * 获取结束输入框控件的对象
     *
     * @return
     */
    public TextView getEndTextView() {
        return endTextView;
    }

    /**
     * 获取最大工资输入框内的值
     *
     * @return
     */
    public BigDecimal getMaxText() {
        // The negotiable check comes first, so any text left in the fields is ignored and -1 is
        // returned.
        if (isNegotiable()) {
            return new BigDecimal("-1");
        }
        String endStr = endTextView.getText().toString().trim();
        String startStr = startTextView.getText().toString().trim();
        // If the end field is empty, the start value is used as the maximum. For example, start
        // "150" with end "" gives 150, and both empty gives -1. Text that is not numeric makes the
        // BigDecimal constructor throw NumberFormatException.
        if ("".equals(endStr)) {
            if ("".equals(startStr)) {
                return new BigDecimal("-1");
            } else {
                return new BigDecimal(startStr);
            }
        } else {
            return new BigDecimal(endStr);
        }
    }

    /**
     * 获取最小工资
     *
     * @return
     */
    public BigDecimal getMinText() {
        if (isNegotiable()) {
            return new BigDecimal("-1");
        }
        String startStr = startTextView.getText().toString().trim();
        String endStr = endTextView.getText().toString().trim();
        // Unlike getMaxText, a minimum needs both fields filled. Start "150" with end "" gives -1
        // here, while getMaxText gives 150.
        if ("".equals(startStr) || "".equals(endStr)) {
            return new BigDecimal("-1");
        } else {
            return new BigDecimal(startTextView.getText().toString().trim());
        }

    }

    /**
     * 获取完整的工资字符串，如：面议、150-200元
     *
     * @return
     */
    public String getPayStr() {
        String startStr = startTextView.getText().toString().trim();
        String endStr = endTextView.getText().toString().trim().trim();

        // The checkbox is tested after both strings are read, so "面议" wins even when the fields
        // hold numbers.
        if (negotiableBox.isChecked()) {
            return "面议";
        } else {
            // The unit is appended after the range or the single value. With "150", "200" and unit
            // "元" the result is "150-200元". With only "150" it is "150元", and with both fields
            // empty it is "".
            if (!TextUtils.isEmpty(startStr) && !TextUtils.isEmpty(endStr)) {
                return startStr + "-" + endStr + getRightText();
            } else if (!TextUtils.isEmpty(startStr)) {
                return startStr + getRightText();
            } else if (!TextUtils.isEmpty(endStr)) {
                return endStr + getRightText();
            } else {
                return "";
            }
        }
    }

    /**
     * 获取单位的值
     *
     * @return
     */
    public String getRightText() {
        return unitText.getText().toString().trim();
    }

    /**
     * 获取开始输入框控件的对象
     *
     * @return
     */
    public TextView getStartTextView() {
        return startTextView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. If no listener is registered, taps on either amount
        // view are dropped.
        switch (v.getId()) {
            case R.id.start_textview:
                if (childClickListener != null) {
                    childClickListener.onStartClick();
                }
                break;
            case R.id.end_textview:
                if (childClickListener != null) {
                    childClickListener.onEndClick();
                }
                break;
        }
    }

    /**
     * 设置是否选中
     *
     * @param isChecked ——true 选中 ，false未选中
     */
    public void setChecked(boolean... isChecked) {
        // A varargs call with no arguments checks the box. Otherwise only the first element is
        // used and any extra values are ignored.
        if (isChecked == null || isChecked.length <= 0) {
            negotiableBox.setChecked(true);
        } else {
            negotiableBox.setChecked(isChecked[0]);
        }
    }

    /**
     * 设置左边标题的文字描述
     *
     * @param leftStr
     */
    public void setLeftText(String leftStr) {
        leftText.setText(leftStr);
    }

    /**
     * 设置最大值
     *
     * @param maxText
     */
    public void setMaxText(String maxText) {
        // Setting exactly "" switches the row to negotiable. Null or non-empty text leaves the
        // checkbox as it was and never unchecks it.
        endTextView.setText(maxText);
        if ("".equals(maxText)) {
            negotiableBox.setChecked(true);
        }
    }

    /**
     * 设置最小值
     *
     * @param minText
     */
    public void setMinText(String minText) {
        // Same rule as setMaxText: only an empty string checks the negotiable box.
        startTextView.setText(minText);
        if ("".equals(minText)) {
            negotiableBox.setChecked(true);
        }
    }

    public void setOnChildClickListener(ChildClickListener listener) {
        this.childClickListener = listener;
    }

    /**
     * 设置是否由红点显示
     *
     * @param isShow
     */
    public void setTagVisible(boolean isShow) {
        if (isShow) {
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(GONE);
        }
    }

    /**
     * 设置单位值
     *
     * @param unitStr
     */
    public void setUnitText(String unitStr) {
        unitText.setText(unitStr);
    }

    /**
     * Callback for taps on the end and start amount views. It is invoked only while those views
     * are clickable, that is, while the box is unchecked.
     */
    public interface ChildClickListener {
        void onEndClick();

        void onStartClick();
    }

}
