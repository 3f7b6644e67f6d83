/*
 * Tools screen showing a two-column grid of four tool icons, a separate clone button and a feed ad
 * in flFeed. Each tap stores a code in clickFun and shows a video ad. The activity to start is
 * chosen only in fragmentAdClose, after which the code is reset to -1. Grid positions map directly
 * to codes 0 to 3 and the clone button uses 4, so the order of icons decides which tool each one
 * opens.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.activity.AccountActivity;
import com.valbevio.rxpikw.rscybw.activity.CameraThermalActivity;
import com.valbevio.rxpikw.rscybw.activity.ClockAlarmActivity;
import com.valbevio.rxpikw.rscybw.activity.CloneActivity;
import com.valbevio.rxpikw.rscybw.activity.CompassActivity;
import com.valbevio.rxpikw.rscybw.activity.FlashlightActivity;
import com.valbevio.rxpikw.rscybw.activity.NoteActivity;
import com.valbevio.rxpikw.rscybw.activity.TempActivity;
import com.valbevio.rxpikw.rscybw.activity.TimerActivity;
import com.valbevio.rxpikw.rscybw.activity.TypesActivity;
import com.valbevio.rxpikw.rscybw.ad.AdFragment;
import com.valbevio.rxpikw.rscybw.adapter.FunAdapter;
import com.valbevio.rxpikw.rscybw.decoration.GridSpaceItemDecoration;
import com.valbevio.rxpikw.rscybw.entity.DataModel;

import java.util.Arrays;
import java.util.List;

public class ToolFrame extends AdFragment {

    @BindView(R.id.funList)
    RecyclerView funList;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;


    @BindView(R.id.qib_clone)
    QMUIAlphaImageButton qibClone;

    private FunAdapter funAdapter;
    /**
     * Pending tool code between a tap and the ad closing; -1 means none.
     */
    private int clickFun = -1;
    /**
     * Index n here becomes grid position n, which fragmentAdClose maps to a tool: 0 account, 1
     * note, 2 temp, 3 compass.
     */
    private Integer[] icons = new Integer[]{R.mipmap.main2_fun01,
            R.mipmap.main2_fun02,
            R.mipmap.main2_fun03,
            R.mipmap.main2_fun04};

    private List<DataModel> data;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void init() {

        showFeedAd(flFeed);

        funList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing is 5dp converted to pixels for the current screen density, and the span count of
        // 2 matches the grid layout above.
        funList.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(mContext, 5),
                QMUIDisplayHelper.dp2px(mContext, 5)));
        funAdapter = new FunAdapter(Arrays.asList(icons));
        funList.setAdapter(funAdapter);

        funAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position doubles as the tool code; for example, tapping the third icon
            // stores 2 and later opens TempActivity.
            clickFun = position;
            showVideoAd();
        });

        qibClone.setOnClickListener(v -> {
            // 4 lies outside the grid's 0 to 3 range, so the clone button cannot share a code with
            // an icon.
            clickFun = 4;
            showVideoAd();
        });
    }


    @Override
    protected void fragmentAdClose() {

        // Posted so navigation runs on the main thread after the ad-close callback has returned.
        flFeed.post(() -> {
            // With -1 no tap is pending and nothing starts; a code without a matching case also
            // starts nothing.
            if (clickFun != -1) {
                switch (clickFun) {
                    case 0:
                        startActivity(new Intent(getContext(), AccountActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), NoteActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), TempActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getContext(), CompassActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getContext(), CloneActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getContext(), CameraThermalActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getContext(), ClockAlarmActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(getContext(), FlashlightActivity.class));
                        break;
                    case 8:
                        startActivity(new Intent(getContext(), TimerActivity.class));
                        break;
                    case 10:
                        startActivity(new Intent(getContext(), TypesActivity.class));
                        break;
                }
            }
            // Reset after every ad close so a later ad shown without a tap does not reopen the
            // last tool.
            clickFun = -1;
        });
    }


}
