/*
 * Connects CarBrandListActivity to its layout: the constructor looks up each required view by id,
 * stores it in the matching activity field, and routes clicks on the rl_finish view to
 * onInnerClick. unbind clears those fields and the click listener so the views no longer reach the
 * activity.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.widget.citypicker.view.CarBrandSideIndexBar;

public class CarBrandListActivity_ViewBinding implements Unbinder
{
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private CarBrandListActivity target;

    /**
     * Kept so unbind can detach the click listener set on it.
     */
    private View innerClickView;

    @UiThread
    public CarBrandListActivity_ViewBinding(final CarBrandListActivity target, View source )
    {
        this.target = target;

        View view;
        // Each lookup throws if source lacks the id or the view is not of the given type, so
        // layout and fields must stay in step; the quoted text names the field in that error.
        target.ll_right_drawer = Utils.findRequiredViewAsType( source, R.id.ll_right_drawer, "field 'll_right_drawer'", LinearLayout.class );
        target.tvChoseCarBrandImg = Utils.findRequiredViewAsType(source, R.id.tv_chose_car_brand_img, "field 'tvChoseCarBrandImg'", ImageView.class);
        target.tvChoseCarBrandName = Utils.findRequiredViewAsType(source, R.id.tv_chose_car_brand_name, "field 'tvChoseCarBrandName'", TextView.class);
        target.lvBrandList = Utils.findRequiredViewAsType(source, R.id.lv_brand_list, "field 'lvBrandList'", ListView.class);
        target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.cpOverlay = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'cpOverlay'", TextView.class);
        target.cpChoseCitySideIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_chose_city_side_index_bar, "field 'cpChoseCitySideIndexBar'", CarBrandSideIndexBar.class);
        view = Utils.findRequiredView( source, R.id.rl_finish, "method 'onInnerClick'" );
        innerClickView = view;
        // The debouncing listener ignores clicks that arrive while an earlier one is still being
        // handled, so a quick double tap reaches onInnerClick once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clickedView )
            {
                target.onInnerClick( clickedView );
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CarBrandListActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.ll_right_drawer = null;
        target.tvChoseCarBrandImg = null;
        target.tvChoseCarBrandName = null;
        target.lvBrandList = null;
        target.rv_right = null;
        target.drawerLayout = null;
        target.cpOverlay = null;
        target.cpChoseCitySideIndexBar = null;

        // Removing the listener drops the view's reference to the anonymous class that holds
        // target.
        innerClickView.setOnClickListener( null );
        innerClickView = null;
    }
}
