package com.valbevio.rxpikw.rscybw;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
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
 * Launcher: one tab for each of the app's fragments, the first shown.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = {new ArticleFragment(), new BaiKeFragment(),
            new CollectFragment(), new CalenderFragment(), new NoteFragment(), new JizhangFragment(),
            new CloneFragment(), new ToolFrame(), new SetFragment()};
    private final String[] titles = {"文章", "百科", "收藏", "备忘", "笔记", "记账", "换机", "工具", "设置"};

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
        show(0);
    }

    private void show(int position) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragments[position]).commit();
    }
}
