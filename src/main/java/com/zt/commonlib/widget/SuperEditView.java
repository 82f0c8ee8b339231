package com.zt.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field: an EditText the forms read and style like any other.
 */
public class SuperEditView extends AppCompatEditText {

    /**
     * All three constructors pass straight through, so XML inflation and styles behave as for
     * AppCompatEditText.
     */
    public SuperEditView(Context context) {
        super(context);
    }

    public SuperEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
