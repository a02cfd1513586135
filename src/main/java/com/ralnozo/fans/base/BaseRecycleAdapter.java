package com.ralnozo.fans.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter: subclasses must override onCreateViewHolder, which returns null here, and call
 * super.onBindViewHolder to get item clicks.
 */
public class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context ctx;
    protected List<T> mList;
    protected LayoutInflater mInflater;

    public BaseRecycleAdapter(Context ctx) {
        this.ctx = ctx;
        mInflater = LayoutInflater.from(ctx);
        mList = new ArrayList<>();
    }

    public BaseRecycleAdapter(Context ctx, List<T> list) {
        this.ctx = ctx;
        mList = list;
        mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The position is read when the row is clicked, so it follows inserts and removes made
        // since the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onAdapterItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onAdapterItemClickListener.onClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running item animation so a reused holder does not carry it onto another row.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public T getItemData(int p) {
        return mList == null || mList.size() <= 0 || p < 0 || p >= getItemCount() ? null
                : mList.get(p);
    }

    /**
     * @return void    返回类型
     * @Description 修改(设置)列表数据数据
     */
    public void setList(List<T> list) {
        // Null or empty input is ignored, so this method cannot clear the list; use removeAll for
        // that.
        if (list != null && list.size() > 0) {
            mList = new ArrayList<>();
            mList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * @return List<T>    返回类型
     * @Description 获取所有数据
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * @return void    返回类型
     * @Description 新增数据
     */
    public void add(T s) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(s);
        notifyDataSetChanged();
    }

    /**
     * @return void    返回类型
     * @Description 定位新增数据
     */
    public void add(int p, T data) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(p, data);
        notifyDataSetChanged();
    }

    /**
     * @return void    返回类型
     * @Description 新增数据
     */
    public void addAll(List<T> data) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * @return void    返回类型
     * @Description 新增数据
     */
    public void addAll(int position, List<T> data) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(position, data);
        notifyDataSetChanged();
    }

    public void insertAtTop(T data) {
        insert(0, data);
    }

    /**
     * @param p
     * @param data
     * @return void    返回类型
     * @Description 新增数据
     */
    public void insert(int p, T data) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(p, data);
        // Only the inserted row is announced; rows after it are shifted without being rebound.
        notifyItemInserted(p);
    }

    /**
     * @param p
     * @param data
     * @return void    返回类型
     * @Description 修改数据
     */
    public void set(int p, T data) {
        if (mList != null && p < getItemCount()) {
            // No change is announced, so the new data shows only after the caller notifies or the
            // row is rebound.
            mList.set(p, data);
        }
    }

    /**
     * @param p
     * @return void    返回类型
     * @Description 删除数据
     */
    public void remove(int p) {
        // Exceptions from mList.remove are caught and printed, so this call never throws to the
        // caller.
        try {
            if (mList != null && (p >= 0 && p < mList.size())) {
                mList.remove(p);
                notifyItemRemoved(p);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @return void    返回类型
     * @Description 清空数据
     */
    public void removeAll() {
        if (mList != null) {
            mList.removeAll(mList);
            notifyDataSetChanged();
        }
    }

    /**
     * @return void    返回类型
     * @Description 清空数据 指定数据
     */
    public void removeAll(List<T> list) {
        if (mList != null) {
            mList.removeAll(list);
            notifyDataSetChanged();
        }
    }

    protected void setText(TextView text, CharSequence string) {
        // Null or empty text sets an empty string, which clears whatever a recycled view showed
        // before.
        if (!TextUtils.isEmpty(string)) {
            text.setText(string);
        } else {
            text.setText("");
        }
    }

    public interface OnAdapterItemClickListener {
        void onClick(View v, int pos);
    }

    private OnAdapterItemClickListener onAdapterItemClickListener;

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener listener) {
        onAdapterItemClickListener = listener;
    }
}
