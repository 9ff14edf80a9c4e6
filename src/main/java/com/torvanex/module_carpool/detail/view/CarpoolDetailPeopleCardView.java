/*
 * Shows a person card on a carpool detail screen. It inflates a fixed layout into itself and takes
 * its title from an XML attribute when one is set. Callers can then set the name, the avatar and
 * two verification badges, or switch the card to a greyed look. Every setter uses views looked up
 * once in initView, so initView must run before initAttrs or any setter; each constructor does
 * this.
 */
package com.torvanex.module_carpool.detail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.module_carpool.R;

public class CarpoolDetailPeopleCardView extends ConstraintLayout {

    private Context context;

    private TextView titleView,nameView,subView;
    private ImageView headerImage,nameAutoImage,carAutoImage;

    /**
     * The code-only constructor skips initAttrs, so the title keeps the text from the layout.
     */
    public CarpoolDetailPeopleCardView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CarpoolDetailPeopleCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initAttrs(attrs);
    }

    public CarpoolDetailPeopleCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        initAttrs(attrs);
    }

    /**
     * The TypedArray is recycled before any view is touched. An empty or missing title attribute
     * leaves the layout's title unchanged.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray tpt = context.obtainStyledAttributes(attrs, R.styleable.carpool_CarpoolDetailPeopleCardView);
        String titleText = tpt.getString(R.styleable.carpool_CarpoolDetailPeopleCardView_carpool_card_title);
        tpt.recycle();

        if(!TextUtils.isEmpty(titleText)){
            titleView.setText(titleText);
        }
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.carpool_view_detail_people_card,this,true);

        titleView = findViewById(R.id.tv_card_title);
        nameView = findViewById(R.id.tv_card_name);
        subView = findViewById(R.id.tv_card_sub);
        headerImage = findViewById(R.id.img_card_header);
        nameAutoImage = findViewById(R.id.img_name_auto);
        carAutoImage = findViewById(R.id.img_car_auto);

        // The highlight is applied to a fixed phrase in the sub text once, when the view is
        // inflated.
        FormatUtils.highlightColor(subView,"聚E起","#FFC300");
    }

    /**
     * Each badge shows only when its argument is exactly "2"; null, empty or any other value hides
     * it. For example, setAuto("2", "1") shows the name badge and hides the car badge.
     */
    public void setAuto(String realName,String isAuth){
        if(TextUtils.isEmpty(realName)){
            nameAutoImage.setVisibility(View.GONE);
        }else {
            nameAutoImage.setVisibility(realName.equals("2") ? View.VISIBLE : View.GONE);
        }
        if(TextUtils.isEmpty(isAuth)){
            carAutoImage.setVisibility(View.GONE);
        }else {
            carAutoImage.setVisibility(isAuth.equals("2") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty URL leaves the current image as it is. Otherwise the loader is given the default
     * head drawable along with the URL.
     */
    public void setHeaderImage(String headerUrl){
        if(!TextUtils.isEmpty(headerUrl)){
            GlideImageLoader.loadCroppedImageSized(context,headerUrl,headerImage,R.drawable.common_head_default_img);
        }
    }

    public void setName(String name){
        if(!TextUtils.isEmpty(name)){
            nameView.setText(name);
        }
    }

    /**
     * All three texts turn the same grey, and nothing here restores their earlier colours. The
     * avatar and badges keep their look.
     */
    public void setOutStatus(){
        titleView.setTextColor(Color.parseColor("#999999"));
        nameView.setTextColor(Color.parseColor("#999999"));
        subView.setTextColor(Color.parseColor("#999999"));
    }
}
