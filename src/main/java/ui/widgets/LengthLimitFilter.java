/*
 * Caps text length as LengthFilter does, while reporting to a LimitListener the incoming count,
 * the resulting length and when the limit is hit.
 */
package ui.widgets;

import android.text.InputFilter;
import android.text.Spanned;

public class LengthLimitFilter extends InputFilter.LengthFilter {
    public int maxLength;
    public LimitListener listener;

    public LengthLimitFilter(int max) {
        super(max);
        this.maxLength = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep;
        // Room left once the replaced span is removed: with max 10, 8 chars in dest and 2
        // replaced, this gives 10 - 6 = 4.
        keep = maxLength - (dest.length() - (dend - dstart));
        int start2 = start;
        boolean result = false;
        if (listener != null) {
            listener.onInputLengthChanged(end);
            // maxLength - keep is the length of dest without the replaced span, so this reports
            // that length plus end.
            listener.onLengthChanged(maxLength - keep + end);
        }
        if (keep <= 0 && listener != null) {
            listener.onLimitReached();
            // Marks the limit as already reported, so the truncation check below does not report
            // it twice.
            result = true;
        }
        int maxLength2 = end - start2;

        CharSequence ret = super.filter(source, start, end, dest, dstart, dend);
        // LengthFilter returns null when the whole input fits, so only a shortened or emptied
        // result reaches this check.
        if (ret != null) {
            String stringSource = ret.toString();
            if (maxLength2 > stringSource.length() && !stringSource.contains("'")) {
                if (!result) {
                    if (listener != null) {
                        listener.onLimitReached();
                    }
                }
            }
        }

        return ret;
    }

    public void setListener(LimitListener listener) {
        this.listener = listener;
    }

    public interface LimitListener {
        void onLimitReached();

        void onLengthChanged(int length);

        void onInputLengthChanged(int length);
    }
}
