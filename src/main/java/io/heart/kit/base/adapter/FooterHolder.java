/*
 * View holder for a status row built on item_footer_base that can show an empty message, a
 * loading-more indicator, a no-more notice, an error row or a custom layout. updateCustomizeView
 * clears the root and inflates the optional custom layout and the four built-in state layouts into
 * it as siblings. setStatus then makes the chosen one visible. bindData receives a status code,
 * applies it, and wires the error view so a tap switches to loading and calls the Listener's
 * bottomTry. initData sizes the row to fill its parent for empty and custom states.
 */
package io.heart.kit.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.heart.kit.BR;
import io.heart.kit.R;

public class FooterHolder extends BindingViewHolder {

    /**
     * Status codes, also held in FoodModel.status, arrive through bindData's position argument.
     */
    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NO_MORE = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_CUSTOMIZE = 4;

    public Context context;
    public View itemEmpty;
    public View itemMoreLoading;
    public View itemNoMore;
    public View itemError;
    public View itemCustomize;
    public BaseViewAdapter.Presenter mPresenter;
    /**
     * When true, STATUS_NO_MORE hides the no-more view as well, so the row shows none of its state
     * views.
     */
    public boolean noMoreHide = false;

    public interface Listener {
        void bottomTry();

        void hasMoreShow();
    }

    /**
     * Holds one listener; addListener replaces any earlier one.
     */
    public Listener mListener;

    public FooterHolder(Context context, BaseViewAdapter.Presenter presenter, ViewGroup parent, boolean noMoreHide) {
        // customizeRes 0 means no custom view, since updateCustomizeView inflates only positive
        // ids.
        this(context, presenter, parent, 0, noMoreHide);
    }

    public FooterHolder(Context context, BaseViewAdapter.Presenter presenter, ViewGroup parent, int customizeRes, boolean noMoreHide) {
        super(DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_footer_base, parent, false));

        this.context = context;
        this.mPresenter = presenter;
        this.noMoreHide = noMoreHide;
        // Runs after context and mPresenter are assigned because updateCustomizeView uses both.
        updateCustomizeView(customizeRes);
    }

    public void addListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void bindData(ViewDataBinding binding, int position) {
        // position carries a status code here, not an adapter position.
        super.bindData(binding, position);
        setStatus(position);
        if (itemError != null) {
            // The handler is reset on every bind. With a listener set, a tap first shows the
            // loading view, which also fires hasMoreShow, then calls bottomTry; without one, taps
            // do nothing.
            itemError.setOnClickListener(v -> {
                if (mListener != null) {
                    setStatus(STATUS_LOADING);
                    mListener.bottomTry();
                }
            });
        }
    }

    /**
     * These ids can be overridden; returning 0 or less skips inflating that state view.
     */
    @LayoutRes
    public int getLayoutIdEmpty() {
        return R.layout.item_footer_empty;
    }

    @LayoutRes
    public int getLayoutIdError() {
        return R.layout.item_footer_error;
    }

    @LayoutRes
    public int getLayoutIdLoading() {
        return R.layout.item_footer_loading_more;
    }

    @LayoutRes
    public int getLayoutIdNoMore() {
        return R.layout.item_footer_no_more;
    }

    @Override
    public void initData(ViewDataBinding binding, int position) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Empty and custom states take the parent's full height, while loading, no-more and error
        // rows wrap their content.
        if (position == STATUS_EMPTY || position == STATUS_CUSTOMIZE) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        itemView.setLayoutParams(lp);
    }

    public void setStatus(int status) {
        // Each case shows its own view and hides the other four; a status outside 0 to 4 leaves
        // visibility unchanged.
        switch (status) {
            case STATUS_LOADING:
                // hasMoreShow fires only when the loading view exists and a listener is set.
                if (itemMoreLoading != null) {
                    itemMoreLoading.setVisibility(View.VISIBLE);
                    if (mListener != null) {
                        mListener.hasMoreShow();
                    }
                }
                if (itemNoMore != null) {
                    itemNoMore.setVisibility(View.GONE);
                }
                if (itemError != null) {
                    itemError.setVisibility(View.GONE);
                }
                if (itemEmpty != null) {
                    itemEmpty.setVisibility(View.GONE);
                }
                if (itemCustomize != null) {
                    itemCustomize.setVisibility(View.GONE);
                }
                break;
            case STATUS_NO_MORE:
                if (itemMoreLoading != null) {
                    itemMoreLoading.setVisibility(View.GONE);
                }
                if (itemNoMore != null && !noMoreHide) {
                    itemNoMore.setVisibility(View.VISIBLE);
                } else if (itemNoMore != null) {
                    itemNoMore.setVisibility(View.GONE);
                }
                if (itemError != null) {
                    itemError.setVisibility(View.GONE);
                }
                if (itemEmpty != null) {
                    itemEmpty.setVisibility(View.GONE);
                }
                if (itemCustomize != null) {
                    itemCustomize.setVisibility(View.GONE);
                }
                break;
            case STATUS_ERROR:
                if (itemMoreLoading != null) {
                    itemMoreLoading.setVisibility(View.GONE);
                }
                if (itemNoMore != null) {
                    itemNoMore.setVisibility(View.GONE);
                }
                if (itemError != null) {
                    itemError.setVisibility(View.VISIBLE);
                }
                if (itemEmpty != null) {
                    itemEmpty.setVisibility(View.GONE);
                }
                if (itemCustomize != null) {
                    itemCustomize.setVisibility(View.GONE);
                }
                break;
            case STATUS_EMPTY:
                if (itemMoreLoading != null) {
                    itemMoreLoading.setVisibility(View.GONE);
                }
                if (itemNoMore != null) {
                    itemNoMore.setVisibility(View.GONE);
                }
                if (itemError != null) {
                    itemError.setVisibility(View.GONE);
                }
                if (itemEmpty != null) {
                    itemEmpty.setVisibility(View.VISIBLE);
                }
                if (itemCustomize != null) {
                    itemCustomize.setVisibility(View.GONE);
                }
                break;
            case STATUS_CUSTOMIZE:
                if (itemMoreLoading != null) {
                    itemMoreLoading.setVisibility(View.GONE);
                }
                if (itemNoMore != null) {
                    itemNoMore.setVisibility(View.GONE);
                }
                if (itemError != null) {
                    itemError.setVisibility(View.GONE);
                }
                if (itemEmpty != null) {
                    itemEmpty.setVisibility(View.GONE);
                }
                if (itemCustomize != null) {
                    itemCustomize.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @SuppressLint("ResourceType")
    public void updateCustomizeView(int customizeRes) {
        // A root that is not a ViewGroup gets no state views added.
        if (itemView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) itemView;
            // Clears views from any earlier call, so repeated calls rebuild the row. The new views
            // all start visible until setStatus picks one; updateFoodModel follows this call with
            // bindData, which applies a status.
            parent.removeAllViews();
            if (customizeRes > 0) {
                ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), customizeRes, parent, false);
                // The custom layout receives the adapter's presenter as its presenter variable;
                // the four built-in layouts are inflated without data binding.
                binding.setVariable(BR.presenter, mPresenter);
                itemCustomize = binding.getRoot();
                parent.addView(itemCustomize);
            }
            if (getLayoutIdEmpty() > 0) {
                itemEmpty = LayoutInflater.from(context).inflate(getLayoutIdEmpty(), parent, false);
                parent.addView(itemEmpty);
            }
            if (getLayoutIdLoading() > 0) {
                itemMoreLoading = LayoutInflater.from(context).inflate(getLayoutIdLoading(), parent, false);
                parent.addView(itemMoreLoading);
            }
            if (getLayoutIdNoMore() > 0) {
                itemNoMore = LayoutInflater.from(context).inflate(getLayoutIdNoMore(), parent, false);
                parent.addView(itemNoMore);
            }
            if (getLayoutIdError() > 0) {
                itemError = LayoutInflater.from(context).inflate(getLayoutIdError(), parent, false);
                parent.addView(itemError);
            }
        }
    }
}
