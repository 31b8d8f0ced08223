/*
 * Stands in for listener.OnBannerListener of Banner 1.4.x (com.youth.banner), which no registry
 * serves. A small local replacement.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
