/*
 * Exposes the local promotion home's views as public final fields: a back image, a title, a
 * CustomViewPager, and four radio buttons each paired with an indicator image. It declares no
 * bindable variable, so callers read and write these views directly. The constructor only assigns
 * fields; the subclass chooses which views to pass.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_base.ui.viewPage.CustomViewPager;

/**
 * Binding of the local promotion home: the four tab buttons with their indicators and the pager.
 */
public abstract class LocalpFragmentIndexBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView makeMoneyIndicator;

    @NonNull
    public final ImageView recommendIndicator;

    @NonNull
    public final ImageView taskIndicator;

    @NonNull
    public final ImageView fourthIndicator;

    @NonNull
    public final RadioButton rbMakeMoney;

    @NonNull
    public final RadioButton rbRecommend;

    @NonNull
    public final RadioButton rbTask;

    @NonNull
    public final RadioButton rbFourth;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Parameters arrive in alphabetical layout-id order, not in field declaration order. Each
     * radio button and its indicator share a suffix: MakeMoney, Recommend, Task or TopList.
     */
    protected LocalpFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCommonBack, ImageView ivLocalpIndexMakeMoney, ImageView ivLocalpIndexRecommend,
            ImageView ivLocalpIndexTask, ImageView ivLocalpIndexTopList, RadioButton rbLocalpIndexMakeMoney,
            RadioButton rbLocalpIndexRecommend, RadioButton rbLocalpIndexTask, RadioButton rbLocalpIndexTopList,
            TextView tvCommonTitleText, CustomViewPager vpHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = imgCommonBack;
        this.makeMoneyIndicator = ivLocalpIndexMakeMoney;
        this.recommendIndicator = ivLocalpIndexRecommend;
        this.taskIndicator = ivLocalpIndexTask;
        // The TopList views take the fourth names: ivLocalpIndexTopList becomes fourthIndicator,
        // and rbLocalpIndexTopList becomes rbFourth.
        this.fourthIndicator = ivLocalpIndexTopList;
        this.rbMakeMoney = rbLocalpIndexMakeMoney;
        this.rbRecommend = rbLocalpIndexRecommend;
        this.rbTask = rbLocalpIndexTask;
        this.rbFourth = rbLocalpIndexTopList;
        this.titleText = tvCommonTitleText;
        this.viewPager = vpHome;
    }
}
