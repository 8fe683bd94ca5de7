/*
 * An EditText that appends an input filter in every constructor. Text that is typed, pasted or set
 * with setText passes through it after any filters from the layout. The filter scans the incoming
 * range by code point and rebuilds the text without the code points that isEmoji matches.
 */
package com.sylenor.engineeringmanager.base.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不能输入表情符号的输入框。Emoji are dropped from typed or pasted text; filters set in the
 * layout, such as maxLength, keep working.
 */
public class EmojiEditText extends AppCompatEditText {

    public EmojiEditText(Context context) {
        super(context);
        addEmojiFilter();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        // getFilters already holds the filters read from XML by the superclass constructor, such
        // as maxLength. The array is therefore copied and extended rather than replaced.
        InputFilter[] filters = getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[filters.length] = new EmojiFilter();
        setFilters(newFilters);
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)        // most emoji
                || Character.getType(codePoint) == Character.SURROGATE // a broken pair
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)        // ⌚ ⏰ ...
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)        // ☀ ✂ ✅ ...
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)        // ⭐ ⬆ ...
                || codePoint == 0x200D                                 // zero-width joiner
                || codePoint == 0x20E3                                 // keycap
                || codePoint == 0xFE0F;                                // emoji presentation
    }

    private static class EmojiFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // kept stays null while nothing is dropped, so the common case allocates nothing and
            // returns null.
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                // codePointAt joins a surrogate pair into one value, and charCount steps over both
                // chars. Any code point above U+FFFF takes 2 chars.
                int codePoint = Character.codePointAt(source, i);
                int count = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    if (kept == null) {
                        // On the first dropped code point, everything before it is copied. After
                        // that, each kept code point is appended one by one.
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source, i, i + count);
                }
                i += count;
            }
            // null keeps the source unchanged
            return kept == null ? null : kept.toString();
        }
    }
}
