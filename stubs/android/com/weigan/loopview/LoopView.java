// Stand-in for LoopView (com.weigan.loopview): a wheel picker over strings that reports the index it settles on.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows five rows with the selected one in the middle. Dragging moves the rows; on release the
 * nearest row is selected. A tap on a row above or below the middle selects that row. Either way
 * the listener gets the selected index. It starts at index 0.
 */
public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight = 40 * getResources().getDisplayMetrics().density;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selected;
    private float downY, dragOffset;
    private boolean dragging;

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        this.items = items;
        selected = 0;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(rowHeight * 0.45f);
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - selected) * rowHeight + dragOffset;
            if (y < -rowHeight || y > getHeight() + rowHeight) continue;
            boolean middle = Math.abs(y - centerY) < rowHeight / 2;
            paint.setColor(middle ? 0xFF313131 : 0xFFAFAFAF);
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(0xFFD8D8D8);
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                dragging |= Math.abs(dragOffset) > touchSlop;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // This stub has no fling: the target row comes only from how far the finger moved,
                // whereas LoopView's own keeps scrolling with the release speed.
                int target = dragging
                        ? selected - Math.round(dragOffset / rowHeight)
                        : selected + Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                dragOffset = 0;
                if (!items.isEmpty()) {
                    // The index is clamped at the ends here, whereas LoopView's own wraps from
                    // last to first unless setNotLoop() was called.
                    selected = Math.max(0, Math.min(items.size() - 1, target));
                    if (listener != null) listener.onItemSelected(selected);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
