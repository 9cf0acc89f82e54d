/*
 * Fluent wrapper over one SpanUtils. The constructor appends the first text, each append adds a
 * segment, and each style call applies to the most recently appended segment until create()
 * returns the styled text.
 */
package com.example.dengta_jht_android.utils;

import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;

/**
 * Builds styled text through utilcode's SpanUtils; each style applies to the text appended last.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    /**
     * For example, getBuilder("a").append("b").setBold() bolds only "b", while "a" stays plain.
     */
    public static class Builder {
        private final SpanUtils span = new SpanUtils();

        private Builder(CharSequence text) {
            span.append(text);
        }

        public Builder append(CharSequence text) {
            span.append(text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            span.setForegroundColor(color);
            return this;
        }

        public Builder setBold() {
            span.setBold();
            return this;
        }

        public SpannableStringBuilder create() {
            return span.create();
        }
    }
}
