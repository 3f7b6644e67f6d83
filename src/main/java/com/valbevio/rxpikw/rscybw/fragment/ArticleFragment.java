/*
 * Fragment that shows a feed ad and a list of rows loaded on a background thread from
 * SQLdm.queryWayData. Every navigation is gated by a video ad. A click first records a pending
 * action, either a clickFun code (1 for search with inputStr, 2 for the more screen) or the tapped
 * dataModel, and then calls showVideoAd. fragmentAdClose later carries out that pending action and
 * clears it. This means the pending state must be set before showVideoAd is called.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.activity.DbDetailActivity;
import com.valbevio.rxpikw.rscybw.activity.MoreActivity;
import com.valbevio.rxpikw.rscybw.activity.SearchActivity;
import com.valbevio.rxpikw.rscybw.ad.AdFragment;
import com.valbevio.rxpikw.rscybw.adapter.ArticleAdapter;
import com.valbevio.rxpikw.rscybw.entity.DataModel;
import com.valbevio.rxpikw.rscybw.util.SQLdm;

import java.util.List;

public class ArticleFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ArticleAdapter articleAdapter;
    private String inputStr;
    /**
     * -1 means no pending action, 1 means search with inputStr, and 2 means open MoreActivity. It
     * is read and reset in fragmentAdClose.
     */
    private int clickFun = -1;
    private DataModel model;
    private List<DataModel> data;
    private DataModel dataModel;

    @Override
    protected void init() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        // The tapped row is only stored here; the detail screen opens after the ad closes.
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            dataModel = articleAdapter.getItem(position);
            showVideoAd();
        });
        initData();
    }

    @OnClick({R.id.qib_search, R.id.qib_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_search:
                showDialog();
                break;
            case R.id.qib_more:
                clickFun = 2;
                showVideoAd();
                break;
            default:
                break;
        }
    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();
        // Posting to flFeed runs the navigation later on the UI thread, through the view's message
        // queue.
        flFeed.post(() -> {
            // clickFun takes precedence over dataModel, and both are cleared so a later ad close
            // does nothing.
            if (clickFun != -1) {
                switch (clickFun) {
                    case 1:
                        SearchActivity.startJump(mContext, inputStr);
                        break;
                    case 2:
                        startActivity(new Intent(mContext, MoreActivity.class));
                        break;
                }
            } else if (dataModel != null) {
                DbDetailActivity.showDetail(mContext, dataModel);
            }
            clickFun = -1;
            dataModel = null;
        });
    }

    private void showDialog() {
        QMUIDialog.EditTextDialogBuilder editTextDialogBuilder = new QMUIDialog.EditTextDialogBuilder(mContext);
        editTextDialogBuilder.setTitle("请输入昆虫名称");
        editTextDialogBuilder.addAction("取消", (dialog, index) -> dialog.dismiss());
        editTextDialogBuilder.addAction("搜索", (dialog, index) -> {
            inputStr = editTextDialogBuilder.getEditText().getText().toString();
            // An empty query shows a toast and no ad, so clickFun stays as it was. The dialog is
            // dismissed on both paths.
            if (inputStr.isEmpty()) {
                showToast("输入内容为空");
            } else {
                clickFun = 1;
                showVideoAd();
            }
            dialog.dismiss();
        });
        editTextDialogBuilder.create().show();
    }

    private void initData() {
        showLoading("正在加载...");
        // The database query runs on a new thread so the UI thread is not blocked. Only the
        // adapter update is sent back through runOnUiThread.
        flFeed.post(() -> new Thread(() -> {
            data = SQLdm.queryWayData();
            mActivity.runOnUiThread(() -> {
                // Only the first 20 rows are shown, and subList(0, 20) needs the result to hold at
                // least 20 entries.
                articleAdapter.setNewInstance(data.subList(0, 20));
                hideLoading();
            });
        }).start());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }
}
