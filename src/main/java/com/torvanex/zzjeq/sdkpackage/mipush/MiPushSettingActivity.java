/*
 * Settings screen with nine buttons bound through ButterKnife's @BindView. Each tap in
 * onInnerClick does one of three things: it calls g directly, opens TimeIntervalDialog for four
 * time values, or opens an AlertDialog whose trimmed text goes to g on OK. The static logList
 * collects lines appended by any code, and refreshLogInfo renders them into the scrolling log
 * view.
 */
package com.torvanex.zzjeq.sdkpackage.mipush;

import com.torvanex.zzjeq.R;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.xiaomi.mipush.sdk.g;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiPushSettingActivity extends BaseActivity {
    /**
     * Static, so all instances share it. CopyOnWriteArrayList lets refreshLogInfo iterate a
     * snapshot while other threads append, without ConcurrentModificationException.
     */
    public static List<String> logList = new CopyOnWriteArrayList<>();
    @BindView(R.id.log)
    TextView log;
    @BindView(R.id.set_alias)
    Button setAlias;
    @BindView(R.id.unset_alias)
    Button unsetAlias;
    @BindView(R.id.set_account)
    Button setAccount;
    @BindView(R.id.unset_account)
    Button unsetAccount;
    @BindView(R.id.subscribe_topic)
    Button subscribeTopic;
    @BindView(R.id.unsubscribe_topic)
    Button unsubscribeTopic;
    @BindView(R.id.set_accept_time)
    Button setAcceptTime;
    @BindView(R.id.pause_push)
    Button pausePush;
    @BindView(R.id.resume_push)
    Button resumePush;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_mi_push_setting;
    }

    @Override
    public void initView() {
        // Lets the log TextView scroll its own text once refreshLogInfo fills it past its height.
        log.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Rebuilds the whole text on each call, with a blank line after each entry: ["a","b"] gives
     * "a\n\nb\n\n", and an empty list clears the view. It sets a TextView, so it must run on the
     * UI thread.
     */
    public void refreshLogInfo() {
        Iterator<String> iterator = logList.iterator();
        String allLog = "";
        while (iterator.hasNext()) {
            allLog = allLog + iterator.next() + "\n\n";
        }
        log.setText(allLog);
    }

    @Override
    @OnClick
    public void onInnerClick(View v) {
        // A new EditText is made on each click, because a view attached to an earlier dialog
        // already has a parent and cannot be set into another one.
        final EditText editText = new EditText(mContext);
        // Ids outside these cases fall through the switch and do nothing.
        switch (v.getId()) {
            // pause_push and resume_push call g at once with only the context and null, without a
            // dialog.
            case R.id.pause_push:
                g.I(mContext, null);
                break;
            case R.id.resume_push:
                g.X(mContext, null);
                break;
            case R.id.set_accept_time:
                // The dialog hands back four ints, forwarded unchanged and in order (sh, sm, eh,
                // em) to g.b0 with null; cancel does nothing.
                TimeIntervalDialog dialogT = new TimeIntervalDialog(mContext, new TimeIntervalDialog.TimeIntervalInterface() {
                    @Override
                    public void apply(int sh, int sm, int eh, int em) {
                        g.b0(mContext, sh, sm, eh, em, null);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                dialogT.show();
                break;
            case R.id.set_account:
                // The six text dialogs share one shape. On OK, the entered text is trimmed and
                // passed to g with null, with no empty check, so a blank entry sends "". Cancel
                // has a null listener and only dismisses the dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.set_account)
                        .setView(editText)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String newAlias = editText.getText().toString().trim();
                                g.g0(mContext, newAlias, null);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.subscribe_topic:
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.subscribe_topic)
                        .setView(editText)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String newAlias = editText.getText().toString().trim();
                                g.k0(mContext, newAlias, null);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.set_alias:
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.set_alias)
                        .setView(editText)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String newAccount = editText.getText().toString().trim();
                                g.c0(mContext, newAccount, null);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.unset_alias:
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.unset_alias)
                        .setView(editText)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String newAccount = editText.getText().toString().trim();
                                g.q0(mContext, newAccount, null);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.unset_account:
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.unset_account)
                        .setView(editText)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String newTopic = editText.getText().toString().trim();
                                g.r0(mContext, newTopic, null);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            case R.id.unsubscribe_topic:
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.unsubscribe_topic)
                        .setView(editText)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String newTopic = editText.getText().toString().trim();
                                g.s0(mContext, newTopic, null);
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }

    }
}
