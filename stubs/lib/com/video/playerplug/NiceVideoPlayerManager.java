/* Stand-in for the playerplug NiceVideoPlayerManager (not served by any registry here):
   remembers the player that is playing so it can be released. */
package com.video.playerplug;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mCurrentPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (mCurrentPlayer != player) {
            releaseNiceVideoPlayer();
            mCurrentPlayer = player;
        }
    }

    /** Stops and releases the player that was started last. */
    public void releaseNiceVideoPlayer() {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
    }
}
