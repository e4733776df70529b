package io.heart.kit.base.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * A content row of an adapter.
 */
public class BodyHolder extends BindingViewHolder {
    public BodyHolder(ViewDataBinding binding) {
        super(binding);
    }
}
