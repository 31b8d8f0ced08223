/*
 * Stand-in for Tencent LiteAV's on-demand video player. Video decoding is not rebuilt: the player
 * accepts its calls and keeps its state (url, playing or not) without showing frames or sending
 * events.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private String url;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Loads the url; plays at once when auto-play is on. Returns 0 (accepted).
     */
    public int startPlay(String playUrl) {
        url = playUrl;
        playing = autoPlay;
        return 0;
    }

    /** No sound is played here, so muting changes nothing. */
    public void setMute(boolean mute) {
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }
}
