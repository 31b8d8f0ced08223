/*
 * Compresses the first picked video and hands it to the upload. It reads the source bitrate, caps
 * the clip at 15000 ms and 4000000 bps, and writes the result to outputPath. Progress goes through
 * VideoCompressProgressListener. On success it sets compressPath and posts CompressFinishRunnable
 * to the UI thread; any exception only dismisses the dialog.
 */
package com.gardavan.engagements.ui.main.fragment

import android.app.Activity
import android.media.MediaMetadataRetriever
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.entity.LocalMedia
import com.gardavan.engagements.widget.ProcessingDialog

//视频压缩执行
class VideoCompressTask(internal val fragment: MainFragment,
                        internal val mediaList: List<LocalMedia>,
                        internal val outputPath: String,
                        internal val progressDialog: ProcessingDialog) : Runnable {
    override fun run() {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            // Only mediaList[0] is used; an empty list throws here and falls into the catch.
            mediaMetadataRetriever.setDataSource(mediaList[0].path)

            val bitrateStr =  mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            // A missing or non-numeric bitrate throws here, which also ends in the catch.
            var bitrate = bitrateStr.toInt()
            // For example, a 20000 ms clip is trimmed to 15000 ms, while a 9000 ms clip keeps its
            // length.
            val newDuration = if(mediaList[0].duration > 15000){
                15000L
            }else{
                mediaList[0].duration
            }
            // For example, 6000000 becomes 4000000, while 2500000 passes through unchanged.
            bitrate = if(bitrate > 4000000){
                4000000
            }else{
                bitrate
            }

            val processor = VideoProcessor.processor(fragment.context)
            processor.input(mediaList[0].path)
            processor.output(outputPath)
            processor.startTimeMs(0)
            processor.endTimeMs(newDuration.toInt())
            processor.bitrate(bitrate)
            processor.progressListener(VideoCompressProgressListener(this))
            processor.process()
            // Reached only if process returned without throwing.
            mediaList[0].compressPath = outputPath
            (fragment.context as Activity).runOnUiThread(CompressFinishRunnable(this))
        } catch (e: Exception) {
            progressDialog.dismiss()
            e.printStackTrace()
        } finally {
            // Runs on both the success and failure paths.
            mediaMetadataRetriever.release()
        }
    }
}
