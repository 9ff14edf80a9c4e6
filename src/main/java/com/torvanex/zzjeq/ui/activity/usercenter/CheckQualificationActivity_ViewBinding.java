/*
 * Hooks CheckQualificationActivity to its layout. The constructor finds each of the four
 * qualification buttons by id and gives each a click listener that forwards to onInnerClick. The
 * activity keeps no view fields, so only this binding holds the buttons, and unbind uses those
 * references to detach the listeners. unbind clears everything once and throws on a second call.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;

public class CheckQualificationActivity_ViewBinding implements Unbinder {
    /**
     * Acts as the live flag for unbind: set in the constructor and nulled on the first unbind.
     */
    private CheckQualificationActivity target;
    /**
     * One field per button, held only so unbind can remove that button's listener.
     */
    private View viewQualificationOne;
    private View viewQualificationTwo;
    private View viewQualificationThree;
    private View viewQualificationFour;

    @UiThread
    public CheckQualificationActivity_ViewBinding(CheckQualificationActivity checkQualificationActivity, View view) {
        this.target = checkQualificationActivity;
        // If the layout has no such id, this fails at bind time with the description in its
        // message.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_qualification_one, "method 'onInnerClick'");
        this.viewQualificationOne = findRequiredView;
        // Each listener passes the tapped view itself, so onInnerClick tells the buttons apart by
        // view.getId().
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                checkQualificationActivity.onInnerClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_qualification_two, "method 'onInnerClick'");
        this.viewQualificationTwo = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                checkQualificationActivity.onInnerClick(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_qualification_three, "method 'onInnerClick'");
        this.viewQualificationThree = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                checkQualificationActivity.onInnerClick(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_qualification_four, "method 'onInnerClick'");
        this.viewQualificationFour = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                checkQualificationActivity.onInnerClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The activity has no bound fields, so only the target and the four button references are
        // reset here.
        if (this.target != null) {
            this.target = null;
            this.viewQualificationOne.setOnClickListener(null);
            this.viewQualificationOne = null;
            this.viewQualificationTwo.setOnClickListener(null);
            this.viewQualificationTwo = null;
            this.viewQualificationThree.setOnClickListener(null);
            this.viewQualificationThree = null;
            this.viewQualificationFour.setOnClickListener(null);
            this.viewQualificationFour = null;
            return;
        }
        // Thrown on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
