/* Stand-in for the playerplug NiceVideoPlayer (not served by any registry here): plays a file or
   URL with the platform MediaPlayer through a VideoView and can fill the whole window. */
package com.video.playerplug;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private final VideoView mVideoView;
    private TxVideoPlayerController mController;
    private ViewGroup mNormalParent;
    private ViewGroup.LayoutParams mNormalParams;
    private int mNormalIndex;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mVideoView.setOnCompletionListener(mp -> updateController());
    }

    /**
     * Only the platform MediaPlayer engine exists in this stand-in, so every type plays through it.
     */
    public void setPlayerType(int playerType) {
    }

    /** Sets the file path or URL to play; the app passes no request headers. */
    public void setUp(String url, Map<String, String> headers) {
        mVideoView.setVideoURI(Uri.parse(url));
    }

    public void setController(TxVideoPlayerController controller) {
        mController = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setPlayer(this);
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mVideoView.start();
        updateController();
    }

    void pause() {
        mVideoView.pause();
    }

    boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public boolean isFullScreen() {
        return mNormalParent != null;
    }

    /** Moves the player into the window's content root, without the status bar. */
    void enterFullScreen() {
        if (isFullScreen()) {
            return;
        }
        Activity activity = (Activity) getContext();
        mNormalParent = (ViewGroup) getParent();
        mNormalParams = getLayoutParams();
        mNormalIndex = mNormalParent.indexOfChild(this);
        mNormalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        updateController();
    }

    /** Puts the player back where it was laid out. */
    public void exitFullScreen() {
        if (!isFullScreen()) {
            return;
        }
        Activity activity = (Activity) getContext();
        ((ViewGroup) getParent()).removeView(this);
        mNormalParent.addView(this, mNormalIndex, mNormalParams);
        mNormalParent = null;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        updateController();
    }

    void release() {
        mVideoView.stopPlayback();
        updateController();
    }

    private void updateController() {
        if (mController != null) {
            mController.updateButtons();
        }
    }
}
