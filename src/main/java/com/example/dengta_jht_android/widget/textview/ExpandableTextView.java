/*
 * Keeps the full text separate from what is shown. render measures the full text with a
 * StaticLayout at the current content width. When the view is collapsed and the text runs past
 * three lines, it shows a cut copy ending in an ellipsis and the coloured hint. The built-in click
 * listener flips expanded, re-renders and tells the listener. A width change re-renders after
 * layout, because the text can only be measured once the width is known.
 */
package com.example.dengta_jht_android.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text collapsed to a few lines; when it is longer, the last line ends with a coloured "更多".
 * A tap expands or collapses it, unless the caller sets its own click listener.
 */
public class ExpandableTextView extends TextView {
    private static final int LINES = 3;
    private static final String MORE_HINT = "更多";
    private static final int MORE_HINT_COLOR = Color.parseColor("#1C7EEC");

    private CharSequence originalText;
    private boolean expanded;
    private OnExpandChangeListener listener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // This flips even when the text fits in three lines; the shown text then stays the
            // same, but the listener is still told.
            expanded = !expanded;
            render();
            if (listener != null) listener.onExpandChange(expanded);
        });
    }

    /** Sets the full text, shown collapsed. */
    public void setOriginalText(CharSequence text) {
        originalText = text;
        expanded = false;
        render();
    }

    public void setOnExpandChangeListener(OnExpandChangeListener listener) {
        this.listener = listener;
    }

    private void render() {
        if (originalText == null) {
            return;
        }
        // Before the first layout this is 0 or less, so the full text is shown until onSizeChanged
        // renders again.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        CharSequence shown = originalText;
        if (!expanded && width > 0) {
            StaticLayout layout = new StaticLayout(originalText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), false);
            if (layout.getLineCount() > LINES) {
                // Room for "…更多" is made by dropping as many characters from the last line.
                int end = Math.max(0, layout.getLineEnd(LINES - 1) - MORE_HINT.length() - 2);
                SpannableStringBuilder builder = new SpannableStringBuilder(originalText, 0, end).append("…");
                int start = builder.length();
                builder.append(MORE_HINT);
                builder.setSpan(new ForegroundColorSpan(MORE_HINT_COLOR), start, builder.length(), 0);
                shown = builder;
            }
        }
        // Text set directly with setText is replaced here on the next render, so callers must go
        // through setOriginalText.
        setText(shown);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Posted so the measurement runs after this layout pass, once the new width is in
            // place.
            post(this::render);
        }
    }

    public interface OnExpandChangeListener {
        void onExpandChange(boolean isExpand);
    }
}
