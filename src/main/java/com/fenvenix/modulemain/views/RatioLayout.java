/*
 * Lays out user avatars on concentric circles around the view's centre, three per ring, and
 * animates them out from that centre. addUserView creates one ImageView per user; onMeasure sizes
 * them by index and rebuilds mRatioFrameList, the target frame of each avatar. startAnim then runs
 * a ValueAnimator from frames centred on the middle to those targets, and each update stores
 * mCurrentRatioFrameList and requests a new layout. onLayout places only avatars that have a frame
 * in mCurrentRatioFrameList. startAnim needs a finished measure pass, because it reads
 * mRatioFrameCenter and mRatioFrameList.
 */
package com.fenvenix.modulemain.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import io.heart.heart_imageload.GlideUtils;
import io.heart.kit.utils.DensityUtil;
import io.speak.mediator_bean.responsebean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 在这块关键点就是摆放你的位置，去计算出自己的位置
 */
public class RatioLayout extends ViewGroup {

    /**
     * Callback for a tapped avatar; it receives that user's id.
     */
    public interface OnRatioClickListener {
        void OnClickView(String userId);
    }

    /**
     * 出来时间
     */
    public static final int OPEN_BUBBLE_TIME = 800;

    /**
     * 收回时间
     */
    public static final int CLOSE_BUBBLE_TIME = 800;

    /**
     * Read when an avatar is tapped, not when the avatar is created, so it may be set before or
     * after addUserView.
     */
    public OnRatioClickListener ratioClickListener;

    /**
     * Each user here gets one ImageView appended to mImageViews, in list order.
     */
    public List<UserInfoBean> userList = new ArrayList<>();
    /**
     * Smaller of the measured width and height; the outer ring radius is derived from it.
     */
    public int mMinSize;

    public List<ImageView> mImageViews = new ArrayList<>();

    /**
     * Target frame of each avatar, rebuilt on every measure pass; entry i belongs to mImageViews
     * entry i.
     */
    public List<RatioFrame> mRatioFrameList = new ArrayList<>();

    //当前的布局坐标集合
    public List<RatioFrame> mCurrentRatioFrameList;

    //中心点
    public RatioFrame mRatioFrameCenter = null;
    /**
     * mWidth and mHeight hold the size from the last onMeasure, and calculateRatioFrame takes the
     * centre point from them.
     */
    public int mWidth;
    public int mHeight;

    /**
     * Avatar sizes in pixels, converted from 40, 35 and 30 dp in initView; onMeasure picks one by
     * child index.
     */
    public int mMaxImageHeight;
    public int mMiddleImageHeight;
    public int mMinImageHeight;

    public RatioLayout(Context context) {
        this(context, null);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 进场动画，从中心展开到各自的位置
     */
    public ValueAnimator mAnimatorEnetr;

    public void initView() {
        mMinImageHeight = DensityUtil.dp2px(getContext(), 30f);
        mMiddleImageHeight = DensityUtil.dp2px(getContext(), 35f);
        mMaxImageHeight = DensityUtil.dp2px(getContext(), 40f);


    }

    /**
     * Creates one avatar per entry in userList, loads its image through GlideUtils.loadRound and
     * wires its click. Each avatar is appended both to mImageViews and as a child, so child index
     * and list index match as long as no other children are added.
     */
    private void addImageViews() {
        for (int i = 0; i < userList.size(); i++) {
            UserInfoBean userInfoBean = userList.get(i);
            ImageView imageView = new ImageView(getContext());
            GlideUtils.loadRound(getContext(),userInfoBean.getAvatar(),imageView);
            setImageViewClick(userInfoBean,imageView);
            mImageViews.add(imageView);
            addView(imageView);
        }
    }

    /**
     * The lambda keeps the bean, so a tap reports that user's id; nothing happens if no listener
     * is set at tap time.
     */
    private void setImageViewClick(final UserInfoBean userInfoBean, ImageView imageView){
        imageView.setOnClickListener((view) ->{
            if(null != ratioClickListener)
                ratioClickListener.OnClickView(userInfoBean.getUserId());
        });
    }

    /**
     * 从外部添加用户列表，为每个用户生成头像
     * @param list
     */
    public void addUserView(List<UserInfoBean> list){
        // Only userList is cleared here; mImageViews and the children from an earlier call stay,
        // so to replace rather than add avatars, call destry first.
        userList.clear();
        userList.addAll(list);
        addImageViews();
        // requestLayout leads to onMeasure, which sizes the new avatars and computes their frames;
        // they are only placed once mCurrentRatioFrameList has a frame at their index.
        requestLayout();
    }

    /**
     * For each target frame, builds a frame of the same size centred on centerRatioFrame, which
     * onMeasure makes zero-sized at the view's middle. These are the animation's start values, in
     * the same order as the targets. With centre (500, 600) and a 120 px target, the result is
     * (440, 540, 560, 660).
     */
    private List<RatioFrame> getRatioFrameCenterList(RatioFrame centerRatioFrame, List<RatioFrame> ratioFrameList) {
        List<RatioFrame> ziRatioFrames = new ArrayList<>();
        for (int i = 0; i < ratioFrameList.size(); i++) {
            RatioFrame ziRatioFrame = ratioFrameList.get(i);


            int left = centerRatioFrame.mLeft - (ziRatioFrame.mRight - ziRatioFrame.mLeft) / 2;
            int right = centerRatioFrame.mRight + (ziRatioFrame.mRight - ziRatioFrame.mLeft) / 2;
            int top = centerRatioFrame.mTop - (ziRatioFrame.mBottom - ziRatioFrame.mTop) / 2;
            int bottom = centerRatioFrame.mBottom + (ziRatioFrame.mBottom - ziRatioFrame.mTop) / 2;

            ziRatioFrames.add(new RatioFrame(left, top, right, bottom));
        }
        return ziRatioFrames;
    }



    /**
     * 执行进场动画，先检查头像集合是否为空
     */
    public void startAnim() {
        if(mImageViews != null){
            // Start values come from getRatioFrameCenterList and end values are mRatioFrameList
            // itself, so both must already hold one frame per avatar.
            mAnimatorEnetr = ValueAnimator.ofObject(new EnterRatioFrameEvaluator(getContext()), getRatioFrameCenterList(mRatioFrameCenter,mRatioFrameList), mRatioFrameList);
            mAnimatorEnetr.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each animation frame replaces the whole current list; requestLayout then
                    // makes onLayout move every avatar to it.
                    mCurrentRatioFrameList = (List<RatioFrame>) animation.getAnimatedValue();
                    requestLayout();
                }
            });
            // Same 800 ms as the scale animation started below, so growth and movement end
            // together.
            mAnimatorEnetr.setDuration(OPEN_BUBBLE_TIME);
            mAnimatorEnetr.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
           mAnimatorEnetr.start();
            // Started right after the position animation, so each avatar grows from nothing while
            // it moves out.
            scaleSmallToLarge(mImageViews);
        }
    }

    /**
     * 清除资源
     */
    public void destry(){
        // Removes the avatars and empties the lists, so avatars added later start again at index
        // 0. With mImageViews empty, onLayout places nothing and calculateRatioFrame returns at
        // once.
        removeAllViews();
        mImageViews.clear();
        mRatioFrameList.clear();
        userList.clear();
    }

    /**
     * A single ScaleAnimation from 0 to 1, pivoting on each view's own centre (0.5, 0.5 relative
     * to self), is started on every avatar.
     */
    private void scaleSmallToLarge(List<ImageView> views){
        ScaleAnimation scaleAnimation = new ScaleAnimation(0,1,0,1,ScaleAnimation.RELATIVE_TO_SELF,0.5f, ScaleAnimation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(OPEN_BUBBLE_TIME);
        for (int i = 0; i < views.size(); i++){
            ImageView iv = views.get(i);
            iv.startAnimation(scaleAnimation);
        }
    }

    public OnRatioClickListener getRatioClickListener() {
        return ratioClickListener;
    }

    public void setRatioClickListener(OnRatioClickListener ratioClickListener) {
        this.ratioClickListener = ratioClickListener;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // A child with no frame at its index is skipped, so it keeps the bounds it had, or none if
        // it was never laid out.
        for (int i = 0; i < mImageViews.size(); i++) {
            ImageView itemView = mImageViews.get(i);
            // 按当前坐标（左，上，右，下）摆放子view
            if (mCurrentRatioFrameList != null && mCurrentRatioFrameList.size() > i) {
                RatioFrame ratioFrame = mCurrentRatioFrameList.get(i);
                itemView.layout(
                        ratioFrame.mLeft,
                        ratioFrame.mTop,
                        ratioFrame.mRight,
                        ratioFrame.mBottom);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The smaller side sets the ring size, so the rings fit whichever dimension is shorter.
        mMinSize = widthSize > heightSize ? heightSize : widthSize;//最小边
        mWidth = widthSize;
        mHeight = heightSize;
        // A zero-size frame at the middle; getRatioFrameCenterList grows each start frame out from
        // it.
        mRatioFrameCenter = new RatioFrame(widthSize / 2, heightSize / 2, widthSize / 2, heightSize / 2);
        int childCount = getChildCount();//子view 数量
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof ImageView) {
                ImageView itemView = (ImageView) view;
                int wightMeasure;
                int heightMeasure;
                // Children 0–2 get 40 dp and children 4 and 5 get 35 dp. Child 3 and every child
                // from 6 on get 30 dp, because index 3 matches neither of the first two
                // conditions.
                if(i >= 0 && i < 3){
                    wightMeasure = mMaxImageHeight;
                }else if(3 < i && i < 6){
                    wightMeasure= mMiddleImageHeight;
                }else{
                    wightMeasure = mMinImageHeight;
                }
                heightMeasure = wightMeasure;

                // The child's size is paired with this layout's own measure mode, so under EXACTLY
                // the child takes exactly that size.
                int widthMeasureSpec1 = MeasureSpec.makeMeasureSpec(wightMeasure, widthMode);
                int heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(heightMeasure, heightMode);
                itemView.measure(widthMeasureSpec1, heightMeasureSpec1);
            }
        }

        //重新定位测量的大小
        mRatioFrameList.clear();
        // Children must be measured before this call, since frame sizes come from
        // getMeasuredWidth; super.onMeasure then sets this layout's own size from the incoming
        // specs.
        calculateRatioFrame(mImageViews);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 计算子View在父布局中的坐标，每圈3个，超过后向内缩小一圈
     */
    private void calculateRatioFrame(List<ImageView> imageViewList) {
        // An empty list leaves mRatioFrameList empty. Angles are in radians, measured clockwise
        // from straight up on screen: 0 is above the centre, π/2 to its right, π below and 3π/2 to
        // the left.
        if (imageViewList.size() == 0) {
            return;
        }
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        mRatioFrameList.clear();

        int centerX = mWidth / 2;
        int centerY = mHeight / 2;

        // Outer ring radius is mMinSize/8 + mMinSize/4, with integer division at each step; for
        // mMinSize 1000 that is 125 + 250 = 375 px.
        int maxCircleRadius = mMinSize/ 2 / 2 / 2 + mMinSize / 2 / 2;//最外面圆的半径
        int yushu = 3;//一圈有多少个view

        double angle = 0;
        int currCircleRadius = maxCircleRadius;//从第一圈开始算
        int quan = 0;

        for (int i = 0; i < imageViewList.size(); i++) {
            //如果view的数目为3的倍数，就是到下一个圈
            if (i % 3 == 0) {
                quan++;
                if (quan > 1) {
                    //缩小圈
                    currCircleRadius -= DensityUtil.dp2px(getContext(),30);
                    angle = Math.PI / 4;// 在第一个位置

                    left = 0;
                    top = 0;
                    right = 0;
                    bottom = 0;
                }
            }

            int radius = 0;
            // onMeasure requests equal width and height, so half the measured width serves as the
            // half-size in both directions.
            radius = imageViewList.get(i).getMeasuredWidth() / 2;

            // Upper right. Example with centre (500, 600), radius 375 and a 120 px avatar at angle
            // 0: left = 500 + 0 − 60 = 440 and top = 600 − 375 − 60 = 165, giving (440, 165, 560,
            // 285).
            if ((angle >= 0) && (angle < Math.PI / 2)) {//第一象限
                left = centerX + (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY - (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI / 2) && (angle < Math.PI)) {//第二象限
                left = centerX + (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY + (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI) && (angle < Math.PI * 3 / 2)) {//第三象限
                left = centerX - (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY + (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI * 3 / 2) && (angle < Math.PI * 2)) {//第四象限
                left = centerX - (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY - (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            }
            // The angle is stored with the frame; the step 2π/yushu is 120°.
            mRatioFrameList.add(new RatioFrame(left, top, right, bottom, angle));
            angle += Math.PI* 2 / yushu;
        }
    }

    /**
     * Single-ring variant: every avatar goes on the outer radius, starting at 0 and stepping 120°
     * with no ring change. Unlike calculateRatioFrame, it appends to mRatioFrameList without
     * clearing it first.
     */
    private void calculateRatioFrame1(List<ImageView> imageViewList) {

        if (imageViewList.size() == 0) {
            return;
        }
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        int centerX = mWidth / 2;
        int centerY = mHeight / 2;

        int maxCircleRadius = mMinSize / 2 / 2 / 2 + mMinSize / 2 / 2;//最外面圆的半径

        double angle = 0;

        for (int i = 0; i < imageViewList.size(); i++) {
            int radius = 0;
            radius = imageViewList.get(i).getMeasuredWidth() / 2;

            if ((angle >= 0) && (angle < Math.PI / 2)) {//第一象限
                left = centerX + (int) (maxCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY - (int) (maxCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI / 2) && (angle < Math.PI)) {//第二象限
                left = centerX + (int) (maxCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY + (int) (maxCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI) && (angle < Math.PI * 3 / 2)) {//第三象限
                left = centerX - (int) (maxCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY + (int) (maxCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI * 3 / 2) && (angle < Math.PI * 2)) {//第四象限
                left = centerX - (int) (maxCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY - (int) (maxCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            }
            mRatioFrameList.add(new RatioFrame(left, top, right, bottom, angle));
            angle += Math.PI * 2 / 3;
        }

    }

    /**
     * 计算子View在父布局中的坐标
     */
    private void calculateRatioFrame2(List<ImageView> imageViewList) {
        // Places every avatar on one circle 30 dp inside the outer radius, starting at π/2 (right
        // of centre) and stepping 120°; it appends to mRatioFrameList without clearing it.
        if (imageViewList.size() == 0) {
            return;
        }
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        int centerX = mWidth / 2;
        int centerY = mHeight / 2;

        int maxCircleRadius = mMinSize / 2 / 2 / 2 + mMinSize / 2 / 2 - DensityUtil.dp2px(getContext(),30);//最外面圆的半径

        double angle =  Math.PI / 2;
        int currCircleRadius = maxCircleRadius;//从第一圈开始算
        for (int i = 0; i < imageViewList.size(); i++) {
            int radius = 0;
            radius = imageViewList.get(i).getMeasuredWidth() / 2;

            if ((angle >= 0) && (angle < Math.PI / 2)) {//第一象限
                left = centerX + (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY - (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI / 2) && (angle < Math.PI)) {//第二象限
                left = centerX + (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY + (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI) && (angle < Math.PI * 3 / 2)) {//第三象限
                left = centerX - (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY + (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI * 3 / 2) && (angle < Math.PI * 2)) {//第四象限
                left = centerX - (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY - (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            }
            mRatioFrameList.add(new RatioFrame(left, top, right, bottom, angle));
            angle += Math.PI * 2 / 3;
        }
    }

    /**
     * 计算子View在父布局中的坐标
     */
    private void calculateRatioFrame3(List<ImageView> imageViewList) {
        // Same as calculateRatioFrame2, but 60 dp inside the outer radius and starting at π/4, the
        // upper right.
        if (imageViewList.size() == 0) {
            return;
        }
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        int centerX = mWidth / 2;
        int centerY = mHeight / 2;

        int maxCircleRadius = mMinSize / 2 / 2 / 2 + mMinSize / 2 / 2 - DensityUtil.dp2px(getContext(),60);//最外面圆的半径

        double angle =  Math.PI / 4;
        int currCircleRadius = maxCircleRadius;//从第一圈开始算
        for (int i = 0; i < imageViewList.size(); i++) {
            int radius = 0;
            radius = imageViewList.get(i).getMeasuredWidth() / 2;

            if ((angle >= 0) && (angle < Math.PI / 2)) {//第一象限
                left = centerX + (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY - (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI / 2) && (angle < Math.PI)) {//第二象限
                left = centerX + (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY + (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI) && (angle < Math.PI * 3 / 2)) {//第三象限
                left = centerX - (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY + (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            } else if ((angle >= Math.PI * 3 / 2) && (angle < Math.PI * 2)) {//第四象限
                left = centerX - (int) (currCircleRadius * Math.cos(Math.abs(angle % (Math.PI / 2)))) - radius;
                top = centerY - (int) (currCircleRadius * Math.sin(Math.abs(angle % (Math.PI / 2)))) - radius;
                right = left + radius * 2;
                bottom = top + radius * 2;
            }
            mRatioFrameList.add(new RatioFrame(left, top, right, bottom, angle));
            angle += Math.PI * 2 / 3;
        }
    }
}
