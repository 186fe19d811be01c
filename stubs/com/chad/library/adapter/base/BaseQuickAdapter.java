// Stand-in for the BaseRecyclerViewAdapterHelper library (not served by the registry here),
// written from the app's callers, with only the members the app uses.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a caller-owned list, with optional header rows above the data rows.
 * Positions handed to listeners are data positions (indexes into getData()): the adapter
 * position minus the number of headers.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of header rows; data rows use 0 or their item type. */
    public static final int HEADER_VIEW = 0x111;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;

    private final int layoutResId;
    private final List<T> data;
    private final List<View> headers = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(@NonNull K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** Adds a header row below the existing headers and returns its index among them. */
    public int addHeaderView(View header) {
        // Every header here is its own adapter row, whereas BaseRecyclerViewAdapterHelper stacks
        // all headers inside one LinearLayout that takes a single row, so with headers its data
        // offset is always 1.
        int index = headers.indexOf(header);
        if (index >= 0) {
            return index;
        }
        headers.add(header);
        index = headers.size() - 1;
        notifyItemInserted(index);
        return index;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headers.size() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_VIEW;
        }
        return getDataViewType(position - headers.size());
    }

    /** View type of a data row; the multi-item subclass returns the item's own type. */
    int getDataViewType(int dataPosition) {
        return 0;
    }

    /** Row layout for a data view type. */
    int getLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) {
            // Headers are moved into this holder's frame on bind, so a recycled header holder can
            // show any of them.
            FrameLayout frame = new FrameLayout(mContext);
            frame.setLayoutParams(createHeaderLayoutParams(parent));
            return (K) new BaseViewHolder(frame);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int dataPosition = toDataPosition(holder);
                if (onItemClickListener != null && dataPosition >= 0) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, dataPosition);
                }
            }
        });
        return (K) holder;
    }

    private ViewGroup.LayoutParams createHeaderLayoutParams(ViewGroup parent) {
        RecyclerView.LayoutManager manager = parent instanceof RecyclerView
                ? ((RecyclerView) parent).getLayoutManager() : null;
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            return params;
        }
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (position < headers.size()) {
            bindHeader((ViewGroup) holder.itemView, headers.get(position));
            return;
        }
        holder.adapter = this;
        convert(holder, data.get(position - headers.size()));
    }

    private void bindHeader(ViewGroup frame, View header) {
        if (header.getParent() == frame) {
            return;
        }
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        frame.removeAllViews();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int height = params != null && params.height > 0 ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        frame.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (holder.getItemViewType() == HEADER_VIEW && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    /** Called by BaseViewHolder when a child registered with addOnClickListener is tapped. */
    void onChildClick(BaseViewHolder holder, View child) {
        int dataPosition = toDataPosition(holder);
        if (onItemChildClickListener != null && dataPosition >= 0) {
            onItemChildClickListener.onItemChildClick(this, child, dataPosition);
        }
    }

    private int toDataPosition(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        return position - headers.size();
    }
}
