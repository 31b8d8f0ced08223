package com.gardavan.engagements.ui.main.fragment

/**
 * Shows the trimming progress on the processing dialog (on the main thread).
 */
internal class UpdateProgressRunnable(private val listener: VideoCompressProgressListener, private val progress: Float) : Runnable {
    override fun run() {
        listener.compressTask.progressDialog.setProgress((progress * 100).toInt())
    }
}
