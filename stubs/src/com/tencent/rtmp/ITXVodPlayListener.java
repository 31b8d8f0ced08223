/*
 * Stand-in for Tencent LiteAV's ITXVodPlayListener: player events (e.g. 2006 = playback ended)
 * and network status.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
