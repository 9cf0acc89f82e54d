// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): list adapter that inflates a row layout and calls convert.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW_TYPE = -0x100;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    private final int layoutResId;
    private List<T> items;
    private FrameLayout emptyLayout;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.items = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** The live list the adapter shows (the one last handed in, never copied). */
    @NonNull
    public List<T> getData() {
        return items;
    }

    /** Shows this list; the adapter keeps the reference. null means an empty list. */
    public void setNewData(@Nullable List<T> data) {
        // Only the list is replaced here; the library's setNewData also resets its load-more
        // state.
        items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        items.addAll(newData);
        // Every row is redrawn with notifyDataSetChanged here, while the library notifies only the
        // inserted range, offset by any header rows.
        notifyDataSetChanged();
    }

    public void setData(int index, @NonNull T data) {
        items.set(index, data);
        notifyItemChanged(index);
    }

    /** The view is shown as the only row while the data list is empty. */
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        init(parent.getContext());
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(mContext);
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(mLayoutInflater.inflate(layoutResId, parent, false));
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    private boolean showsEmpty() {
        return items.isEmpty() && emptyLayout != null;
    }

    @Override
    public int getItemCount() {
        // No header, footer or load-more rows are counted here, unlike the library, where they add
        // to the count.
        return showsEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? EMPTY_VIEW_TYPE : itemType(items.get(position));
    }

    int itemType(T item) {
        return 0;
    }

    int layoutFor(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        init(parent.getContext());
        if (viewType == EMPTY_VIEW_TYPE) {
            if (emptyLayout.getParent() != null) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            return (K) new BaseViewHolder(emptyLayout);
        }
        K holder = (K) new BaseViewHolder(mLayoutInflater.inflate(layoutFor(viewType), parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW_TYPE) {
            convert(holder, items.get(position));
        }
    }

    void onChildClick(View view, int position) {
        if (itemChildClickListener != null) {
            itemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    private void init(Context context) {
        if (mContext == null) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
