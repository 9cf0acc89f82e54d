// Stand-in for FlowLayout (com.zhy.view.flowlayout): a FlowLayout of the adapter's tags; a tap toggles a tag's checked state.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.TreeSet;

/**
 * Each tag view sits in a checkable frame whose state (checked and selected) the tag view
 * shares, so state_checked / state_selected selectors on the tag apply.
 */
public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> selected = new TreeSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    /**
     * Unlike the library, max_select in attrs is never read here, so any number of tags can be
     * checked at once.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces all tags with the adapter's and clears the selection. */
    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        selected.clear();
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.tags().size(); i++) {
            View tag = adapter.getView(this, i, adapter.tags().get(i));
            tag.setDuplicateParentStateEnabled(true);
            TagView frame = new TagView(getContext());
            frame.addView(tag);
            // Every frame gets these 5dp margins, while the library uses a tag view's own layout
            // params when it has any.
            MarginLayoutParams lp = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            int position = i;
            frame.setOnClickListener(v -> {
                frame.toggle();
                if (frame.isChecked()) selected.add(position); else selected.remove(position);
            });
            addView(frame, lp);
        }
    }

    /** Positions of the checked tags, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selected);
    }

    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            setSelected(checked);
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, CHECKED) : state;
        }
    }
}
