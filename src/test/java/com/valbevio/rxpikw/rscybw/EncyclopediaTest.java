/*
 * Exercises the article, encyclopedia and collection screens through clicks, reading list contents
 * from BaseQuickAdapter data and detail pages from the HTML that the WebView shadow recorded.
 * Lists fill from worker threads, so waitUntil alternates short real sleeps with idle(), which
 * advances the main looper by 700 ms. row() forces a measure and layout first, because
 * RecyclerView has no view holders to click until it is laid out. The expected counts and titles
 * come from the data SQLdm reads. The collect test writes to that data and then checks it through
 * a fresh screen and a direct query.
 */
package com.valbevio.rxpikw.rscybw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.valbevio.rxpikw.rscybw.activity.DbDetailActivity;
import com.valbevio.rxpikw.rscybw.activity.MoreActivity;
import com.valbevio.rxpikw.rscybw.activity.SearchActivity;
import com.valbevio.rxpikw.rscybw.activity.TypesActivity;
import com.valbevio.rxpikw.rscybw.entity.DataModel;
import com.valbevio.rxpikw.rscybw.util.SQLdm;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Articles, encyclopedia and collections, driven through the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaTest {

    /** ButterKnife re-enables clicks by a main-looper post, which Robolectric drops between tests. */
    @Before
    @After
    public void enableClicks() {
        // Forces the static flag on, so that a click is not swallowed when the re-enable post left
        // by an earlier click never ran.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void articlesTabListsOpensAndShowsMore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.rv);
        // The articles tab shows 20 entries. Clicking row 1 must start a detail intent that
        // carries that entry's DataModel, and its page must contain a phrase from that article.
        waitUntil(() -> data(rv).size() == 20);
        row(rv, 1, 0).performClick();
        idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("什么是节肢动物", ((DataModel) detail.getSerializableExtra("model")).getTitle());
        assertTrue(loadedHtml(detail).contains("几丁质外骨骼"));

        // The "more" screen lists 27 entries, starting at index 20 of queryWayData. It therefore
        // continues right after the 20 shown on the main tab.
        main.findViewById(R.id.qib_more).performClick();
        idle();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        RecyclerView moreList = Robolectric.buildActivity(MoreActivity.class, more).setup().get().findViewById(R.id.rv);
        waitUntil(() -> data(moreList).size() == 27);
        assertEquals(SQLdm.queryWayData().get(20).getTitle(), data(moreList).get(0).getTitle());
    }

    @Test
    public void articleSearchDialogListsMatchesOrToastsWhenEmpty() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.qib_search).performClick();
        // Searching with an empty field must toast and start nothing, which is why the next
        // started activity is null.
        AppTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "搜索");
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // Idling first lets the debounce re-enable run, so the second tap on the search button is
        // not ignored.
        idle();
        main.findViewById(R.id.qib_search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, null)).setText("凤蝶");
        AppTest.clickText(dialog.getWindow().getDecorView(), "搜索");
        idle();
        Intent search = shadowOf(main).getNextStartedActivity();
        RecyclerView list = Robolectric.buildActivity(SearchActivity.class, search).setup().get().findViewById(R.id.rv);
        // A search for 凤蝶 yields 7 results, and each title must contain the search word.
        waitUntil(() -> data(list).size() == 7);
        for (DataModel m : data(list)) {
            assertTrue(m.getTitle().contains("凤蝶"));
        }
    }

    @Test
    public void encyclopediaChipsSwitchListAndSearchOpens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        RecyclerView rv = main.findViewById(R.id.rv);
        waitUntil(() -> data(rv).size() == 18 && data(rv).get(0).getTitle().equals("菜粉蝶"));
        // The chip at position 2 swaps the category. The list keeps 18 rows, so only the new first
        // title shows that it changed.
        row(main.findViewById(R.id.checkList), 2, 0).performClick();
        waitUntil(() -> data(rv).size() == 18 && data(rv).get(0).getTitle().equals("中华绒螯蟹"));

        main.findViewById(R.id.qib_search).performClick();
        // The search button with an empty field only toasts; pressing Enter in the field then
        // starts a search carrying the typed word as its title extra.
        assertEquals("未输入昆虫名字", ShadowToast.getTextOfLatestToast());
        EditText search = main.findViewById(R.id.search);
        search.setText("蟹");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals("蟹", shadowOf(main).getNextStartedActivity().getStringExtra("title"));

        // Clicking the first encyclopedia row opens DbDetailActivity with that row's model.
        row(rv, 0, 0).performClick();
        idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DbDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("中华绒螯蟹", ((DataModel) detail.getSerializableExtra("model")).getTitle());
    }

    @Test
    public void heartTogglesCollectAndCollectionsTabListsIt() throws Exception {
        TypesActivity types = AppTest.openFromMore(TypesActivity.class, "更多昆虫").get();
        RecyclerView rv = types.findViewById(R.id.rv);
        // The "更多昆虫" screen lists 60 entries, and its first entry has id 31.
        waitUntil(() -> data(rv).size() == 60);
        DataModel first = data(rv).get(0);
        assertEquals(31, first.getId());
        // The heart writes the collect flag in the background; the row's state turns 1 once the
        // update has been posted back.
        row(rv, 0, R.id.collect).performClick();
        waitUntil(() -> data(rv).get(0).getState() == 1);

        // A new screen reads the database again: the flag was written, not only shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        idle();
        RecyclerView collected = main.findViewById(R.id.rv);
        waitUntil(() -> data(collected).size() == 1);
        assertEquals(first.getTitle(), data(collected).get(0).getTitle());
        // Clicking the heart on the collections tab removes the entry there, and the direct query
        // confirms that it was cleared in storage as well.
        row(collected, 0, R.id.collect).performClick();
        waitUntil(() -> data(collected).isEmpty());
        assertTrue(SQLdm.queryInsectCollect().isEmpty());
    }

    @Test
    public void detailPageWidensImagesAndDropsLinks() throws Exception {
        // The body holds a link and an image with an inline width. The detail page must drop the
        // href and the style, and it must stretch the image to full width.
        DataModel model = new DataModel(1, "蜻蜓", "d", null,
                "<p><a href=\"http://x.example/\">链接</a><img src=\"a.png\" style=\"width:9px\"></p>", 0);
        Intent intent = new Intent(App.getContext(), DbDetailActivity.class).putExtra("model", model);
        String html = loadedHtml(intent);
        assertFalse(html.contains("href"));
        assertFalse(html.contains("style"));
        assertTrue(html.contains("width=\"100%\""));
    }

    @Test
    public void searchWithQuoteListsNothingInsteadOfFailing() throws Exception {
        // A search word containing a single quote must leave the result list empty without
        // throwing.
        Intent intent = new Intent(App.getContext(), SearchActivity.class).putExtra("title", "蝶'");
        RecyclerView list = Robolectric.buildActivity(SearchActivity.class, intent).setup().get().findViewById(R.id.rv);
        idle();
        assertTrue(data(list).isEmpty());
    }

    private static String loadedHtml(Intent detail) throws Exception {
        WebView web = Robolectric.buildActivity(DbDetailActivity.class, detail).setup().get().findViewById(R.id.webView);
        // The detail HTML is loaded after background work, so this polls until the shadow has
        // recorded a loadDataWithBaseURL call.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @SuppressWarnings("unchecked")
    private static List<DataModel> data(RecyclerView rv) {
        // Returns an empty list while the adapter is not yet set, so that waitUntil can poll
        // before the screen has loaded.
        return rv.getAdapter() == null ? List.of() : ((BaseQuickAdapter<DataModel, ?>) rv.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position, int childId) {
        // An exact 1080×1920 measure and layout makes RecyclerView bind its visible rows; without
        // it, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        // A childId of 0 selects the whole row; any other id selects a view inside the row, such
        // as the collect heart.
        return childId == 0 ? item : item.findViewById(childId);
    }

    private static View find(View view, Class<?> type, String text) {
        // A null text matches the first view of the given type. Otherwise the view's text must
        // equal the given text, and the cast requires the type to be a TextView or a subclass of
        // it.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    /** Runs the main looper (worker threads post back to it) until the condition holds. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of a 30 ms real sleep plus 700 ms of looper time, followed by a final
        // assert.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
