/*
 * Search screen where the user picks a category, types or taps a keyword, and is sent to a result
 * screen for it. The category code in type_code drives all of it: it picks the history cache key,
 * the hot-keyword request and which result activity opens. History lives in searchLogs, which the
 * adapter shows and which is rewritten as JSON to aCache after every change, newest first. Hot
 * keywords are fetched into allHotLogs and shown eight at a time, with pickHotTags cycling through
 * them. initView must run before initData and initListener, since both use the adapter and
 * dictionary list it builds.
 */
package com.torvanex.zzjeq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.converter.GsonUtils;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.searchlog.IndexSearchLogBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceSearchResultListActivity;
import com.torvanex.zzjeq.ui.adapter.MyMarriageDropMenuAdapter;
import com.torvanex.zzjeq.ui.adapter.searchadapter.RvIndexSearchLogAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DictSelectListener;
import com.torvanex.zzjeq.widget.taggroup.IndexSearchLogTagGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/indexSearch/indexSearchMain")
public class IndexSearchActivity extends BaseActivity implements OnItemChildClickListener, DictSelectListener, OnItemClickListener {

    /**
     * Shown history, newest first; changed in place because searchLogAdapter holds this same list.
     */
    private List<IndexSearchLogBean> searchLogs;
    /**
     * The page of hot keywords currently in the tag group.
     */
    private List<IndexSearchLogBean> hotTags;
    /**
     * Whole hot-keyword pool for the current category, which pickHotTags pages through.
     */
    private List<IndexSearchLogBean> allHotLogs;
    private RvIndexSearchLogAdapter searchLogAdapter;
    @BindView(R.id.ll_title_home)
    LinearLayout ll_title_home;
    @BindView(R.id.ll_search_hot_home)
    LinearLayout ll_search_hot_home;
    @BindView(R.id.tv_search_down_text)
    TextView tv_search_down_text;
    @BindView(R.id.tv_refresh_search_hot)
    TextView tv_refresh_search_hot;
    @BindView(R.id.tvGoSearch)
    EditText tvGoSearch;
    @BindView(R.id.iv_del_search_log)
    ImageView iv_del_search_log;
    @BindView(R.id.btnGetStr)
    Button btnGetStr;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.btn_add1)
    Button btn_add1;

    @BindView(R.id.et_testview)
    EditText etTestview;
    @BindView(R.id.btnSetStr)
    Button btnSetStr;

    @BindView(R.id.btn_str2uni)
    Button btn_str2uni;
    private MyMarriageDropMenuAdapter dropMenuAdapter;
    private PopupWindow popupWindow;
    @BindView(R.id.hotKeyworkGroup)
    IndexSearchLogTagGroup hotKeyWorkGroup;
    @BindView(R.id.rv_search_log_list)
    RecyclerView rv_search_log_list;
    @BindView(R.id.viewContentMaskView)
    View viewContentMaskView;
    /**
     * Category choices for the popup grid, filled by initDictList.
     */
    private List<DictBean> dictList;
    /**
     * Set only by onDictSelected, so searches made before any popup pick pass a null typeStr.
     */
    private String selectedDictName;

    /**
     * Category code; set from the intent extra and replaced when a category is picked.
     */
    @Autowired(name = "intent_key_hot_keyword_typecode")
    String type_code;
    /**
     * History key of the current category, recomputed by loadSearchLog.
     */
    private String cacheKey;

    /**
     * Lists exist before initView hands searchLogs to the adapter.
     */
    public IndexSearchActivity() {
        searchLogs = new ArrayList<>();
        hotTags = new ArrayList<>();
        allHotLogs = new ArrayList<>();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wy_index_search;
    }

    /**
     * Requests hot keywords for typeCode and shows the first page. allHotLogs is cleared at once,
     * so refresh taps during the request page an empty pool.
     */
    private void loadHotKeywords(String typeCode) {
        allHotLogs.clear();
        ApiFactory.getBaseApi().getHotKeyWordList(typeCode).compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<List<IndexSearchLogBean>>() {

            @Override
            public void onSuccess(List<IndexSearchLogBean> xtHotKeywordList) {
                // A response for a category the user has since left is dropped, e.g. a request for
                // "02" returning after type_code became "04"; an empty result leaves the section's
                // visibility as it was.
                if (xtHotKeywordList.size() > 0 && TextUtils.equals(typeCode, type_code)) {
                    ll_search_hot_home.setVisibility(View.VISIBLE);
                    allHotLogs.addAll(xtHotKeywordList);
                    hotTags = pickHotTags(allHotLogs, 8);
                    hotKeyWorkGroup.setTags(hotTags);
                }
            }

            // Failures are ignored; the hot section keeps its current state.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Reloads history for the current type_code, e.g. "02" gives key "search_log_type_02". clear
     * plus addAll keeps the list object the adapter holds.
     */
    private void loadSearchLog() {
        cacheKey = "search_log_type_" + type_code;
        a.b("历史搜索的 ACACHE的key=============" + cacheKey);

        searchLogs.clear();
        // A cached value that is not a JSON array yields an empty history.
        List<IndexSearchLogBean> allLogs = parseSearchLogs(aCache.getAsString(cacheKey));
        searchLogs.addAll(allLogs);
        searchLogAdapter.notifyDataSetChanged();
    }

    /**
     * Runs a search on the keyboard's search action; any other action returns false so default
     * handling proceeds.
     */
    class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = tvGoSearch.getText().toString().trim().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastShort("搜索内容不能为空");
                    return true;
                }

                // Checked again after punctuation is stripped, so input made only of punctuation
                // is rejected too.
                content=DateTimeUtils.removePunctuation(content);
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastShort("搜索内容不能为空");
                    return true;
                }
                IndexSearchLogBean newlog = new IndexSearchLogBean("", content);
                // An equal entry already present is removed so the keyword moves to the front
                // instead of appearing twice.
                if (searchLogs.contains(newlog)) {
                    searchLogs.remove(newlog);
                }
                searchLogs.add(0, newlog);
                // The whole list is rewritten to the cache after each change.
                aCache.put(cacheKey, new Gson().toJson(searchLogs));
                searchLogAdapter.notifyDataSetChanged();
                hideSoftInput(tvGoSearch);

                // The search uses the cleaned keyword.
                openSearchResult(content,type_code,selectedDictName);
                return true;
            }
            return false;
        }
    }

    /**
     * Code "11" opens the life-service result list, any other code opens SearchResultActivity; the
     * three values travel under keyWord, typeCode and typeStr.
     */
    private void openSearchResult(String content,String typeCode,String typeStr){
        Bundle b = new Bundle();
        b.putString("keyWord", content);
        b.putString("typeCode",typeCode);
        b.putString("typeStr",typeStr);
        if(typeCode.equals("11"))
            openActivity(LifeServiceSearchResultListActivity.class, b);
        else
            openActivity(SearchResultActivity.class, b);
    }

    /**
     * Needs dropMenuAdapter and dictList to exist, so initView calls it last.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow();
        View contentView = dropMenuAdapter.createSearchTypeGridView(dictList);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Seven fixed categories as display name and code; initData matches the incoming type_code
     * against these codes to label the dropdown.
     */
    private void initDictList() {

        dictList = new ArrayList<>();
        dictList.add(new DictBean("全部", "12"));
        dictList.add(new DictBean("求职招聘", "0102"));
        dictList.add(new DictBean("房屋租售", "02"));
        dictList.add(new DictBean("二手交易", "04"));
        dictList.add(new DictBean("二手车", "06"));
        dictList.add(new DictBean("本地转让", "07"));
        dictList.add(new DictBean("生活服务", "11"));

    }

    /**
     * Maps each element of the cached JSON array to a bean through Gson. If the string is not a
     * JSON array, the stack trace is printed and an empty list returned.
     */
    private List<IndexSearchLogBean> parseSearchLogs(String searchLogsinfo) {
        List<IndexSearchLogBean> beanList = new ArrayList<>();
        try {
            JSONArray jarray = new JSONArray(searchLogsinfo);
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject job = jarray.optJSONObject(i);
                IndexSearchLogBean keywordBean = null;
                keywordBean = GsonUtils.fromJson(job.toString(), IndexSearchLogBean.class);
                beanList.add(keywordBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Index in the hot-keyword pool where the next page starts.
     */
    private int tagOffset = 0;

    /**
     * Returns the next page of pickCount entries and advances tagOffset. With 20 entries and
     * pickCount 8, calls return indices 0-7, 8-15, then the short tail 16-19 while resetting the
     * offset, then 0-7 again. A pool no larger than pickCount is returned as the same list object,
     * not a copy.
     */
    public List<IndexSearchLogBean> pickHotTags(List<IndexSearchLogBean> sourceList, int pickCount) {
        if (sourceList.size() <= pickCount) {
            return sourceList;
        }

        List<IndexSearchLogBean> newlist = new ArrayList<>(sourceList);
        List<IndexSearchLogBean> pickaList = new ArrayList<>();

        // the source list may have been replaced by a shorter one since the last pick
        if (tagOffset >= newlist.size()) {
            tagOffset = 0;
        }

        // A tail shorter than pickCount is returned as is and the cursor wraps to the start.
        if (tagOffset + pickCount > newlist.size()) {
            pickaList.addAll(newlist.subList(tagOffset, newlist.size()));
            tagOffset = 0;
            return pickaList;
        }

        pickaList.addAll(newlist.subList(tagOffset, tagOffset + pickCount));
        tagOffset += pickCount;
        return pickaList;
    }

    @Override
    public void initView() {
        // Fills type_code from the intent before anything reads it.
        ARouter.getInstance().inject(IndexSearchActivity.this);
        rv_search_log_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares searchLogs, so in-place changes only need notifyDataSetChanged.
        searchLogAdapter = new RvIndexSearchLogAdapter(searchLogs);
        rv_search_log_list.setAdapter(searchLogAdapter);
        dropMenuAdapter = new MyMarriageDropMenuAdapter(mContext, this);
        // The dictionary must exist before initPopupWindow builds the grid from it.
        initDictList();
        initPopupWindow();

    }


    @Override
    public void initData() {
        // The launching intent must carry extras holding the type code; this value overrides the
        // one inject set.
        Bundle getdata = getIntent().getExtras();
        type_code = getdata.getString("intent_key_hot_keyword_typecode");

        loadHotKeywords(type_code);

        // Labels the dropdown with the matching category name; an unmatched code leaves the label
        // unchanged, and selectedDictName is not set here.
        for (DictBean d : dictList) {
            if (type_code.equals(d.getDictCode())) {
                tv_search_down_text.setText(d.getDictValue());
            }
        }
        loadSearchLog();
    }

    @Override
    public void initListener() {
        tvGoSearch.setOnEditorActionListener(new SearchEditorActionListener());

        searchLogAdapter.setOnItemChildClickListener(this);
        searchLogAdapter.setOnItemClickListener(this);

        // Tapping a hot keyword saves it to history and searches it like typed input.
        hotKeyWorkGroup.setOnTagClickListener(new IndexSearchLogTagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {

                // Only the history entry is stripped of punctuation; the original tag text is what
                // gets searched.
                String keyword = DateTimeUtils.removePunctuation(tag);

                IndexSearchLogBean newLog = new IndexSearchLogBean("", keyword);
                if (searchLogs.contains(newLog)) {
                    searchLogs.remove(newLog);
                }
                searchLogs.add(0, newLog);
                aCache.put(cacheKey, new Gson().toJson(searchLogs));
                searchLogAdapter.notifyDataSetChanged();

                openSearchResult(tag,type_code,selectedDictName);
            }
        });
    }

    @Override
    protected void hideSoftInput(View view) {
        InputMethodManager inputmanger = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method reports itself active.
        if (inputmanger.isActive()) {
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Tag views and the popup are released before the activity is torn down.
        hotKeyWorkGroup.removeAllViews();
        popupWindow.dismiss();
        super.onDestroy();
    }

    /**
     * Clicks on the dropdown label, refresh link, delete icon and mask all arrive here through the
     * view binding.
     */
    @OnClick({R.id.tv_search_down_text, R.id.tv_refresh_search_hot, R.id.iv_del_search_log, R.id.viewContentMaskView})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            // The mask covers the content while the popup is open; tapping it closes both.
            case R.id.viewContentMaskView:
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    viewContentMaskView.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_search_down_text:
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    viewContentMaskView.setVisibility(View.GONE);
                } else {
                    // The popup opens below the title bar with the mask shown behind it.
                    popupWindow.showAsDropDown(ll_title_home);
                    viewContentMaskView.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_refresh_search_hot:
                //热搜
                hotTags = pickHotTags(allHotLogs, 8);
                // An empty page, as from an empty pool, leaves the current tags in place.
                if (hotTags.size() >= 1)
                    hotKeyWorkGroup.setTags(hotTags);

                break;

            case R.id.iv_del_search_log:
                //删除历史搜索记录
                aCache.remove(cacheKey);
                searchLogs.clear();
                searchLogAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the hot section until the new request succeeds, and sets type_code before
     * loadSearchLog so the history key follows the new category.
     */
    @Override
    public void onDictSelected(int position, DictBean dict) {
        ll_search_hot_home.setVisibility(View.GONE);
        tv_search_down_text.setText(dict.getDictValue());
        type_code = dict.getDictCode();
        selectedDictName = dict.getDictValue();

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }

        loadSearchLog();
        loadHotKeywords(type_code);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry is moved to the front and saved, then searched.
        IndexSearchLogBean oldlog = searchLogs.get(position);
        if (searchLogs.contains(oldlog)) {
            searchLogs.remove(oldlog);
        }
        searchLogs.add(0, oldlog);
        aCache.put(cacheKey, new Gson().toJson(searchLogs));
        searchLogAdapter.notifyDataSetChanged();

        openSearchResult(oldlog.searchLogStr,type_code,selectedDictName);
    }


    /**
     * Deletes one history entry through its child view and saves the adapter's remaining data
     * under the current key.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        a.b("LitePalSupport==delete===================");
        searchLogAdapter.removeAt(position);
        aCache.put(cacheKey, new Gson().toJson(adapter.getData()));
    }


}
