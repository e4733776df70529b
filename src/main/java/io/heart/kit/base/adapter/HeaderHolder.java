package io.heart.kit.base.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * The header row of an adapter.
 */
public class HeaderHolder extends BindingViewHolder {
    public HeaderHolder(ViewDataBinding binding) {
        super(binding);
    }
}
