/*
 * Feeds a RecyclerView grid of picked LocalMedia pictures, optionally followed by one add cell.
 * The page passes in the pictures through setList and the limits through setSelectMax and
 * setShowAddButton. getItemCount and getItemViewType work out the add cell from these values.
 * onBindViewHolder then wires each cell's taps, through small private listener classes, back to
 * the callbacks the page registered. setList only replaces the reference and notifies nothing, so
 * the page has to refresh the adapter after calling it.
 */
package com.gardavan.engagements.ui.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.image.ImageLoader
import com.luck.picture.lib.entity.LocalMedia

/**
 * The picture grid of the release and report pages: the chosen pictures, then a "+" cell while
 * fewer than selectMax are chosen. The "+" cell asks the page to open the picker; a picture cell
 * reports its position.
 */
class ImageAdapter(context: Context, private val addPicClickListener: OnAddPicClickListener) :
    RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var list: List<LocalMedia> = ArrayList()
    private var selectMax = 9
    private var itemClickListener: OnItemClickListener? = null
    private var showAddButton = true
    private var mediaDeleteListener: ((Int, View) -> Unit)? = null

    interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun setList(list: List<LocalMedia>) {
        this.list = list
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Without the "+" cell the grid shows only the given pictures.
     */
    fun setShowAddButton(show: Boolean) {
        showAddButton = show
    }

    /**
     * With a delete listener each picture shows a delete button that reports its position.
     */
    fun setOnMediaDeleteListener(listener: (position: Int, v: View) -> Unit) {
        mediaDeleteListener = listener
    }

    /**
     * With selectMax 9 and 3 pictures there are 4 cells, the last being the add cell. With 9
     * pictures there are 9 cells and no add cell. If the list is already longer than selectMax,
     * every picture is still shown.
     */
    override fun getItemCount(): Int = if (showAddButton && list.size < selectMax) list.size + 1 else list.size

    /**
     * The add cell is found by position alone: it sits at the index just past the last picture.
     * When getItemCount leaves the add cell out, no position equals list.size, so every cell binds
     * as a picture.
     */
    override fun getItemViewType(position: Int): Int = if (position == list.size) TYPE_ADD else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_release_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(android.R.drawable.ic_input_add)
            holder.itemView.setOnClickListener(AddClickListener(addPicClickListener))
            holder.delete.visibility = View.GONE
        } else {
            val media = list[position]
            // The compressed file when there is one, otherwise the picked file.
            val path = if (media.compressPath.isNullOrEmpty()) media.path else media.compressPath
            ImageLoader.loadCached(holder.itemView.context, path, holder.image)
            holder.itemView.setOnClickListener(PictureClickListener(this, holder))
            // The delete listener is attached to every picture, but the button only shows once
            // setOnMediaDeleteListener has been called.
            holder.delete.visibility = if (mediaDeleteListener == null) View.GONE else View.VISIBLE
            holder.delete.setOnClickListener(DeleteClickListener(this, holder))
        }
    }

    internal fun onPictureClick(v: View, position: Int) {
        itemClickListener?.onItemClick(v, position)
    }

    internal fun onDeleteClick(v: View, position: Int) {
        mediaDeleteListener?.invoke(position, v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.release_image)
        val delete: View = view.findViewById(R.id.release_delete)
    }

    private class AddClickListener(private val listener: OnAddPicClickListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            listener.onAddPicClick()
        }
    }

    private class PictureClickListener(private val adapter: ImageAdapter, private val holder: ViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            // adapterPosition is read when the tap happens, not captured at bind time, so the
            // reported index follows later inserts and removals. While the holder is being removed
            // it can be RecyclerView.NO_POSITION.
            adapter.onPictureClick(v, holder.adapterPosition)
        }
    }

    private class DeleteClickListener(private val adapter: ImageAdapter, private val holder: ViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.onDeleteClick(v, holder.adapterPosition)
        }
    }

    companion object {
        /**
         * These two values only need to differ from each other, because onBindViewHolder compares
         * the view type itself.
         */
        private const val TYPE_ADD = 1
        private const val TYPE_PICTURE = 2
    }
}
