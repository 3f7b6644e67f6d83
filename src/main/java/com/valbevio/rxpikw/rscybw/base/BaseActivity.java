/*
 * Base of the app's screens. onCreate sets the layout a subclass names, binds its views with
 * ButterKnife, registers with EventBus when the class declares subscriber methods, and then hands
 * over to init. Subclasses also get one held loading dialog, a short toast, a fail tip that closes
 * itself, a back-press hook and a hook for coming back from the permission settings screen.
 * onDestroy closes the loading dialog and unregisters from EventBus.
 */
package com.valbevio.rxpikw.rscybw.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Both fields point at this instance, for use by subclasses and their lambdas.
     */
    protected BaseActivity mActivity;
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // The content view must be set before binding, because ButterKnife looks up the bound
        // views in it.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        // EventBus rejects registering an object that has no @Subscribe methods, so registration
        // depends on this check.
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    /**
     * Only methods declared on the runtime class itself are checked, so subscribers inherited from
     * a superclass are not seen.
     */
    private boolean hasSubscriber() {
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    protected void showLoading(String msg) {
        // Closes any dialog still showing, so only one is held and an open one is never lost.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showErrorTip(View view, String msg) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(tipDialog::dismiss, 1500);
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called on return from the system permission screen that XXPermissions opened.
     */
    protected void turnSystemPermissionBack() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == XXPermissions.REQUEST_CODE) {
            turnSystemPermissionBack();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
