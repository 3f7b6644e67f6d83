/*
 * Plays one video whose title and URL come from intent extras set by playVideo. init sets up the
 * top bar and a NiceVideoPlayer with a TxVideoPlayerController, then starts playback. The player
 * is released through NiceVideoPlayerManager in both onStop and onDestroy. Back presses leave full
 * screen first and finish the screen only when it is not full screen.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.video.playerplug.NiceVideoPlayer;
import com.video.playerplug.NiceVideoPlayerManager;
import com.video.playerplug.TxVideoPlayerController;

import jzfd.aoltdqd.skfmut.R;

public class VideoPlayer extends AdActivity {


    @BindView(com.valbevio.rxpikw.rscybw.R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(com.valbevio.rxpikw.rscybw.R.id.topbar)
    QMUITopBarLayout topBar;
    /**
     * R here is the imported jzfd.aoltdqd.skfmut.R, while the other two ids use the app package's
     * full R name.
     */
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Both extras are read back in initVideoPlayer; a null url is passed on to setUp as is.
     */
    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.valbevio.rxpikw.rscybw.R.layout.activity_video_player;
    }

    @Override
    protected void init() {
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        // The controller must be set before start so its UI and title are in place when playback
        // begins.
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears down the activity.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // The null check covers a back press that arrives before the view is bound or after it is
        // cleared.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen releases the player, so playback does not go on in the background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
