/*
 * Shows long text cut to three lines with a clickable tag that expands it, and a tag that folds it
 * again. Each outside setText stores the full text and marks the view for folding. After the next
 * layout, a posted fold() reads the full text's line breaks and replaces the display with either
 * the head plus a tag or the full text plus a tag. toggle() restores the full text and re-arms
 * folding, so every switch goes through a fresh layout.
 */
package com.fenvenix.modulemain.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可折叠文本：超过 FOLD_LINE 行时只显示前几行并在末尾加“展开”，展开后末尾为“收起”
 */
public class FolderTextView extends AppCompatTextView {

    public static final int FOLD_LINE = 3;
    private static final String ELLIPSIS = "...";
    private static final String TAG_UNFOLD = "展开";
    private static final String TAG_FOLD = " 收起";
    private static final int TAG_COLOR = Color.parseColor("#FF4F78");

    private CharSequence mFullText;
    private boolean mUnfold;
    /** 正在由本类改写显示文本 */
    private boolean mInner;
    private boolean mNeedFold;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight hides
        // the press background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Internal rewrites skip this so the stored full text survives; outside calls reset the
        // view to folded.
        if (!mInner) {
            mFullText = text == null ? "" : text;
            mUnfold = false;
            mNeedFold = true;
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mNeedFold) {
            mNeedFold = false;
            // Posted so the text changes after the current layout pass, not during it.
            post(this::fold);
        }
    }

    /**
     * 按当前（完整文本的）排版结果决定显示内容
     */
    private void fold() {
        Layout layout = getLayout();
        // Text of three lines or fewer is left unchanged, with no tag.
        if (layout == null || layout.getLineCount() <= FOLD_LINE) {
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String tag;
        if (mUnfold) {
            sb.append(mFullText);
            tag = TAG_FOLD;
        } else {
            int end = layout.getLineEnd(FOLD_LINE - 1);
            // 给省略号和“展开”留出位置
            end = Math.max(0, end - ELLIPSIS.length() - TAG_UNFOLD.length() - 1);
            CharSequence head = mFullText.subSequence(0, end);
            // A trailing line break would push the ellipsis and tag onto a fourth line.
            if (head.length() > 0 && head.charAt(head.length() - 1) == '\n') {
                head = head.subSequence(0, head.length() - 1);
            }
            sb.append(head).append(ELLIPSIS);
            tag = TAG_UNFOLD;
        }
        int start = sb.length();
        sb.append(tag);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(TAG_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Set only around this call so the spanned text is not stored as a new full text.
        mInner = true;
        super.setText(sb, BufferType.SPANNABLE);
        mInner = false;
    }

    private void toggle() {
        mUnfold = !mUnfold;
        // 先放回完整文本，排版后再按新的状态折叠/展开
        mInner = true;
        super.setText(mFullText, BufferType.NORMAL);
        mInner = false;
        // The text change triggers onLayout, which runs fold again with the new mUnfold.
        mNeedFold = true;
    }
}
