package com.torvanex.zzjeq.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aSearchStoresItsHistoryAndShowsTheMatchingPosts() throws Exception {
        TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, IndexSearchActivity.class).putExtra("intent_key_hot_keyword_typecode", "06");
        IndexSearchActivity search = Robolectric.buildActivity(IndexSearchActivity.class, open).setup().get();
        EditText input = search.findViewById(R.id.tvGoSearch);
        input.setText("家用");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(ACache.get(app).getAsString("search_log_type_06").contains("家用"));
        Intent results = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());

        SearchResultActivity list = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_search_result);
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void searchingAllKindsFindsAListingAndItsWordTurnsHot() throws Exception {
        TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, IndexSearchActivity.class).putExtra("intent_key_hot_keyword_typecode", "12");
        IndexSearchActivity search = Robolectric.buildActivity(IndexSearchActivity.class, open).setup().get();
        EditText input = search.findViewById(R.id.tvGoSearch);
        // a house listing (the house part's table), under 全部
        input.setText("金水花园");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity list = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_search_result);
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);

        // the home search opened again offers the word among its hot keywords
        IndexSearchActivity again = Robolectric.buildActivity(IndexSearchActivity.class, open).setup().get();
        ViewGroup hot = again.findViewById(R.id.hotKeyworkGroup);
        TestServer.await(() -> hot.getChildCount() > 0);
        assertEquals("金水花园", ((TextView) hot.getChildAt(0)).getText().toString());
    }
}
