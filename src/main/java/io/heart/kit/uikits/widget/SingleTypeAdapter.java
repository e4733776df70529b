/*
 * Adapts a list to a RecyclerView with one body layout plus an optional header and footer.
 * getItemViewType marks position 0 as the header when a header layout is set, and marks any
 * FoodModel entry as the footer. For a footer it also stores layouts through applyFooterStatus,
 * and onCreateViewHolder reads those stored layouts to build the footer holder. The footer
 * therefore depends on the last status seen.
 */
package io.heart.kit.uikits.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import io.heart.kit.R;
import io.heart.kit.base.adapter.BaseViewAdapter;
import io.heart.kit.base.adapter.BindingViewHolder;
import io.heart.kit.base.adapter.BodyHolder;
import io.heart.kit.base.adapter.FooterHolder;
import io.heart.kit.base.adapter.HeaderHolder;
import io.heart.kit.uikits.rv.FoodModel;

import java.util.ArrayList;

public class SingleTypeAdapter<T> extends BaseViewAdapter<T> {
    public Context context;
    /**
     * This is passed to every footer holder created after it changes, and setFooterNull sets it to
     * true.
     */
    public boolean noMoreHide = false;

    public interface Presenter<T> extends BaseViewAdapter.Presenter {
        void onItemClick(T item);
    }

    public SingleTypeAdapter(Context context) {
        // Layout 0 means no body layout is set until setmLayoutRes is called.
        this(context, 0);
    }

    public SingleTypeAdapter(Context context, int layoutRes) {
        super(context);
        this.context = context;
        mCollection = new ArrayList<T>();
        setmLayoutRes(layoutRes);
    }

    @LayoutRes
    public int getLayoutRes() {
        return mLayoutRes;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderHolder(DataBindingUtil.inflate(mLayoutInflater, getmHeaderView(), parent, false));
        } else if (viewType == ITEM_TYPE_FOOTER) {
            FooterHolder mFooterHolder;
            // The footer layout takes precedence over the empty layout. With neither set, the
            // holder uses its own default layout.
            if (mFooterRes != 0) {
                mFooterHolder = new FooterHolder(context, getPresenter(), parent, mFooterRes, noMoreHide);
            } else if (mEmptyRes != 0) {
                mFooterHolder = new FooterHolder(context, getPresenter(), parent, mEmptyRes, noMoreHide);
            } else {
                mFooterHolder = new FooterHolder(context, getPresenter(), parent, noMoreHide);
            }
            // The listener sees each new footer holder before RecyclerView receives it.
            if (mAddHolderListener != null) {
                mAddHolderListener.footer(mFooterHolder);
            }
            return mFooterHolder;
        } else {
            return new BodyHolder(DataBindingUtil.inflate(mLayoutInflater, getLayoutRes(), parent, false));
        }
    }


    @Override
    public int getItemCount() {
        // The header and footer are not added to the count, so they must be entries of mCollection
        // themselves. A position maps straight to a collection index.
        return mCollection.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 10001: 头部, 10002: 底部
        if (getmHeaderView() != 0 && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        Object model = mCollection.get(position);
        if (model instanceof FoodModel) {
            FoodModel foodModel = (FoodModel) model;
            // For example, a FoodModel with STATUS_CUSTOMIZE and no footer view set makes
            // mFooterRes item_empty, so the footer holder inflates item_empty.
            applyFooterStatus(foodModel.status);
            return ITEM_TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    public void applyFooterStatus(int status) {
        switch (status) {
            case FooterHolder.STATUS_EMPTY:
                // Only the empty layout changes here. A footer layout stored by an earlier
                // STATUS_CUSTOMIZE stays in place and still wins in onCreateViewHolder.
                setmEmptyRes(getmEmptyView() != 0 ? getmEmptyView() : R.layout.item_empty);
                break;
            case FooterHolder.STATUS_CUSTOMIZE:
                setmFooterRes(getmFooterView() != 0 ? getmFooterView() : R.layout.item_empty);
                break;
            default:
                // Any other status clears both layouts, so the footer falls back to the holder's
                // default layout.
                setmEmptyRes(0);
                setmFooterRes(0);
                break;
        }
    }

    public void setHeaderView(int resId) {
        setmHeaderView(resId);
    }

    public void setFooterView(int resId) {
        setmFooterView(resId);
    }

    public void setEmptyView(int resId) {
        setmEmptyView(resId);
    }

    public void setFooterNull() {
        noMoreHide = true;
    }

    public CreateHolderListener mAddHolderListener;

    public interface CreateHolderListener {
        void footer(FooterHolder footer);
    }

    public void createHolderListener(CreateHolderListener addHolderListener) {
        this.mAddHolderListener = addHolderListener;
    }
}
