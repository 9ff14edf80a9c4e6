/*
 * Edits or creates the signed-in user's job resume and can also file it for a recruitment meeting
 * or apply to one posting. initData reads launch extras, loads any existing resume into the form
 * and builds fixed option lists for the pickers. Picker callbacks, radio changes, the city bus
 * event and activity results write into one shared PublishBaseRequestBean. Up to three wanted jobs
 * are kept in a list that is shown in three rows. On submit, text fields are copied into that bean
 * and the auth code and profile are checked. It is then sent to the meeting endpoint, or to the
 * edit/release endpoint, optionally followed by a job application.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.activity.selectcity.CommonSelectCityActivity;
import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.library_common.bean.CommonSelectCityBusBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.OptionsPickerHelper;
import com.torvanex.library_common.listener.CommonDictListener;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.R2;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.api.RecruitApi;
import com.torvanex.zzjeq.history.PublishValidator;
import com.torvanex.zzjeq.model.bean.EditUserResumeEvent;
import com.torvanex.zzjeq.model.request.PublishBaseRequestBean;
import com.torvanex.zzjeq.model.request.jobs.ApplyResumeRequest;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.model.response.jobs.UserResumeDetailResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.jobs.CompanyInfoBaseActivity;
import com.torvanex.zzjeq.ui.dialog.promptdialog.PromptDialog;
import com.torvanex.app.utils.JsonListParser;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.EditResumeAddWorkView;
import com.torvanex.zzjeq.widget.EditTextWithScrollView;
import com.torvanex.zzjeq.widget.PublishBottomOnlyPhoneAuthView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改用户简历页面
 */
@Route(path = "/recruit/editResume")
public class EditUserResumeActivity extends CompanyInfoBaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Root frame passed to OptionsPickerHelper as the anchor for all three pickers.
     */
    @BindView(R2.id.fl_root_home)
    FrameLayout fl_root_home;
    @BindView(R2.id.tv_resume_edit_birthday)
    TextView tvResumeEditBirthday;
    @BindView(R2.id.tv_resume_edit_edu)
    TextView tvResumeEditEdu;
    @BindView(R2.id.tv_resume_edit_workexp)
    TextView tvResumeEditWorkexp;
    @BindView(R2.id.tv_resume_edit_wanted_city)
    TextView tvResumeEditWantedCity;
    @BindView(R2.id.et_resume_edit_name)
    EditText etResumeEditName;
    /**
     * Self-introduction text; its watcher keeps tv_resume_description_length in step, and
     * submitResume trims its text into publishBean.description.
     */
    @BindView(R2.id.et_resume_edit_self_info)
    EditTextWithScrollView etResumeEditSelfInfo;
    /**
     * Phone and auth-code widget; submitResume reads the number from it and stops if
     * checkAuthCode() fails.
     */
    @BindView(R2.id.psd_phoneNum)
    PublishBottomOnlyPhoneAuthView psdPhoneNum;
    @BindView(R2.id.rgSexChooser)
    RadioGroup rgSexChooser;
    @BindView(R2.id.rb_sex_girl)
    RadioButton rbSexGirl;
    @BindView(R2.id.rb_sex_boy)
    RadioButton rbSexBoy;
    @BindView(R2.id.tv_resume_do_save)
    TextView tvResumeDoSave;
    @BindView(R2.id.tv_resume_description_length)
    TextView tv_resume_description_length;

    /**
     * First wanted-job row; its hint label doubles as the slot-one job name and opens the job list
     * with request code 1201.
     */
    @BindView(R2.id.llChoseWorkHome)
    LinearLayout llChoseWorkHome;
    @BindView(R2.id.tvChoseWorkHint)
    TextView tvChoseWorkHint;
    @BindView(R2.id.ivDoChoseWorkAction)
    ImageView ivDoChoseWorkAction;

    /**
     * Second wanted-job row, hidden until the add button or fillResumeForm shows it; paired with
     * request code 12011 and secondWorkName.
     */
    @BindView(R2.id.ll_chose_work_home1)
    LinearLayout ll_chose_work_home1;
    @BindView(R2.id.tvChoseWorkName1)
    TextView tvChoseWorkName1;
    @BindView(R2.id.ivRemoveWorkname1)
    ImageView ivRemoveWorkname1;

    /**
     * Third wanted-job row, paired with request code 12012 and thirdWorkName.
     */
    @BindView(R2.id.ll_chose_work_home2)
    LinearLayout ll_chose_work_home2;
    @BindView(R2.id.tvChoseWorkName2)
    TextView tvChoseWorkName2;
    @BindView(R2.id.ivRemoveWorkname2)
    ImageView ivRemoveWorkname2;


    //作为临时容器使用
    private List<WorkFullTimeName> workFullTimeNames = new ArrayList<>();
    /**
     * Dictionaries for the education and work-experience pickers and the birth-year picker, filled
     * in initData; picking an item copies its dictCode and dictValue into publishBean.
     */
    private List<CommonDictBean> educationOptions = new ArrayList<>();
    private List<CommonDictBean> workExpOptions = new ArrayList<>();
    private List<CommonDictBean> birthYearOptions = new ArrayList<>();
    private int workViewIndex = 0;//代表workview的新增次数，0代表初始为空，1代表有一个workview，2代表有2个workview
    /**
     * Current job held by each of the three slots; onActivityResult swaps these objects and
     * updates workFullTimeNames so the list matches the slot fields.
     */
    private WorkFullTimeName firstWorkName = new WorkFullTimeName();
    private WorkFullTimeName secondWorkName = new WorkFullTimeName();
    private WorkFullTimeName thirdWorkName = new WorkFullTimeName();
    //请求体
    private PublishBaseRequestBean publishBean = new PublishBaseRequestBean();

    /**
     * True once the cached user info carries a resumeId; makes saveResume call "editResume"
     * instead of "releaseResume" and post EditUserResumeEvent after saving.
     */
    private boolean resumeExists = false;
    // 保存简历时 投送
    boolean applyAfterSave = false;
    /**
     * Posting id passed to ApplyResumeRequest when applyAfterSave is set; taken from the
     * "recruitId" extra.
     */
    private String recruitId;
    private String meetingId;
    /**
     * Set from LocationCache's request ad-code in initData, not from the city the user picks, and
     * sent only with a meeting resume.
     */
    private String meetingRegion;

    /**
     * Last resume loaded from the server; fillResumeForm gets its data as a parameter instead of
     * reading this field.
     */
    private UserResumeDetailResponse resumeDetail;

    @Override
    public int getLayoutResID() {
        // Layout used by the base activity, which also needs the bound views below to exist in it.
        return R.layout.jobs_resume_edit_layout;
    }

    @Override
    public void initData() {
        // Extras may be absent; then recruitId and meetingId stay null, so submitResume goes to
        // saveResume and no application follows.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String editAndApply = extras.getString("editAndApply");
            recruitId = extras.getString("recruitId");
            meetingId = extras.getString("meetingId");
            // Captured at launch, so a later change of the location cache does not change the
            // region sent with a meeting resume.
            meetingRegion = LocationCache.getRequestAdCode();

            // Only the exact string "1" turns on save-then-apply; any other value or a missing
            // extra leaves it off.
            applyAfterSave = "1".equals(editAndApply);
            if (applyAfterSave) {
                tvResumeDoSave.setText("创建并投递简历");
            }

            // Logged-out users get the phone row made visible, so the number and auth code checked
            // in submitResume come from that input.
            if (!UserInfoUtil.isLogin()) {
                ((RelativeLayout) findViewById(R.id.rl_resume_edit_phone)).setVisibility(View.VISIBLE);
                tvResumeDoSave.setText("保存");
            }
        }
        // userInfo comes from the base class; a non-empty resumeId means editing, so the form
        // waits for loadResumeDetail, and showLoading covers it until showLoadSuccess or
        // showLoadFaile runs.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.recruitInfo.resumeId)) {
            resumeExists = true;
            showLoading();
            loadResumeDetail();
            tvResumeDoSave.setText("保存");
        } else {
            // For a new resume the list starts with the three empty slot objects; submitResume
            // skips entries whose code or name is empty, so empty slots add nothing to the joined
            // strings.
            workFullTimeNames.add(firstWorkName);
            workFullTimeNames.add(secondWorkName);
            workFullTimeNames.add(thirdWorkName);

            // A new resume defaults its wanted region to the cached request ad-code and its
            // resolved name; onbus can replace both later.
            publishBean.region = LocationCache.getRequestAdCode();
            publishBean.regionName = AddressRepository.getRegionName(LocationCache.getRequestAdCode());
            tvResumeEditWantedCity.setText(AddressRepository.getRegionName(LocationCache.getRequestAdCode()));

            tvResumeDoSave.setText("创建简历");
        }

        // Fixed education dictionary parsed from inline JSON; each entry's dictCode and dictValue
        // are what showEducationPicker writes into publishBean.eduCode and eduText.
        educationOptions = JsonListParser.getInstance().parseList(" [{\n" +
                        "                    \"dictId\": 38,\n" +
                        "                    \"dictValue\": \"初中\",\n" +
                        "                    \"dictCode\": \"01\",\n" +
                        "                    \"sortWeight\": \"1\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"dictId\": 38,\n" +
                        "                    \"dictValue\": \"高中/中专\",\n" +
                        "                    \"dictCode\": \"02\",\n" +
                        "                    \"sortWeight\": \"2\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"dictId\": 38,\n" +
                        "                    \"dictValue\": \"大专\",\n" +
                        "                    \"dictCode\": \"03\",\n" +
                        "                    \"sortWeight\": \"3\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"dictId\": 38,\n" +
                        "                    \"dictValue\": \"本科\",\n" +
                        "                    \"dictCode\": \"04\",\n" +
                        "                    \"sortWeight\": \"4\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"dictId\": 38,\n" +
                        "                    \"dictValue\": \"本科以上\",\n" +
                        "                    \"dictCode\": \"05\",\n" +
                        "                    \"sortWeight\": \"5\"\n" +
                        "                }]",
                CommonDictBean.class);
        // Fixed work-experience dictionary in the same shape, used by showWorkExpPicker for
        // workExpCode and workExpText.
        workExpOptions = JsonListParser.getInstance().parseList(" [{\n" +
                        "                    \"dictId\": 40,\n" +
                        "                    \"dictValue\": \"1年以下\",\n" +
                        "                    \"dictCode\": \"01\",\n" +
                        "                    \"sortWeight\": \"1\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"dictId\": 40,\n" +
                        "                    \"dictValue\": \"1-3年\",\n" +
                        "                    \"dictCode\": \"02\",\n" +
                        "                    \"sortWeight\": \"2\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"dictId\": 40,\n" +
                        "                    \"dictValue\": \"3-5年\",\n" +
                        "                    \"dictCode\": \"03\",\n" +
                        "                    \"sortWeight\": \"3\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"dictId\": 40,\n" +
                        "                    \"dictValue\": \"5-8年\",\n" +
                        "                    \"dictCode\": \"04\",\n" +
                        "                    \"sortWeight\": \"4\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"dictId\": 40,\n" +
                        "                    \"dictValue\": \"8年以上\",\n" +
                        "                    \"dictCode\": \"05\",\n" +
                        "                    \"sortWeight\": \"5\"\n" +
                        "                }]",
                CommonDictBean.class);


        // Years run from the current year down to 1900 inclusive, newest first, giving currentYear
        // − 1900 + 1 entries; each bean holds the year string as its value.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = currentYear; i >= 1900; i--) {
            birthYearOptions.add(new CommonDictBean(String.valueOf(i)));
        }
    }

    @Override
    public void initListener() {
        rgSexChooser.setOnCheckedChangeListener(this);
        // Counter text shows the current length against 500; a null or empty sequence shows 0.
        etResumeEditSelfInfo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                tv_resume_description_length.setText("已输入" + (TextUtils.isEmpty(s) ? 0 : s.length()) + "/500");
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        setTitleText("编辑简历");
        EditResumeAddWorkView resumeAddWorkView1 = new EditResumeAddWorkView(mContext);
        EditResumeAddWorkView resumeAddWorkView2 = new EditResumeAddWorkView(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no Intent, so the current slot values stay as they are.
        if (data == null) return;
        // Each request code maps to one slot: 1201 to the first, 12011 to the second, 12012 to the
        // third, matching the codes chosen in onInnerClick.
        if (requestCode == 1201) {
            if (workFullTimeNames.contains(firstWorkName)) {
                workFullTimeNames.remove(firstWorkName);
            }
            // The old slot object is removed first (List.remove drops the first element equal to
            // it) and the new one is appended. The list order therefore follows pick order: with
            // [A, B, C], re-picking slot one gives [B, C, A'] and the joined codes come out
            // B,C,A'.
            firstWorkName = (WorkFullTimeName) data.getExtras().getParcelable("workName");
            tvChoseWorkHint.setText(firstWorkName.categoryName);
            workFullTimeNames.add(firstWorkName);
        } else if (requestCode == 12011) {
            if (workFullTimeNames.contains(secondWorkName)) {
                workFullTimeNames.remove(secondWorkName);
            }
            secondWorkName = (WorkFullTimeName) data.getExtras().getParcelable("workName");
            tvChoseWorkName1.setText(secondWorkName.categoryName);
            workFullTimeNames.add(secondWorkName);
        } else if (requestCode == 12012) {
            if (workFullTimeNames.contains(thirdWorkName)) {
                workFullTimeNames.remove(thirdWorkName);
            }
            thirdWorkName = (WorkFullTimeName) data.getExtras().getParcelable("workName");
            tvChoseWorkName2.setText(thirdWorkName.categoryName);
            workFullTimeNames.add(thirdWorkName);
        }

    }

    //免费发简历性别 按钮点击
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Boy maps to gender "1" and girl to "2"; fillResumeForm's rgSexChooser.check also ends up
        // here, so a loaded resume's gender reaches publishBean without a direct assignment.
        switch (checkedId) {
            case R.id.rb_sex_boy:
                publishBean.gender = "1";
                break;
            case R.id.rb_sex_girl:
                publishBean.gender = "2";
                break;
            default:
                break;
        }
    }

    @Override
    @OnClick
    public void onInnerClick(View view) {
        Bundle bundle;
        // Click targets share one handler; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.iv_do_chose_work_action://0个，1，2个选中
                c.i.a.a.b("workViewIndex=================" + workViewIndex);
                // With no extra row shown, the first press reveals row two (ll_chose_work_home1)
                // and the count goes to 1.
                if (workViewIndex == 0) {
                    ll_chose_work_home1.setVisibility(View.VISIBLE);
                    workViewIndex = workViewIndex + 1;
                } else if (workViewIndex == 1) {
                    if (ll_chose_work_home2.getVisibility() == View.VISIBLE) {
                        ll_chose_work_home1.setVisibility(View.VISIBLE);
                    } else {
                        ll_chose_work_home2.setVisibility(View.VISIBLE);
                    }
                    ivDoChoseWorkAction.setEnabled(false);
                    ivDoChoseWorkAction.setImageResource(R.mipmap.jobs_resume_addwork_gray);
                    workViewIndex = workViewIndex + 1;
                }
                break;
            case R.id.tv_chose_work_name1:
            case R.id.tv_chose_work_name2:
            case R.id.tv_chose_work_hint:
                bundle = new Bundle();
                bundle.putString("intent_key_worklist_jump_from", "jump_from_publish_resume");
                bundle.putString("work_name_list_type", "normal_workname_list_type");
                // The request code tells onActivityResult which slot the returned job fills.
                int requestCode = 0;
                if (view.getId() == R.id.tv_chose_work_hint)
                    requestCode = 1201;
                else if (view.getId() == R.id.tv_chose_work_name1)
                    requestCode = 12011;
                else if (view.getId() == R.id.tv_chose_work_name2)
                    requestCode = 12012;
                // Both keys mark the job list as opened from resume publishing in the normal list
                // mode; the pick returns as a "workName" parcelable.
                openActivityForResult(WorkNameFullTimeListActivity.class, bundle, requestCode);
                break;
            // Removing a row hides and clears it, re-enables the add button and lowers the count,
            // and drops that slot's job from the list so it is not submitted.
            case R.id.iv_remove_workname1:
                ll_chose_work_home1.setVisibility(View.GONE);
                tvChoseWorkName1.setText("");
                ivDoChoseWorkAction.setImageResource(R.mipmap.jobs_resume_addwork);
                ivDoChoseWorkAction.setEnabled(true);
                // Each remove follows one reveal, so the count stays between 0 and 2 as long as a
                // row can only be removed while it is visible.
                workViewIndex--;
                if (workFullTimeNames.contains(secondWorkName)) {
                    workFullTimeNames.remove(secondWorkName);
                }
                break;
            case R.id.iv_remove_workname2:
                ll_chose_work_home2.setVisibility(View.GONE);
                tvChoseWorkName2.setText("");
                ivDoChoseWorkAction.setImageResource(R.mipmap.jobs_resume_addwork);
                ivDoChoseWorkAction.setEnabled(true);
                workViewIndex--;
                if (workFullTimeNames.contains(thirdWorkName)) {
                    workFullTimeNames.remove(thirdWorkName);
                }
                break;
            case R.id.tv_resume_do_save://提交
                submitResume();
                break;
            case R.id.ll_resume_edit_birthday:
                showBirthdayPicker();
                break;
            case R.id.ll_resume_edit_edu:
                showEducationPicker();
                break;
            case R.id.ll_resume_edit_workexp:
                showWorkExpPicker();
                break;
            // The city row has no onActivityResult branch; onbus writes the chosen region.
            case R.id.tv_resume_edit_wanted_city:
                openActivity(CommonSelectCityActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CommonSelectCityBusBean bean) {
        // Sets the bean's region code and name and the label from the event's address bean; a null
        // event is ignored.
        if (bean != null) {
            publishBean.region = bean.addressBean.getRegioncode();
            publishBean.regionName = bean.addressBean.getRegionname();
            tvResumeEditWantedCity.setText(bean.addressBean.getRegionname());
        }
    }

    private void submitResume() {
        // Name, birth year and phone are read from the widgets only at submit time.
        // showBirthdayPicker sets just the label, so the year reaches publishBean here.
        publishBean.nickName = etResumeEditName.getText().toString().trim();
        publishBean.birthYear = tvResumeEditBirthday.getText().toString().trim();
        publishBean.telephone = psdPhoneNum.getMobileNum();
        //  意向岗位
        if (workFullTimeNames.size() > 0) {
            // Codes and names are collected separately, each skipping empty values, then joined
            // with commas into the two desired-position fields.
            List<String> wantedWorkCodes = new ArrayList<>();
            List<String> wantedWorkNames = new ArrayList<>();
            for (WorkFullTimeName workFAN1 : workFullTimeNames) {
                if (!TextUtils.isEmpty(workFAN1.categoryCode)) {
                    wantedWorkCodes.add(workFAN1.categoryCode);
                }
                if (!TextUtils.isEmpty(workFAN1.categoryName)) {
                    wantedWorkNames.add(workFAN1.categoryName);
                }
            }
            // An empty list skips this block and leaves any earlier desired-position values in
            // publishBean unchanged.
            publishBean.desiredPositionCode = TextUtils.join(",", wantedWorkCodes);
            publishBean.desiredPositionText = TextUtils.join(",", wantedWorkNames);
        }
        publishBean.description = etResumeEditSelfInfo.getText().toString().trim();
        //默认简历
        publishBean.typeCode = "0101"; //"0101" 代表简历类型
        publishBean.dataSource = "1";
        // Every field is copied into the bean before the two checks, so a failed check still
        // leaves the latest input in publishBean.
        if (!psdPhoneNum.checkAuthCode()) return;//验证码不通过
        // Profile rules live in PublishValidator; a false result stops submission.
        if (!PublishValidator.getInstance().validateResumeProfile(publishBean)) return;

        // A meeting id from the launch extras selects the meeting endpoint; otherwise the normal
        // save path, which may then apply.
        if (TextUtils.isEmpty(meetingId))
            saveResume();
        else
            submitMeetingResume();
    }

    private void loadResumeDetail() {
        // bindToLifecycle ties the request to this screen, and ioToMain delivers the result on the
        // main thread where the views are filled.
        ApiFactory.getRecruitApi().getMyResume()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<UserResumeDetailResponse>() {
                    @Override
                    public void onResult(UserResumeDetailResponse userResumeDetailResponse) {
                        // The loaded resume replaces the loading state first, then fills the form
                        // and the bean.
                        showLoadSuccess();
                        resumeDetail = userResumeDetailResponse;
                        fillResumeForm(userResumeDetailResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP errors go to the shared observer's handling; anything else shows
                        // the page's load-failure state.
                        if (e instanceof HttpException) {
                            super.onError(e);
                        } else {
                            showLoadFaile(e);
                        }
                    }
                });
    }

    private void submitMeetingResume() {
        // The meeting id and region are copied into the shared bean only on this path, so
        // saveResume never sends them.
        publishBean.meetingId = this.meetingId;
        publishBean.meetingRegion=this.meetingRegion;

        JeqNetworkApi.getService(RecruitApi.class)
                .releaseMeetingResume(publishBean)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.create(this))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new com.torvanex.library_network.observer.DefaultObserver<String>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        ToastUtils.showToastShort(errMsg);
                    }

                    @Override
                    public void onSuccess(String resumeId) {
                        // Only a logged-in user's cached info gets the returned resumeId written
                        // back; saveResume checks userInfo != null instead.
                        if (UserInfoUtil.isLogin()) {
                            userInfo.recruitInfo.resumeId = resumeId;
                            aCache.put("acache_user_info", userInfo);
                        }

                        finish();
                    }
                });
    }

    private void saveResume() {
        // The action name is passed to postResumeAction and follows resumeExists.
        String action = (resumeExists ? "editResume" : "releaseResume");
        ApiFactory.getRecruitApi()
                .postResumeAction(action, publishBean)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.create(this))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onResult(String resumeId) {
                        // When user info is cached, the new resume id is stored in userInfo and
                        // written to the cache before anything else runs, so later pages see that
                        // a resume exists.
                        if (userInfo != null) {
                            userInfo.recruitInfo.resumeId = resumeId;
                            aCache.put("acache_user_info", userInfo);
                        }
                        // Only edits post EditUserResumeEvent; a first release posts nothing.
                        if (resumeExists) {
                            EventBus.getDefault().post(new EditUserResumeEvent());
                        }
                        // Apply-after-save runs only after the save has succeeded, and that path
                        // finishes the screen itself.
                        if (applyAfterSave) {
                            applyForJob();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void applyForJob() {
        // Sends recruitId in an ApplyResumeRequest; this runs only from a successful saveResume
        // with applyAfterSave set.
        ApiFactory.getRecruitApi()
                .submitResumeDelivery(new ApplyResumeRequest(recruitId))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onResult(String o) {
                        new PromptDialog(EditUserResumeActivity.this).showSuccess("申请成功");
                        // Finishing is posted 100 ms later on this thread's Handler after the
                        // prompt dialog is shown; result code 1015 is set only on success.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setResult(1015);
                                finish();
                            }
                        }, 100);

                    }

                    @Override
                    public void onError(Throwable e) {
                        new PromptDialog(EditUserResumeActivity.this).showError("申请失败");
                        // On failure the screen also closes after the same delay, but no result
                        // code is set.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 100);
                    }
                });
    }

    private void fillResumeForm(UserResumeDetailResponse resumeDetail) {
        etResumeEditName.setText(resumeDetail.nickName);

        etResumeEditSelfInfo.setText(resumeDetail.description);
        // Any gender other than "1", including null, checks the girl button.
        rgSexChooser.check("1".equals(resumeDetail.gender) ? R.id.rb_sex_boy : R.id.rb_sex_girl);

        tvResumeEditBirthday.setText(resumeDetail.birthYear);
        tvResumeEditEdu.setText(resumeDetail.eduText);

        // Hidden fields such as status and resumeId are copied into the bean so the edit request
        // keeps them; name and birth year are read back from the widgets at submit.
        publishBean.description = resumeDetail.description;
        publishBean.status = resumeDetail.status;
        publishBean.resumeId = resumeDetail.resumeId;
        publishBean.eduText = resumeDetail.eduText;
        publishBean.eduCode = resumeDetail.eduCode;
        publishBean.workExpText = resumeDetail.workExpText;
        tvResumeEditWorkexp.setText(publishBean.workExpText);
        publishBean.workExpCode = resumeDetail.workExpCode;

        publishBean.region = resumeDetail.region;
        // The region name is resolved again from the stored code rather than taken from the
        // response.
        publishBean.regionName = AddressRepository.getRegionName(publishBean.region);
        tvResumeEditWantedCity.setText(AddressRepository.getRegionName(resumeDetail.region));
        //意向岗位
        if (!TextUtils.isEmpty(resumeDetail.desiredPositionText)) {
            // Texts and codes are split on commas and paired by index; the first pair always fills
            // slot one.
            String[] desiredPositionTexts = resumeDetail.desiredPositionText.split(",");
            String[] desiredPositionCodes = resumeDetail.desiredPositionCode.split(",");
            //第一个workname
            tvChoseWorkHint.setText(desiredPositionTexts[0]);
            firstWorkName = new WorkFullTimeName(desiredPositionTexts[0], desiredPositionCodes[0]);
            workFullTimeNames.add(firstWorkName);
            //第2个workname
            if (desiredPositionTexts.length >= 2) {
                // Each further job reveals its row and raises workViewIndex, so two jobs give 1
                // and three give 2, matching the add-button logic.
                ll_chose_work_home1.setVisibility(View.VISIBLE);
                tvChoseWorkName1.setText(desiredPositionTexts[1]);
                secondWorkName = new WorkFullTimeName(desiredPositionTexts[1], desiredPositionCodes[1]);
                workFullTimeNames.add(secondWorkName);
                workViewIndex = workViewIndex + 1;
            }
            //第3个workname
            if (desiredPositionTexts.length >= 3) {
                ll_chose_work_home2.setVisibility(View.VISIBLE);
                tvChoseWorkName2.setText(desiredPositionTexts[2]);
                thirdWorkName = new WorkFullTimeName(desiredPositionTexts[2], desiredPositionCodes[2]);
                workFullTimeNames.add(thirdWorkName);
                workViewIndex = workViewIndex + 1;
            }
        }
        c.i.a.a.c(TAG, "resumePublishBean.workFullTimeNames==============" + workFullTimeNames.toString());
    }

    private void showBirthdayPicker() {
        OptionsPickerHelper pickerHelper = OptionsPickerHelper.getInstance();
        // Choosing a year only updates the label; submitResume copies that label into
        // publishBean.birthYear.
        pickerHelper.showOptions(mContext, fl_root_home, "出生年份", birthYearOptions, new CommonDictListener() {
            @Override
            public void onDictSelected(CommonDictBean option) {
                tvResumeEditBirthday.setText(option.dictValue);
            }

            @Override
            public void onCleared() {
                // Clearing the birth-year picker opens the education picker next, and clearing
                // that one opens the work-experience picker.
                showEducationPicker();
            }
        }).show();
    }

    private void showEducationPicker() {
        OptionsPickerHelper pickerHelper = OptionsPickerHelper.getInstance();
        pickerHelper.showOptions(mContext, fl_root_home, "学历", educationOptions, new CommonDictListener() {
            @Override
            public void onDictSelected(CommonDictBean option) {
                publishBean.eduCode = option.dictCode;
                publishBean.eduText = option.dictValue;
                tvResumeEditEdu.setText(publishBean.eduText);
            }

            @Override
            public void onCleared() {
                showWorkExpPicker();
            }
        }).show();
    }

    private void showWorkExpPicker() {
        OptionsPickerHelper pickerHelper = OptionsPickerHelper.getInstance();
        pickerHelper.showOptions(mContext, fl_root_home, "工作经验", workExpOptions, new CommonDictListener() {
            @Override
            public void onDictSelected(CommonDictBean option) {
                // The code and the display text are stored together, so the label and the
                // submitted value stay in step; clearing this last picker does nothing.
                publishBean.workExpCode = option.dictCode;
                publishBean.workExpText = option.dictValue;
                tvResumeEditWorkexp.setText(publishBean.workExpText);
            }

            @Override
            public void onCleared() {

            }
        }).show();
    }

}
