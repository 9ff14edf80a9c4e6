// Stand-in for Android-PickerView's option picker builder (not served on Maven Central) under the
// shrunk name com.bigkoo.pickerview.b.a that some callers use, with its shrunk members: h(...) the
// custom layout, j(...) the change listener, i(float) line spacing, f(ViewGroup) the decor view,
// e(...) cyclic wheels, o(String) the title, m(int) / c(int) confirm / cancel colour, b(boolean)
// show in a dialog; a() builds the picker (com.bigkoo.pickerview.f.b).
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.d.d_2;
import com.bigkoo.pickerview.d.e_2;

public class a extends OptionsPickerBuilder {

    public a(Context context, e_2 listener) {
        super(context, listener::a);
    }

    public a h(int res, com.bigkoo.pickerview.d.a listener) {
        setLayoutRes(res, listener::a);
        return this;
    }

    public a j(d_2 listener) {
        setOptionsSelectChangeListener(listener::a);
        return this;
    }

    public a i(float multiplier) {
        setLineSpacingMultiplier(multiplier);
        return this;
    }

    public a f(ViewGroup decorView) {
        setDecorView(decorView);
        return this;
    }

    public a e(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        setCyclic(cyclic1, cyclic2, cyclic3);
        return this;
    }

    public a o(String title) {
        config.title = title;
        return this;
    }

    public a m(int submitColor) {
        config.submitColor = submitColor;
        return this;
    }

    public a c(int cancelColor) {
        config.cancelColor = cancelColor;
        return this;
    }

    public a b(boolean dialog) {
        config.dialog = dialog;
        return this;
    }

    @Override
    public com.bigkoo.pickerview.f.b a() {
        return new com.bigkoo.pickerview.f.b(context, config);
    }
}
