package com.welritia.pfjguordl.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over mDataList; subclasses create their holders and bind one item at a time.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> mDataList = new ArrayList<>();
    protected final LayoutInflater mLayoutInflater;

    public BaseRecyclerViewAdapter(Context context, Object obj) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public abstract void bind(VH holder, T item, int position);

    public abstract int getLayoutId(int viewType);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bind(holder, mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Replaces the whole list.
     */
    public void refreshAdapter(List<T> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws one row.
     */
    public void refreshAdapter(int position) {
        notifyItemChanged(position);
    }
}
