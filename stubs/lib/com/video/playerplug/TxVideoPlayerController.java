/* Stand-in for the playerplug TxVideoPlayerController (not served by any registry here):
   an overlay with the title, play/pause and a full-screen toggle for a NiceVideoPlayer. */
package com.video.playerplug;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An overlay built in code with a title, a play/pause button and a full-screen toggle, whose
 * labels updateButtons() reads from the player. setPlayer must run before any click or update,
 * since both read mPlayer.
 */
public class TxVideoPlayerController extends FrameLayout {
    private final TextView mTitle;
    private final Button mPlayPause;
    private final Button mFullScreen;
    private NiceVideoPlayer mPlayer;

    public TxVideoPlayerController(Context context) {
        super(context);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.END);
        mPlayPause = new Button(context);
        mFullScreen = new Button(context);
        bar.addView(mPlayPause);
        bar.addView(mFullScreen);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPlayPause.setOnClickListener(v -> {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                mPlayer.start();
            }
            updateButtons();
        });
        mFullScreen.setOnClickListener(v -> {
            if (mPlayer.isFullScreen()) {
                mPlayer.exitFullScreen();
            } else {
                mPlayer.enterFullScreen();
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    void setPlayer(NiceVideoPlayer player) {
        mPlayer = player;
        updateButtons();
    }

    void updateButtons() {
        mPlayPause.setText(mPlayer.isPlaying() ? "暂停" : "播放");
        mFullScreen.setText(mPlayer.isFullScreen() ? "退出全屏" : "全屏");
    }
}
