/*
 * Stands in for BaseQuickAdapter of BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library), which
 * no registry serves. A small local replacement with only the members this app calls: one item
 * layout, a header area, an empty view, item/child click dispatch and a plain load-more footer.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of T bound to one item layout through {@link #convert}. Adapter positions
 * are: the header area (one row holding every header view, if any), the data rows, then the
 * load-more footer. While the data is empty and an empty view is set, only the empty view shows.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_FOOTER = 0x10000222;
    private static final int TYPE_EMPTY = 0x10000555;

    protected Context mContext;
    protected List<T> mData;

    private final int layoutResId;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private View emptyView;
    private RecyclerView recyclerView;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean loadMoreEnded;
    private int preLoadNumber = 1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
        }
        loading = false;
        loadMoreEnded = false;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        // addData, remove and the header and empty-view setters refresh the whole list with
        // notifyDataSetChanged, where BRVAH notifies only the inserted or removed range, so no
        // item animations run in this stub.
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    // ---- header and empty view ----

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (headerLayout != null) {
            headerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    /** 1 while at least one header view is present (all headers share one row), else 0. */
    public int getHeaderViewsCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View view) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(view.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        emptyLayout.addView(view);
        emptyView = view;
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return emptyView != null && mData.isEmpty();
    }

    // ---- listeners ----

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    void dispatchChildClick(View view, int layoutPosition) {
        if (onItemChildClickListener != null && layoutPosition != RecyclerView.NO_POSITION) {
            onItemChildClickListener.onItemChildClick(this, view, layoutPosition - getHeaderViewsCount());
        }
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loading = false;
        loadMoreEnded = false;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        this.recyclerView = recyclerView;
    }

    /** Load-more is requested once the bound position comes within this many rows of the end. */
    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = Math.max(1, preLoadNumber);
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        if (enable) {
            loading = false;
            loadMoreEnded = false;
        }
        notifyDataSetChanged();
    }

    /** The load is done and more pages may follow. */
    public void loadMoreComplete() {
        loading = false;
        loadMoreEnded = false;
        notifyDataSetChanged();
    }

    /** There are no further pages; the footer says so and stops requesting. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnded = true;
        notifyDataSetChanged();
    }

    /**
     * Turns load-more off now and back on once the list has been laid out, but only if the rows
     * then overflow the RecyclerView (so a short first page does not keep requesting pages).
     */
    public void disableLoadMoreIfNotFullPage() {
        setEnableLoadMore(false);
        final RecyclerView list = recyclerView;
        if (list == null) {
            return;
        }
        list.postDelayed(() -> {
            if (list.canScrollVertically(1) || list.canScrollVertically(-1)) {
                setEnableLoadMore(true);
            }
        }, 50);
    }

    private int getFooterCount() {
        return loadMoreListener != null && loadMoreEnabled && !mData.isEmpty() ? 1 : 0;
    }

    private void requestLoadMoreIfNear(int position) {
        if (getFooterCount() == 0 || loading || loadMoreEnded) {
            return;
        }
        if (position < getItemCount() - preLoadNumber) {
            return;
        }
        loading = true;
        // Posted, not run inside the RecyclerView's layout pass: the listener changes the data.
        recyclerView.post(loadMoreListener::onLoadMoreRequested);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return getHeaderViewsCount() + mData.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return TYPE_EMPTY;
        }
        int headers = getHeaderViewsCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        return position - headers < mData.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        final K holder;
        switch (viewType) {
            case TYPE_HEADER:
                // Every view type gets a plain BaseViewHolder cast to K, whereas BRVAH creates the
                // BaseViewHolder subclass the adapter declares as K; in this stub a K subclass is
                // never instantiated, so its own fields and methods are not available on the
                // holders passed to convert.
                holder = (K) new BaseViewHolder(headerLayout);
                break;
            case TYPE_EMPTY:
                holder = (K) new BaseViewHolder(emptyLayout);
                break;
            case TYPE_FOOTER:
                holder = (K) new BaseViewHolder(createFooterView(parent.getContext()));
                break;
            default:
                View itemView = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
                holder = (K) new BaseViewHolder(itemView);
                bindItemClicks(holder);
                break;
        }
        holder.adapter = this;
        return holder;
    }

    private void bindItemClicks(final K holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getLayoutPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this, v, position - getHeaderViewsCount());
                }
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getLayoutPosition();
                return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                        && onItemLongClickListener.onItemLongClick(this, v, position - getHeaderViewsCount());
            });
        }
    }

    private View createFooterView(Context context) {
        // The footer is a bare centred TextView whose text onBindViewHolder switches between
        // loading and no-more-data; BRVAH instead inflates its LoadMoreView layout, which also has
        // a load-failed state that this stub lacks.
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return footer;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        requestLoadMoreIfNear(position);
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                convert(holder, mData.get(position - getHeaderViewsCount()));
                break;
            case TYPE_FOOTER:
                ((TextView) holder.itemView).setText(loadMoreEnded ? "没有更多数据了" : "正在加载...");
                break;
            default:
                break;
        }
    }

    // ---- listener types ----

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * This stub declares the child long-click interface but offers no setter for it, unlike
     * BRVAH's setOnItemChildLongClickListener, so no code here ever calls it.
     */
    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
