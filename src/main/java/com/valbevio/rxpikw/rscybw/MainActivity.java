/*
 * Hosts the main screen, where a row of tabs switches a single container between nine prebuilt
 * fragments and the 更多 button opens a bottom sheet of further screens. titles, fragments and the
 * tab order share indexes, so a tab's position picks the fragment at the same index. moreItems is
 * matched by position in showMore's switch.
 */
package com.valbevio.rxpikw.rscybw;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.valbevio.rxpikw.rscybw.activity.CalenderActivity;
import com.valbevio.rxpikw.rscybw.activity.CameraThermalActivity;
import com.valbevio.rxpikw.rscybw.activity.ClockAlarmActivity;
import com.valbevio.rxpikw.rscybw.activity.ShowPhoneActivity;
import com.valbevio.rxpikw.rscybw.activity.ToolActivity;
import com.valbevio.rxpikw.rscybw.activity.TypesActivity;
import com.valbevio.rxpikw.rscybw.base.BaseActivity;
import com.valbevio.rxpikw.rscybw.fragment.ArticleFragment;
import com.valbevio.rxpikw.rscybw.fragment.BaiKeFragment;
import com.valbevio.rxpikw.rscybw.fragment.CalenderFragment;
import com.valbevio.rxpikw.rscybw.fragment.CloneFragment;
import com.valbevio.rxpikw.rscybw.fragment.CollectFragment;
import com.valbevio.rxpikw.rscybw.fragment.JizhangFragment;
import com.valbevio.rxpikw.rscybw.fragment.NoteFragment;
import com.valbevio.rxpikw.rscybw.fragment.SetFragment;
import com.valbevio.rxpikw.rscybw.fragment.ToolFrame;

/**
 * Launcher: one tab for each of the app's fragments, the first shown; 更多 lists the screens that
 * no tab reaches.
 */
public class MainActivity extends BaseActivity {
    /**
     * Built once with the activity and reused, since each tab switch puts the same instance back
     * into the container; this array and titles must keep the same length and order.
     */
    private final Fragment[] fragments = {new ArticleFragment(), new BaiKeFragment(),
            new CollectFragment(), new CalenderFragment(), new NoteFragment(), new JizhangFragment(),
            new CloneFragment(), new ToolFrame(), new SetFragment()};
    private final String[] titles = {"文章", "百科", "收藏", "备忘", "笔记", "记账", "换机", "工具", "设置"};
    /**
     * Order matters because showMore maps positions 0 to 4 to their own screens and passes 5 to 8
     * on as phone info types, so CPU信息 at 5 becomes type 0 and 储存检测 at 7 becomes type 2.
     */
    private final String[] moreItems = {"工具箱", "更多昆虫", "备忘日历", "热成像", "闹钟",
            "CPU信息", "更多信息", "储存检测", "运行内存信息"};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        TabLayout tabs = findViewById(R.id.tabs);
        for (String title : titles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab added is already selected before the listener is registered, so no
        // callback fires for it; this call shows its fragment.
        show(0);
        findViewById(R.id.more).setOnClickListener(v -> showMore());
    }

    private void showMore() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        for (String item : moreItems) {
            builder.addItem(item);
        }
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            // The sheet is closed before the next screen starts, whichever item was picked.
            dialog.dismiss();
            switch (position) {
                case 0:
                    startActivity(new Intent(this, ToolActivity.class));
                    break;
                case 1:
                    TypesActivity.startJump(this, "更多");
                    break;
                case 2:
                    startActivity(new Intent(this, CalenderActivity.class));
                    break;
                case 3:
                    CameraThermalActivity.start(this);
                    break;
                case 4:
                    startActivity(new Intent(this, ClockAlarmActivity.class));
                    break;
                default:
                    // 5 to 8: the phone info types 0 to 3
                    ShowPhoneActivity.start(this, position - 5);
                    break;
            }
        }).build().show();
    }

    private void show(int position) {
        // replace drops whatever fragment the container held. Tapping the tab already shown does
        // nothing, since onTabReselected is empty.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragments[position]).commit();
    }
}
