/*
 * Shows one block of device information on a single screen, chosen by the int "type" extra. Types
 * 0 to 3 pick CPU details, full device info, storage usage or RAM details, each from
 * DeviceInfoUtils or SDCardUtils. Each of these cases sets a matching top bar title. Any other
 * type leaves the full device info and no title.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.util.DeviceInfoUtils;
import com.valbevio.rxpikw.rscybw.util.SDCardUtils;

public class ShowPhoneActivity extends AdActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * The type goes into the "type" extra that init switches on.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ShowPhoneActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_show;
    }

    @Override
    protected void init() {
        // Fills the text first so it is never empty; cases 0 to 3 overwrite it, and an unknown
        // type keeps it.
        title.setText(DeviceInfoUtils.getDeviceAllInfo(mActivity));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing extra gives 0, so the CPU view is the default.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                topBar.setTitle("CPU信息");
                title.setText(DeviceInfoUtils.getCpuInfo());
                break;
            case 1:
                topBar.setTitle("更多信息");
                title.setText(DeviceInfoUtils.getDeviceAllInfo(mActivity));
                break;
            case 2:
                topBar.setTitle("储存检测");
                // Builds three lines: a used percent of 40 starts the text with "已用40%", followed
                // by the total and used sizes.
                title.setText("已用" + SDCardUtils.getUsedPercent(mContext, 0) + "%\n总内存：" + SDCardUtils.getTotalSize(mContext, 0) + "\n已用内存：" + SDCardUtils.getUsedSize(mContext, 0));
                break;
            case 3:
                topBar.setTitle("运行内存信息");
                title.setText(SDCardUtils.getRAMInfo(mActivity));
                break;
            default:
                break;
        }
    }
}
