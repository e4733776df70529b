// Stand-in for ConvenientBanner (not served by any registry here): a FrameLayout holding a ViewPager
// whose pages come from the CBViewHolderCreator, a row of indicator dots, item clicks and timed
// auto-advance.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private static final long TURNING_MS = 3000;

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private int[] indicatorIds;
    private OnItemClickListener onItemClickListener;
    private boolean turning;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = data.size();
            if (!turning || count < 2) return;
            // Here the pager has exactly one page per item, so after the last page the banner
            // scrolls, with animation, all the way back to page 0. With its default looping the
            // library instead shows page 0 straight after the last one, without that backward
            // sweep.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, TURNING_MS);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        indicators.setPadding(pad, pad, pad, pad);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> datas) {
        data.clear();
        if (datas != null) data.addAll(datas);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(creator.getLayoutId(), container, false);
                Holder<T> holder = creator.createHolder(view);
                holder.updateUI(data.get(position));
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicators();
        return this;
    }

    /** ids[0] is the dot for other pages, ids[1] the dot for the current page. */
    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        indicatorIds = ids;
        buildIndicators();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicators.getLayoutParams();
        int horizontal = align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.START
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        indicators.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    /** Moves to the next page every few seconds, wrapping round; paused while detached. */
    public ConvenientBanner<T> startTurning() {
        handler.removeCallbacks(advance);
        turning = true;
        handler.postDelayed(advance, TURNING_MS);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            handler.removeCallbacks(advance);
            handler.postDelayed(advance, TURNING_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void buildIndicators() {
        indicators.removeAllViews();
        if (indicatorIds == null || indicatorIds.length < 2) return;
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 0, 4, 0);
            indicators.addView(dot);
        }
        updateIndicators();
    }

    private void updateIndicators() {
        if (indicatorIds == null || indicatorIds.length < 2) return;
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(indicatorIds[i == current ? 1 : 0]);
        }
    }
}
