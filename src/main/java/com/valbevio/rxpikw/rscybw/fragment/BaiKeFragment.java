/*
 * Fragment that shows a horizontal row of category labels above a list of records for the checked
 * category, plus a search box and a feed ad. Choosing a label runs switchData, which queries SQLdm
 * on a background thread and fills the list. Searching from the button or the Enter key, or
 * tapping a list row, records a pending action and shows a video ad. fragmentAdClose then opens
 * the detail or search screen and clears that pending state.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.activity.DbDetailActivity;
import com.valbevio.rxpikw.rscybw.activity.SearchActivity;
import com.valbevio.rxpikw.rscybw.ad.AdFragment;
import com.valbevio.rxpikw.rscybw.adapter.CheckAdapter;
import com.valbevio.rxpikw.rscybw.adapter.DataAdapter;
import com.valbevio.rxpikw.rscybw.entity.DataModel;
import com.valbevio.rxpikw.rscybw.util.SQLdm;

import java.util.Arrays;
import java.util.List;

public class BaiKeFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CheckAdapter checkAdapter;
    private DataAdapter dataAdapter;
    /**
     * Holds the currently checked label. switchData compares against it to drop results for labels
     * that are no longer checked.
     */
    private String type = "蝴蝶";
    /**
     * The labels shown in checkList. The chosen label is passed unchanged as the query key.
     */
    private String[] types = new String[]{"蝴蝶", "节肢动物", "甲壳动物", "水生节肢", "昆虫节肢",};
    private String inputStr;
    private int clickFun = -1;
    private DataModel model;
    private List<DataModel> data;

    @Override
    protected void init() {
        showFeedAd(flFeed);
        qibSearch.setOnClickListener(v -> {
            inputStr = search.getText().toString();
            QMUIKeyboardHelper.hideKeyboard(search);
            if (TextUtils.isEmpty(inputStr)) {
                showToast("未输入昆虫名字");
            } else {
                clickFun = 1;
                showVideoAd();
            }
        });
        search.setOnKeyListener((v, keyCode, event) -> {

            // Acting only on key-down means one Enter press triggers one search, not two.
            if ((keyCode == KeyEvent.KEYCODE_ENTER)
                    && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                inputStr = search.getText().toString();
                QMUIKeyboardHelper.hideKeyboard(search);
                if (TextUtils.isEmpty(inputStr)) {
                    showToast("未输入关键词");
                } else {
                    clickFun = 1;
                    showVideoAd();
                }
            }
            // Returning false lets the EditText also handle the key itself.
            return false;
        });

        checkList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(types));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkAdapter.updateCheckPosition(position);
            // type must be updated before switchData runs, since the result check compares
            // queryType against it.
            type = checkAdapter.getItem(position);
            switchData(type);
        });

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        dataAdapter = new DataAdapter();
        rv.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            model = dataAdapter.getItem(position);
            showVideoAd();
        });

        // Loads the list for the default label at start.
        switchData(type);
    }

    @Override
    protected void fragmentAdClose() {
        flFeed.post(() -> {
            // A tapped row takes precedence over a pending search. Both are reset so a later ad
            // close does nothing.
            if (model != null) {
                DbDetailActivity.showDetail(mContext, model);
            } else if (clickFun != -1) {
                SearchActivity.startJump(mContext, inputStr);
            }
            model = null;
            clickFun = -1;
        });
    }


    /**
     * Each call starts a new thread. With quick taps, only the result for the type checked now sets
     * the list, whichever query finishes last.
     */
    private void switchData(String queryType) {
        new Thread(() -> {
            List<DataModel> result = SQLdm.queryBaiKeType(queryType);
            mActivity.runOnUiThread(() -> {
                // For example, if label A is tapped and then B, and A's query finishes last, "A"
                // does not equal type "B", so A's result is dropped.
                if (queryType.equals(type)) {
                    data = result;
                    dataAdapter.setNewInstance(data);
                }
            });
        }).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baike;
    }
}
