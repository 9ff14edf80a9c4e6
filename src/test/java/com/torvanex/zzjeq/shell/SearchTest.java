package com.torvanex.zzjeq.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_base.util.ACache;
import com.torvanex.start.TestServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aSearchStoresItsHistoryAndShowsTheMatchingPosts() throws Exception {
        Intent results = search("06", "家用");

        assertTrue(ACache.get(RuntimeEnvironment.getApplication()).getAsString("search_log_type_06").contains("家用"));
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        SearchResultActivity list = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_search_result);
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);
    }

    /** A keyword of punctuation only is refused as an empty one: the app says so, opens no search and keeps no empty history entry. */
    @Test
    public void aSearchOfPunctuationOnlyIsRefusedAsEmpty() throws Exception {
        assertNull(search("07", "？！"));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        String history = ACache.get(RuntimeEnvironment.getApplication()).getAsString("search_log_type_07");
        assertTrue(history, history == null || !history.contains("\"searchLogStr\":\"\""));
    }

    /** Types the word into the home search of that kind and searches from the keyboard; returns what the search opens. */
    private static Intent search(String typeCode, String word) throws Exception {
        TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, IndexSearchActivity.class).putExtra("intent_key_hot_keyword_typecode", typeCode);
        int mark = TestServer.mark();
        IndexSearchActivity search = Robolectric.buildActivity(IndexSearchActivity.class, open).setup().get();
        // before the kind's hot words come, and when none come, no 换一换 stands alone
        TestServer.await(() -> TestServer.receivedSince(mark, "v1/search/getHotKeyWordList"));
        ShadowLooper.idleMainLooper();
        noLoneRefresh(search);
        EditText input = search.findViewById(R.id.tvGoSearch);
        assertEquals("请输入搜索内容", input.getHint().toString());
        // typed on the keyboard the box asks for: Enter adds no line, the keyboard's action key searches
        EditorInfo keyboard = new EditorInfo();
        InputConnection typing = input.onCreateInputConnection(keyboard);
        typing.commitText(word, 1);
        typing.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(word, input.getText().toString());
        assertEquals(EditorInfo.IME_ACTION_SEARCH, keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        typing.performEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        return shadowOf(app).getNextStartedActivity();
    }

    /** 换一换 shows only with hot words beside it: no words, no 换一换 (not shown, no height). */
    private static void noLoneRefresh(IndexSearchActivity search) {
        ViewGroup hot = search.findViewById(R.id.hotKeyworkGroup);
        View refresh = search.findViewById(R.id.tv_refresh_search_hot);
        if (hot.getChildCount() == 0) assertFalse(refresh.isShown() || refresh.getHeight() > 0);
        else TestServer.onScreen((TextView) refresh, "换一换");
    }

    @Test
    public void searchingAllKindsFindsAListingAndItsWordTurnsHot() throws Exception {
        // a house listing (the house part's table), under 全部
        SearchResultActivity list = Robolectric.buildActivity(SearchResultActivity.class, search("12", "金水花园")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_search_result);
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);

        // the home search opened again offers the word among its hot keywords
        IndexSearchActivity again = Robolectric.buildActivity(IndexSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                IndexSearchActivity.class).putExtra("intent_key_hot_keyword_typecode", "12")).setup().get();
        ViewGroup hot = again.findViewById(R.id.hotKeyworkGroup);
        TestServer.await(() -> hot.getChildCount() > 0);
        assertEquals("金水花园", ((TextView) hot.getChildAt(0)).getText().toString());
        TestServer.onScreen(again.findViewById(R.id.tv_refresh_search_hot), "换一换");

        // no empty box nor strip under the search box; a kind picked in the kind popup hides 全部's hot words
        View mask = again.findViewById(R.id.viewContentMaskView);
        assertTrue(hot.isShown() && !again.findViewById(R.id.et_testview).isShown() && !mask.isShown());
        ShellJobs.tap(again.findViewById(R.id.tv_search_down_text));
        assertTrue(mask.isShown());
        GridView kinds = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper();
        assertEquals("生活服务", ((TextView) kinds.getChildAt(6)).getText().toString());
        kinds.performItemClick(kinds.getChildAt(6), 6, 6);
        assertEquals("生活服务", ((TextView) again.findViewById(R.id.tv_search_down_text)).getText().toString());
        assertFalse(hot.isShown() || mask.isShown() || again.findViewById(R.id.tv_refresh_search_hot).isShown());
    }
}
