package com.gardavan.engagements.ui.mine.activity

import android.media.MediaMetadataRetriever
import com.gardavan.engagements.widget.ProcessingDialog
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.entity.LocalMedia

/**
 * 视频压缩执行 for the goddess video below Android Q: the first video is cut to 15 s with its bitrate
 * capped, written to outputPath, and uploaded with wxNum on the UI thread. Any failure closes the
 * dialog and uploads nothing.
 */
class VideoThread(
    private val activity: AuthenticationRealVideoActivity,
    private val mediaList: List<LocalMedia>,
    private val outputPath: String,
    private val progressDialog: ProcessingDialog,
    private val wxNum: String
) : Runnable {

    override fun run() {
        try {
            val retriever = MediaMetadataRetriever()
            var bitrate = try {
                retriever.setDataSource(mediaList[0].path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE).toInt()
            } finally {
                retriever.release()
            }
            val newDuration = if (mediaList[0].duration > 15000) 15000L else mediaList[0].duration
            bitrate = if (bitrate > 4000000) 4000000 else bitrate
            VideoProcessor.processor(activity)
                .input(mediaList[0].path)
                .output(outputPath)
                .startTimeMs(0)
                .endTimeMs(newDuration.toInt())
                .bitrate(bitrate)
                .process()
            mediaList[0].compressPath = outputPath
            activity.runOnUiThread {
                progressDialog.dismiss()
                activity.mPresenter.uploadAuthentication(wxNum, outputPath)
            }
        } catch (e: Exception) {
            progressDialog.dismiss()
            e.printStackTrace()
        }
    }
}
