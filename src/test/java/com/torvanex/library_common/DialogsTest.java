/*
 * Opens each shared dialog over a bare FragmentActivity and drives it through its views or
 * listeners: a built dialog, the tips dialog, the number keypad, the verification-code input and
 * the floor picker. Each test checks the values handed to its callback and whether the dialog is
 * still showing afterwards.
 */
package com.torvanex.library_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.HouseLevelWheelUtils;
import com.torvanex.library_common.dialog.NumberInputDialog;
import com.torvanex.library_common.dialog.TipsDialog;
import com.torvanex.library_common.dialog.VerifyCodeDialog;
import com.torvanex.library_common.dialog.base.BaseDialog;
import com.torvanex.library_common.dialog.base.CommonBaseDialogFragment;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.listener.RegionChangeListener;
import com.torvanex.start.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shared dialogs open with their layouts and hand back what was chosen. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.pointAppAtServer();
        // setupActivity brings the activity up to resumed so dialogs can be shown over it.
        activity = Robolectric.setupActivity(FragmentActivity.class);
    }

    @Test
    public void builtDialogShowsItsTextAndReportsTheTappedView() {
        final List<Integer> clicked = new ArrayList<>();
        BaseDialog.DialogBuilder builder = new CommonBaseDialogFragment.Builder<>(activity);
        builder.setContentLayout(R.layout.common_dialog_tips);
        builder.setText(R.id.tv_tips_message, "确定删除吗？");
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.tv_tips_submit, (dialog, view) -> {
            clicked.add(view.getId());
            dialog.dismiss();
        });
        BaseDialog dialog = builder.show();
        // Idling the main looper lets the show, and below the dismiss, finish before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        assertEquals("确定删除吗？", ((TextView) dialog.findViewById(R.id.tv_tips_message)).getText().toString());
        dialog.findViewById(R.id.tv_tips_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicked.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tipsDialogReportsSubmitOrCancel() {
        final List<String> answers = new ArrayList<>();
        DialogClickListener listener = new DialogClickListener() {
            @Override
            public void onClickCancel() {
                answers.add("cancel");
            }

            @Override
            public void onClickSubmit() {
                answers.add("submit");
            }
        };
        // The arguments are the message, a substring of it, a colour and the two button labels;
        // with both buttons given, the divider line is expected visible, and submit must reach
        // onClickSubmit and close the dialog.
        TipsDialog dialog = DialogManager.getInstance().showMultiFieldDialog(activity, "发布需支付5元", "5元", "#FF3247", "取消", "去支付", listener);
        View line = dialog.findViewById(R.id.v_tips_line);
        assertEquals(View.VISIBLE, line.getVisibility());
        dialog.findViewById(R.id.tv_tips_submit).performClick();
        assertEquals("submit", answers.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void numberInputRefusesZeroAndReturnsTheTypedNumber() {
        final List<String> results = new ArrayList<>();
        // Keypad taps are fed straight to onItemClick. A tap at position 10 followed by confirm
        // hands back nothing and leaves the dialog open; after the back key clears it, positions 0
        // and 1 produce "12", which confirm returns before closing.
        NumberInputDialog dialog = DialogManager.getInstance().showActionDialog(activity, "价格", "", "元", results::add, 6);

        dialog.onItemClick(null, null, 10, 0);
        dialog.findViewById(R.id.tv_num_input_confirm).performClick();
        assertTrue(results.isEmpty());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_num_input_back).performClick();
        dialog.onItemClick(null, null, 0, 0);
        dialog.onItemClick(null, null, 1, 0);
        dialog.findViewById(R.id.tv_num_input_confirm).performClick();
        assertEquals("12", results.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void verifyCodeDialogRefusesAnEmptyCode() {
        final List<String> codes = new ArrayList<>();
        VerifyCodeDialog dialog = DialogManager.getInstance().showInputDialog(activity, "13800000000", new VerifyCodeDialog.OnVerifyListener() {
            @Override
            public void onSubmit(String phone, String code) {
                codes.add(code);
            }

            @Override
            public void onSendCode(String phone) {
            }
        });
        // Submitting with the code field empty leaves onSubmit uncalled and the dialog open; once
        // a code is typed, onSubmit receives it.
        dialog.findViewById(R.id.tv_submit).performClick();
        assertTrue(codes.isEmpty());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.editTextTextPersonName2)).setText("123456");
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("123456", codes.get(0));
    }

    @Test
    public void floorPickerStillHandsBackTheFloorAfterAnotherPickerIsBuilt() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        final List<String> floors = new ArrayList<>();
        OptionsPickerView floorPicker = HouseLevelWheelUtils.getInstance().initFloorData().createFloorPicker(activity, root, new RegionChangeListener() {
            @Override
            public void onRegionChanged(String floor, String totalFloor) {
                floors.add(floor + "/" + totalFloor);
            }

            @Override
            public void onReset() {
            }
        });
        HouseLevelWheelUtils.getInstance().createSingleOptionsPicker(activity, root, "请选择朝向",
                Arrays.asList(new HouseDictBean("1", "东"), new HouseDictBean("2", "南")), null);
        floorPicker.show();
        TestServer.turnWheel(((ViewGroup) root.findViewById(R.id.optionspicker)).getChildAt(0), 1);
        root.findViewById(R.id.tv_finish).performClick();
        assertEquals(Arrays.asList("2/2"), floors);
        assertFalse(floorPicker.isShowing());
    }
}
