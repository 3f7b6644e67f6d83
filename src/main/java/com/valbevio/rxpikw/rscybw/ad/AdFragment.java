/*
 * Base fragment that subclasses complete with getLayoutId() and init(). onCreateView() stores the
 * host activity as mActivity and mContext, inflates the layout and binds ButterKnife fields to it.
 * onViewCreated() then calls init(), so subclasses can use their bound views there. It also offers
 * a toast helper and a single loading dialog, which onDestroyView() dismisses before undoing the
 * bindings.
 */
package com.valbevio.rxpikw.rscybw.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Fragment base with the ad stand-in: no ad is shown; a video ad reports "closed" at once and the
 * user's action goes on in fragmentAdClose().
 */
public abstract class AdFragment extends Fragment {
    protected AppCompatActivity mActivity;
    protected Context mContext;
    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The host activity must be an AppCompatActivity; otherwise this cast throws.
        mActivity = (AppCompatActivity) requireActivity();
        mContext = mActivity;
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected void showVideoAd() {
        fragmentAdClose();
    }

    protected void showFeedAd(ViewGroup container) {
    }

    protected void fragmentAdClose() {
    }

    protected void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String msg) {
        // Any dialog already showing is dismissed first, so at most one is tracked and none is
        // left open without a reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        // The null check makes repeated calls harmless, including the one in onDestroyView().
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }
}
