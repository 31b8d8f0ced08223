/*
 * Forwards each progress value from VideoProcessor to the UI thread as an UpdateProgressRunnable.
 * This casts the fragment's context to Activity, so the fragment must be attached to one.
 */
package com.gardavan.engagements.ui.main.fragment

import android.app.Activity
import com.hw.videoprocessor.util.VideoProgressListener

//视频压缩进度监听器
class VideoCompressProgressListener(internal val compressTask: VideoCompressTask) : VideoProgressListener {
    override fun onProgress(progress: Float) {
        (compressTask.fragment.context as Activity).runOnUiThread(
            UpdateProgressRunnable(
                this,
                progress
            )
        )
    }
}
