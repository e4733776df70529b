/*
 * Abstract data-binding RecyclerView adapter over mCollection, a list that mixes real items with
 * FoodModel placeholder rows for header, footer or empty states. Items enter through the add
 * methods, and only the Notify variants tell RecyclerView. getDataList hands back a copy without
 * the edge placeholders. Binding a row first lets updateFoodModel set a placeholder's FooterHolder
 * state, then sets item, presenter, position and holder as binding variables, and finally routes
 * the row to the header, empty, footer or content decorator by view type and placeholder status.
 */
package io.heart.kit.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.heart.kit.BR;
import io.heart.kit.uikits.rv.FoodModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    public interface Presenter<T> {
        void onItemClick(int position, T item);

        void onItemClick(int position);
    }

    public interface ContentDecorator<T> {
        void contentDecorator(BindingViewHolder holder, int position, final int itemType, final T item);
    }

    public interface HeaderDecorator {
        void headerDecorator(BindingViewHolder holder, int position, final int itemType, FoodModel item);
    }

    public interface FooterDecorator {
        void footerDecorator(BindingViewHolder holder, int position, final int itemType, FoodModel item);
    }

    public interface EmptyDecorator {
        void emptyDecorator(BindingViewHolder holder, int position, final int itemType, FoodModel item);
    }

    /**
     * The header and footer branches in onBindViewHolder need getItemViewType to return these
     * values, which the inherited default does not.
     */
    public static final int ITEM_TYPE_HEADER = 10001;
    public static final int ITEM_TYPE_FOOTER = 10002;
    public Context mContext;
    public final LayoutInflater mLayoutInflater;
    public Presenter mPresenter;
    public int mLayoutRes;
    public int mFooterRes;
    public int mEmptyRes;
    public int mHeaderView;
    public int mEmptyView;
    public int mFooterView;
    public ContentDecorator mContentDecorator;
    public HeaderDecorator mHeaderDecorator;
    public FooterDecorator mFooterDecorator;
    public EmptyDecorator mEmptyDecorator;

    /**
     * Not created by this class: it must be assigned before any add, count or bind call, or those
     * calls hit a null reference.
     */
    public List<T> mCollection;


    public BaseViewAdapter(@NonNull Context context) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Neither this nor addDataList notifies observers; callers must notify afterwards.
     */
    public void addData(T data) {
        mCollection.add(data);
    }

    public void addDataList(Collection data) {
        if (data == null) {
            return;
        }
        mCollection.addAll(data);
        if (mHeaderDecorator != null) {
            // With a header decorator set, a placeholder goes in at index 0 once. For example, [a,
            // b] plus [c] becomes [FoodModel, a, b, c], and a later call adds no second one
            // because index 0 already holds a FoodModel.
            if (mCollection.size() > 0 && !(mCollection.get(0) instanceof FoodModel)) {
                mCollection.add(0, (T) new FoodModel());
            }
        }
    }

    public void addDataListByPositionNotify(int positionStart, Collection data) {
        // positionStart indexes mCollection including any leading placeholder, so with a header
        // the first real item sits at 1.
        mCollection.addAll(positionStart, data);
        notifyItemRangeInserted(positionStart, data.size());
    }

    public void addDataListNotify(List data) {
        // Appends at the very end, after any FoodModel that is already last.
        int positionStart = mCollection.size();
        mCollection.addAll(data);
        notifyItemRangeInserted(positionStart, data.size());
    }

    public void addDataNotify(T data) {
        int positionStart = mCollection.size();
        mCollection.add(data);
        notifyItemInserted(positionStart);
    }

    public void clear() {
        mCollection.clear();
        notifyDataSetChanged();
    }

    public T getData(int position) {
        // Positions at or past the end, or an unset list, give null; a negative position still
        // reaches get and throws.
        if (mCollection == null || mCollection.size() <= position) {
            return null;
        }
        return mCollection.get(position);
    }

    public List<T> getDataList() {
        List<T> dataList = new ArrayList<>();
        dataList.addAll(mCollection);
        // Strips at most one placeholder from each end of the copy: [FoodModel, a, b, FoodModel]
        // gives [a, b], and [FoodModel] alone gives an empty list.
        if (dataList.size() > 0 && (dataList.get(0) instanceof FoodModel)) {
            dataList.remove(0);
        }
        if (dataList.size() > 0 && (dataList.get(dataList.size() - 1) instanceof FoodModel)) {
            dataList.remove(dataList.size() - 1);
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        return mCollection.size();
    }

    public Presenter getPresenter() {
        return mPresenter;
    }

    public int getmEmptyRes() {
        return mEmptyRes;
    }

    public int getmEmptyView() {
        return mEmptyView;
    }

    public int getmFooterRes() {
        return mFooterRes;
    }

    public int getmFooterView() {
        return mFooterView;
    }

    public int getmHeaderView() {
        return mHeaderView;
    }

    public int getmLayoutRes() {
        return mLayoutRes;
    }

    public void remove(int position) {
        mCollection.remove(position);
        notifyItemRemoved(position);
    }

    public void setContentDecorator(ContentDecorator contentDecorator) {
        mContentDecorator = contentDecorator;
    }

    public void setEmptyDecorator(EmptyDecorator emptyDecorator) {
        mEmptyDecorator = emptyDecorator;
    }

    public void setFooterDecorator(FooterDecorator footerDecorator) {
        mFooterDecorator = footerDecorator;
    }

    public void setHeaderDecorator(HeaderDecorator headerDecorator) {
        mHeaderDecorator = headerDecorator;
    }

    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    public void setmEmptyRes(int mEmptyRes) {
        this.mEmptyRes = mEmptyRes;
    }

    public void setmEmptyView(int mEmptyView) {
        this.mEmptyView = mEmptyView;
    }

    public void setmFooterRes(int mFooterRes) {
        this.mFooterRes = mFooterRes;
    }

    public void setmFooterView(int mFooterView) {
        this.mFooterView = mFooterView;
    }

    public void setmHeaderView(int mHeaderView) {
        this.mHeaderView = mHeaderView;
    }

    public void setmLayoutRes(int mLayoutRes) {
        this.mLayoutRes = mLayoutRes;
    }

    public void updateFoodModel(BindingViewHolder holder, int position) {
        // Only placeholder rows change state, and the first matching branch wins.
        if (mCollection.get(position) instanceof FoodModel) {
            // A set footer layout wins on any FooterHolder; the custom view comes from
            // mFooterView, while mFooterRes only has to be non-zero.
            if (mFooterRes != 0 && holder instanceof FooterHolder) {
                ((FooterHolder) holder).updateCustomizeView(getmFooterView());
                holder.bindData(holder.getBinding(), FooterHolder.STATUS_CUSTOMIZE);
            } else if (mEmptyRes != 0 && position == 0 && holder instanceof FooterHolder) {
                ((FooterHolder) holder).updateCustomizeView(getmEmptyView());
                holder.bindData(holder.getBinding(), FooterHolder.STATUS_CUSTOMIZE);
            } else if (mEmptyRes != 0 && position > 0) {
                holder.bindData(holder.getBinding(), FooterHolder.STATUS_NO_MORE);
            } else {
                holder.bindData(holder.getBinding(), ((FoodModel) mCollection.get(position)).status);
            }
        }
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        updateFoodModel(holder, position);
        // Since updateFoodModel has already run, item may be a FoodModel, which the dispatch below
        // relies on.
        final T item = mCollection.get(position);
        holder.getBinding().setVariable(BR.item, item);
        holder.getBinding().setVariable(BR.presenter, getPresenter());
        holder.getBinding().setVariable(BR.position, position);
        holder.getBinding().setVariable(BR.holder, holder);
        holder.getBinding().executePendingBindings();
        // Header rows reach the header decorator only when one is set and the item is a
        // placeholder.
        if (holder.getItemViewType() == ITEM_TYPE_HEADER && mHeaderDecorator != null && item instanceof FoodModel) {
            mHeaderDecorator.headerDecorator(holder, position, getItemViewType(position), (FoodModel) item);
        } else if (holder.getItemViewType() == ITEM_TYPE_FOOTER && item instanceof FoodModel) {
            FoodModel foodModel = (FoodModel) item;
            // A footer placeholder with STATUS_EMPTY goes to the empty decorator and any other
            // status to the footer decorator; if the matching decorator is unset, nothing is
            // called.
            if (foodModel.status == FooterHolder.STATUS_EMPTY && mEmptyDecorator != null) {
                mEmptyDecorator.emptyDecorator(holder, position, getItemViewType(position), foodModel);
            } else if (foodModel.status != FooterHolder.STATUS_EMPTY && mFooterDecorator != null) {
                mFooterDecorator.footerDecorator(holder, position, getItemViewType(position), foodModel);
            }
        } else {
            // The type check is repeated because header or footer rows whose item is not a
            // FoodModel also land here and must not reach the content decorator.
            if (holder.getItemViewType() != ITEM_TYPE_HEADER && holder.getItemViewType() != ITEM_TYPE_FOOTER && mContentDecorator != null) {
                mContentDecorator.contentDecorator(holder, position, getItemViewType(position), item);
            }
        }
    }
}
