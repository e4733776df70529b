/*
 * Abstract RecyclerView adapter for a list that scrolls as if endless. It reports
 * Integer.MAX_VALUE rows and inflates every row as a BodyHolder from the one layout given to the
 * constructor. On bind it pushes presenter, position and holder into the row's data binding, then
 * hands the row to the content decorator.
 */
package io.heart.kit.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.heart.kit.BR;

public abstract class BaseLoopViewAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public interface Presenter {
        void onItemClick(int position);
    }

    public interface ContentDecorator<T> {
        void contentDecorator(BindingViewHolder holder, int position, final int itemType);
    }

    public Context mContext;

    public final LayoutInflater mLayoutInflater;

    public int mLayoutRes;

    public Presenter mPresenter;

    public ContentDecorator mContentDecorator;


    public BaseLoopViewAdapter(@NonNull Context context, @LayoutRes int layoutRes) {
        mContext = context;
        mLayoutRes = layoutRes;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @LayoutRes
    public int getLayoutRes() {
        return mLayoutRes;
    }

    public Presenter getPresenter() {
        return mPresenter;
    }

    public void setContentDecorator(ContentDecorator contentDecorator) {
        mContentDecorator = contentDecorator;
    }

    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.presenter, getPresenter());
        // This is the raw adapter position, which can run up to Integer.MAX_VALUE - 1, not an
        // index into any data.
        holder.getBinding().setVariable(BR.position, position);
        holder.getBinding().setVariable(BR.holder, holder);
        // Applies the variables at once, so the decorator below works on views that already
        // reflect them.
        holder.getBinding().executePendingBindings();
        // Called without a null check, so setContentDecorator must run before the first row is
        // bound.
        mContentDecorator.contentDecorator(holder, position, getItemViewType(position));
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row shares getLayoutRes().
        return new BodyHolder(DataBindingUtil.inflate(mLayoutInflater, getLayoutRes(), parent, false));
    }

    // Effectively endless so the list can loop
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
