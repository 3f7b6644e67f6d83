/*
 * Fills VideoPlayer's videoPlayer, topBar and bannerView fields from a view tree, and clears them
 * again in unbind(). The one-argument constructor uses the activity window's decor view as the
 * root. The lookups throw if a view is missing or has another type. unbind() works once: a second
 * call throws because target is already null.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.video.playerplug.NiceVideoPlayer;

/**
 * Binds VideoPlayer's player, top bar and banner container.
 */
public class VideoPlayer_ViewBinding implements Unbinder {
  private VideoPlayer target;

  public VideoPlayer_ViewBinding(VideoPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayer_ViewBinding(VideoPlayer target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, jzfd.aoltdqd.skfmut.R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    VideoPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.topBar = null;
    target.bannerView = null;
  }
}
