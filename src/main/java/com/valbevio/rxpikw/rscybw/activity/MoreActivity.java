/*
 * Shows a fixed slice of rows from SQLdm's way data as a list and opens DbDetailActivity for the
 * tapped row. init builds the top bar, recycler view and ArticleAdapter, then loadData fills the
 * adapter after a posted delay.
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
import com.valbevio.rxpikw.rscybw.adapter.ArticleAdapter;
import com.valbevio.rxpikw.rscybw.entity.DataModel;
import com.valbevio.rxpikw.rscybw.util.SQLdm;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends AdActivity {
    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String title;
    private ArticleAdapter adapter1;
    private List<DataModel> data = new ArrayList<>();
    private int type;

    public static void startJump(Context context, String title) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", -1);
        topBar.setTitle("更多");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter1 = new ArticleAdapter();
        rv.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row is read back from the adapter, so it is the item shown at that
            // position.
            DbDetailActivity.showDetail(mContext, adapter1.getItem(position));
        });
        loadData();
    }

    private void loadData() {
        // Posting to topBar runs the query after the current layout pass rather than inside init,
        // and the adapter is filled 500 ms later.
        topBar.post(() -> {
            // Keeps positions 20 through 46, which is 27 rows. The query must return at least 47
            // rows, or subList throws IndexOutOfBoundsException.
            data = SQLdm.queryWayData().subList(20, 47);
            topBar.postDelayed(() -> {
                adapter1.setNewInstance(data);
            }, 500);
        });
    }
}
