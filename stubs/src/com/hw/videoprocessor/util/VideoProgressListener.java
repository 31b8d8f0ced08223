/*
 * Stand-in for VideoProcessor's VideoProgressListener: progress of a processing run, 0..1.
 */
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
