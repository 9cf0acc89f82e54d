// Stand-in for XPopup (com.lxj.xpopup): the builder that sets a popup's options (asCustom) or makes a loading popup (asLoading).
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, hasShadowBg = true;
        private PopupAnimation animation;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /** The stand-in never focuses an EditText by itself, which is what false asks for. */
        public Builder autoFocusEditText(boolean value) {
            return this;
        }

        public Builder popupAnimation(PopupAnimation value) {
            animation = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        /** Gives the popup these options and returns it (not shown; a shown one stays shown). */
        public BasePopupView asCustom(BasePopupView popup) {
            // Only whether some animation was chosen is passed on here; XPopup itself plays the
            // chosen PopupAnimation.
            popup.applyOptions(dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg, animation != PopupAnimation.NoAnimation);
            return popup;
        }

        /** A popup with a spinner and the given text. */
        public BasePopupView asLoading(CharSequence title) {
            // This loading popup is built in code, while XPopup's own asLoading returns its
            // LoadingPopupView.
            return asCustom(new LoadingPopup(context, title));
        }
    }

    private static class LoadingPopup extends CenterPopupView {
        private final CharSequence title;

        LoadingPopup(Context context, CharSequence title) {
            super(context);
            this.title = title;
        }

        @Override
        protected int getImplLayoutId() {
            return 0;
        }

        @Override
        protected void onCreate() {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (20 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.setBackgroundColor(0xCC000000);
            box.addView(new ProgressBar(getContext()));
            TextView text = new TextView(getContext());
            text.setTextColor(0xFFFFFFFF);
            text.setText(title);
            box.addView(text);
            addView(box);
        }
    }
}
