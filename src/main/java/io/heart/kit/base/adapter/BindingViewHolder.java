package io.heart.kit.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the binding its view was inflated with.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding mBinding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    /**
     * Binds the row; the base only hands over to initData.
     */
    public void bindData(ViewDataBinding binding, int position) {
        initData(binding, position);
    }

    public void initData(ViewDataBinding binding, int position) {
    }
}
