package app.image;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits typed into an EditText in blocks of four separated by a space, e.g. a card
 * number "6222 0212 3456 7890".
 */
public class DigitGroupingWatcher implements TextWatcher {
    /** Longest card number in digits, plus the spaces between its groups. */
    public static final int DEFAULT_DIGIT_LIMIT = 19;

    /**
     * True while this watcher rewrites the text, because s.replace fires afterTextChanged again.
     */
    private boolean formatting;

    public void attachWithDefaultLimit(EditText editText) {
        attach(editText, DEFAULT_DIGIT_LIMIT);
    }

    public void attach(EditText editText, int digitLimit) {
        // Removing first keeps a second attach from adding a duplicate listener.
        editText.removeTextChangedListener(this);
        // Room for the digits plus one space per group break, e.g. limit 16 gives 16 + 15 / 4 = 19
        // characters. Replaces any filters already set.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digitLimit + (digitLimit - 1) / 4)});
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        formatting = true;
        // Groups are rebuilt from bare digits, so spaces typed or deleted by the user never count.
        String digits = s.toString().replaceAll("\\D", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Skipping an unchanged text also ends the re-entrant call.
        if (!grouped.toString().equals(s.toString())) {
            // A number input type filters the editable down to digits; the spaces go in past it.
            InputFilter[] filters = s.getFilters();
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), grouped);
            s.setFilters(filters);
        }
        formatting = false;
    }
}
