/*
 * Shows database items in a two-column staggered grid, using rows 30 to 89 of SQLdm.queryData.
 * Tapping an item opens its detail screen. Tapping its collect view flips the stored state between
 * 1 and 0 and reloads the list. startJump is the entry point and passes the title as an extra.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.adapter.StagAdapter;
import com.valbevio.rxpikw.rscybw.entity.DataModel;
import com.valbevio.rxpikw.rscybw.util.SQLdm;

import java.util.ArrayList;
import java.util.List;

public class TypesActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;

    private StagAdapter adapter1;
    private List<DataModel> data = new ArrayList<>();
    private String title;
    private int type;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    /**
     * Only the "title" extra is set, so the "type" read in init falls back to -1.
     */
    public static void startJump(Context context, String title) {
        Intent intent = new Intent(context, TypesActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", -1);
        topBar.setTitle("更多");
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter1 = new StagAdapter();
        rv.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            DbDetailActivity.showDetail(mContext, adapter1.getItem(position));
        });
        adapter1.addChildClickViewIds(R.id.collect);
        adapter1.setOnItemChildClickListener((adapter, view, position) -> {
            // Any state other than 1 is written as 1; state 1 is written as 0.
            if (adapter1.getItem(position).getState() == 1) {
                SQLdm.updateCollectById(adapter1.getItem(position).getId(), 0);
            } else {
                SQLdm.updateCollectById(adapter1.getItem(position).getId(), 1);
            }
            loadData();
        });
        loadData();

    }

    private void loadData() {
        topBar.post(() -> {
            // subList(30, 90) keeps 60 items, indices 30 to 89, and throws if the query returns
            // fewer than 90 rows.
            data = SQLdm.queryData().subList(30, 90);
            // The list reaches the adapter 500 ms after the query, on the UI thread.
            topBar.postDelayed(() -> {
                adapter1.setNewInstance(data);
            }, 500);
        });
    }


}
