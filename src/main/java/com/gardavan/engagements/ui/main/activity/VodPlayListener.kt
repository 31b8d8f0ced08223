/*
 * Reacts to player events for one card's video. On event 2006 it returns if that card's flag is
 * set; otherwise it restarts or resumes playback, depending on the card's position.
 */
package com.gardavan.engagements.ui.main.activity

import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer

class VodPlayListener(private val host: TanTanCardListener,
                      private val position: Int,
                      private val url: String) : ITXVodPlayListener {

    override fun onPlayEvent(player: TXVodPlayer?, i: Int, bundle: Bundle?) {
        if (i == 2006) {
            if (host.activity.cardFlags[position])
                return
            // 当前卡片或前四张以外的卡片重新开始播放，其余的继续播放
            if (host.previousPosition.element == position || position >= 4) {
                player?.startPlay(url)
            }
            else {
                player?.resume()
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {
    }
}
