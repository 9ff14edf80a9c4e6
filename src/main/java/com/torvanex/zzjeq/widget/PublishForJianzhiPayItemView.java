/*
 * Builds a part-time pay row: an amount text edited through a bottom input dialog, a unit label,
 * and a radio group that picks per-hour or per-day pay. salaryType holds the choice as "1" for
 * hours or "2" for days. The radio listener and setSalaryType keep that field and the checked
 * button in step. The amount getters parse the shown text into a BigDecimal, with -1 standing for
 * an empty field, and getPayStr combines amount and type into one display string.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.dialog.DialogHelper;

import java.math.BigDecimal;

public class PublishForJianzhiPayItemView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {
    private TextView tagView;
    private TextView leftTextView;
    private TextView amountView;
    private TextView unitView;
    private RadioGroup salaryTypeGroup;
    private Context context;
    /**
     * Starts as "2" to match the days button checked in initViews.
     */
    private String salaryType = "2";

    public PublishForJianzhiPayItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_foot_jianzhipay, this, true);
        initViews();
    }

    private void initViews() {
        tagView = findViewById(R.id.tv_publish_jianzhi_tag);
        leftTextView = findViewById(R.id.tv_publish_jianzhi_salary);
        amountView = findViewById(R.id.tv_publish_jianzhi_amount);
        unitView = findViewById(R.id.tv_publish_jianzhi_unit);

        salaryTypeGroup = findViewById(R.id.rg_salary_type);
        salaryTypeGroup.check(R.id.rb_by_days);
        // The listener is attached after the initial check, so that check does not call it; the
        // field already holds "2".
        salaryTypeGroup.setOnCheckedChangeListener(this);

        amountView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives amountView itself, its current text as the starting value, a
                // hint, and the yuan suffix.
                DialogHelper.getInstance()
                        .showBottomInputDialog(context, getResources().getString(R.string.publish_moneny_dialog_hint),
                                amountView.getText().toString().trim(), "元", amountView, 3);

            }
        });


    }

    public BigDecimal getMaxText() {
        // Reads the same amount field as getSalaryText.
        return parseAmount();
    }

    private BigDecimal parseAmount() {
        String text = amountView.getText().toString().trim();
        // An empty field gives -1 so callers can test for a missing amount with a sign check; text
        // like "12.5" gives 12.5, and non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException.
        return text.isEmpty() ? new BigDecimal("-1") : new BigDecimal(text);
    }

    public String getPayStr() {
        // Amount 200 with type "2" gives "200元/天", and with type "1" gives "200元/时"; any type
        // other than "1" shows the day unit.
        return amountView.getText().toString().trim() + "元/" + ("1".equals(salaryType) ? "时" : "天");
    }

    public String getRightText() {
        return unitView.getText().toString().trim();
    }

    public BigDecimal getSalaryText() {
        return parseAmount();
    }

    public String getSalaryType() {
        return salaryType;
    }

    public TextView getStartTextView() {
        // This is the amount field, not the left label.
        return amountView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons leave salaryType unchanged.
        switch (checkedId) {
            case R.id.rb_by_days:
                salaryType = "2";
                break;
            case R.id.rb_by_hours:
                salaryType = "1";
                break;
            default:
                break;
        }
    }

    public void setLeftText(String str) {
        leftTextView.setText(str);
    }

    public void setMaxText(String str) {
        amountView.setText(str);
    }

    public void setSalaryType(String str) {
        // Only "1" selects hours; null or any other value falls back to days. The check call also
        // fires onCheckedChanged, which stores the same value again.
        if ("1".equals(str)) {
            salaryType = "1";
            salaryTypeGroup.check(R.id.rb_by_hours);
        } else {
            salaryType = "2";
            salaryTypeGroup.check(R.id.rb_by_days);
        }
    }

    public void setTagVisible(boolean isVisible) {
        if (isVisible) {
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(GONE);
        }
    }

    public void setUnitText(String str) {
        unitView.setText(str);
    }

}
