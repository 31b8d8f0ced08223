/*
 * Builds each guide page's ImageView on demand from a list of drawable resource ids and passes
 * taps to one optional listener.
 */
package com.gardavan.engagements.ui.main.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * One full-screen image per guide page; a tap on a page reports its position.
 */
class GuidePagerAdapter(private val context: Context, private val data: List<Int>) : PagerAdapter() {

    interface OnPageClickListener {
        fun onPageClick(position: Int)
    }

    /**
     * Null until set. Each tap reads the field at that moment, so a listener set later also serves
     * pages that were already built.
     */
    private var onPageClickListener: OnPageClickListener? = null

    fun setOnPageClickListener(listener: OnPageClickListener) {
        onPageClickListener = listener
    }

    override fun getCount(): Int = data.size

    /**
     * instantiateItem returns the ImageView itself as the page key, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(data[position])
        // Each page's lambda keeps its own position, so a tap reports the index that view was
        // built for.
        imageView.setOnClickListener { onPageClickListener?.onPageClick(position) }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
