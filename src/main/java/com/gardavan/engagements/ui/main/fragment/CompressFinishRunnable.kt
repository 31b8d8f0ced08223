/*
 * Posted to the UI thread after a successful compression; it dismisses the progress dialog, then
 * calls uploadImages(false, mediaList).
 */
package com.gardavan.engagements.ui.main.fragment

//压缩结束执行
class CompressFinishRunnable(private val compressTask: VideoCompressTask) : Runnable {

    override fun run() {
        compressTask.progressDialog.dismiss()
        compressTask.fragment.mPresenter.uploadImages(false, compressTask.mediaList)
    }
}
