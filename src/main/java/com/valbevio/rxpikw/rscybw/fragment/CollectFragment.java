/*
 * Lists records that SQLdm returns as collected in a two-column grid, and shows a feed ad in
 * flFeed. Tapping a card stores its record in model and plays a video ad. Only when the ad closes
 * does fragmentAdClose open that record's detail screen. Tapping the collect icon flips the
 * record's stored state and reloads the list, and the list is also reloaded on every resume.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.activity.DbDetailActivity;
import com.valbevio.rxpikw.rscybw.ad.AdFragment;
import com.valbevio.rxpikw.rscybw.adapter.CollectAdapter;
import com.valbevio.rxpikw.rscybw.decoration.GridSpaceItemDecoration;
import com.valbevio.rxpikw.rscybw.entity.DataModel;
import com.valbevio.rxpikw.rscybw.util.SQLdm;

import java.util.List;

public class CollectFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    private CollectAdapter adapter1;
    private int clickPos = -1;
    /**
     * Set on item click and cleared after the ad closes; null means no detail is pending, so an ad
     * close without a prior tap opens nothing.
     */
    private DataModel model;
    private String inputStr;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;


    @Override
    protected void init() {
        showFeedAd(flFeed);

        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 20)));
        adapter1 = new CollectAdapter();
        rv.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            model = adapter1.getItem(position);
            showVideoAd();
        });

        adapter1.addChildClickViewIds(R.id.collect);
        adapter1.setOnItemChildClickListener((adapter, view, position) -> {
            // State 1 becomes 0 and any other state, such as 0, becomes 1. The grid is then
            // refreshed from the database so the icon reflects the new value.
            if (adapter1.getItem(position).getState() == 1)
                SQLdm.updateCollectById(adapter1.getItem(position).getId(), 0);
            else
                SQLdm.updateCollectById(adapter1.getItem(position).getId(), 1);
            loadData();
        });


        // Shown by the adapter whenever the loaded list is empty.
        adapter1.setEmptyView(R.layout.empty_view);

        loadData();
    }


    @Override
    protected void fragmentAdClose() {
        rv.post(() -> {
            if (model != null)
                DbDetailActivity.showDetail(mContext, model);
            model = null;
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        rv.post(() -> {
            List<DataModel> list = SQLdm.queryInsectCollect();
            // The query result is applied 500 ms after the query runs, so until then the grid
            // keeps its old data or the empty view.
            rv.postDelayed(() -> adapter1.setNewInstance(list), 500);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }


}
