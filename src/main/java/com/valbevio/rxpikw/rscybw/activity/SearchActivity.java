/*
 * Lists stored entries whose title matches the text passed to startJump, and opens a detail screen
 * for the tapped row. init sets the title and the list, then loadData posts the SQLdm query onto
 * the top bar's message queue. The adapter receives the results 500 ms later. Until data arrives,
 * or if the query finds nothing, the adapter's empty_view layout is shown.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.adapter.DataAdapter;
import com.valbevio.rxpikw.rscybw.entity.DataModel;
import com.valbevio.rxpikw.rscybw.util.SQLdm;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AdActivity {

    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private DataAdapter adapter1;
    private String title;
    private int type;
    private List<DataModel> data = new ArrayList<>();


    /**
     * Only the "title" extra is set here, so init reads type as its default of -1.
     */
    public static void startJump(Context context, String title) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }


    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", -1);
        // A title of X shows as "X搜索结果".
        topBar.setTitle(title + "搜索结果");
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter1 = new DataAdapter();
        rv.setAdapter(adapter1);
        // The tapped row's DataModel goes straight to DbDetailActivity.showDetail.
        adapter1.setOnItemClickListener((adapter, view, position) ->
                DbDetailActivity.showDetail(
                        mContext,
                        adapter1.getItem(position)
                )
        );

        adapter1.setEmptyView(R.layout.empty_view);
        loadData();
    }

    private void loadData() {
        // post defers the query until the queued message runs on the main thread, after init
        // returns, so the screen is drawn first.
        topBar.post(() -> {
            data = SQLdm.queryBaiKeTitle(title);
            // The result list reaches the adapter after a fixed 500 ms delay; it replaces whatever
            // list the adapter held.
            topBar.postDelayed(() -> adapter1.setNewInstance(data), 500);
        });
    }
}
