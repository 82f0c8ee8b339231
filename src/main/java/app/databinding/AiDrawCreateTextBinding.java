/*
 * Exposes the views of the fragment_ai_draw_create_text layout as public final fields of an
 * abstract ViewDataBinding. It also offers static factories that either inflate that layout or
 * bind an already inflated view tree of it. Every factory leads to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id. The library then builds the concrete
 * subclass, which hands the found views to the constructor. The undeprecated overloads differ from
 * the deprecated ones only in supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

public abstract class AiDrawCreateTextBinding extends ViewDataBinding {

    /**
     * Views arrive in a fixed positional order that the concrete subclass must follow. Swapping
     * two arguments of the same type, such as two RecyclerViews or two TextViews, still compiles
     * but wires the wrong view to the field.
     */
    public AiDrawCreateTextBinding(Object component, View view, int localFieldCount, TextView titleView, LinearLayout headerLayout, TextView labelView, ImageView iconView, ImageView clearIcon, EditText inputText, FrameLayout promptLayout, LinearLayout optionsLayout, View dividerView, FrameLayout previewLayout, RecyclerView styleList, RecyclerView ratioList, RecyclerView sizeList, RecyclerView presetList, RecyclerView colorList, RecyclerView toneList, RecyclerView moodList, RecyclerView lightList, Switch enableSwitch, TextView optionLabel1, TextView optionLabel2, TextView optionLabel3, TextView optionLabel4, TextView optionLabel5, TextView optionLabel6, TextView optionLabel7, TextView optionLabel8) {
        // The local field count tells ViewDataBinding how many observable fields it must track for
        // this binding.
        super(component, view, localFieldCount);
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.labelView = labelView;
        this.iconView = iconView;
        this.clearIcon = clearIcon;
        this.inputText = inputText;
        this.promptLayout = promptLayout;
        this.optionsLayout = optionsLayout;
        this.dividerView = dividerView;
        this.previewLayout = previewLayout;
        this.styleList = styleList;
        this.ratioList = ratioList;
        this.sizeList = sizeList;
        this.presetList = presetList;
        this.colorList = colorList;
        this.toneList = toneList;
        this.moodList = moodList;
        this.lightList = lightList;
        this.enableSwitch = enableSwitch;
        this.optionLabel1 = optionLabel1;
        this.optionLabel2 = optionLabel2;
        this.optionLabel3 = optionLabel3;
        this.optionLabel4 = optionLabel4;
        this.optionLabel5 = optionLabel5;
        this.optionLabel6 = optionLabel6;
        this.optionLabel7 = optionLabel7;
        this.optionLabel8 = optionLabel8;
    }

    /**
     * All view fields are final, assigned once in the constructor and marked non-null, so callers
     * may use them without checks for as long as the binding lives.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final FrameLayout promptLayout;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout previewLayout;
    /**
     * The RecyclerView fields all share one type, so only their position in the constructor's
     * argument list tells them apart.
     */
    @NonNull
    public final RecyclerView styleList;
    @NonNull
    public final RecyclerView ratioList;
    @NonNull
    public final RecyclerView sizeList;
    @NonNull
    public final RecyclerView presetList;
    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final RecyclerView toneList;
    @NonNull
    public final RecyclerView moodList;
    @NonNull
    public final RecyclerView lightList;
    @NonNull
    public final Switch enableSwitch;
    @NonNull
    public final TextView optionLabel1;
    @NonNull
    public final TextView optionLabel2;
    @NonNull
    public final TextView optionLabel3;
    @NonNull
    public final TextView optionLabel4;
    @NonNull
    public final TextView optionLabel5;
    @NonNull
    public final TextView optionLabel6;
    @NonNull
    public final TextView optionLabel7;
    @NonNull
    public final TextView optionLabel8;

    /**
     * Use this when the layout was inflated elsewhere; the view must be the root of
     * fragment_ai_draw_create_text.
     */
    public static AiDrawCreateTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiDrawCreateTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout id, so the cast holds only when that
        // id maps to a subclass of this type.
        return (AiDrawCreateTextBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ai_draw_create_text);
    }

    /**
     * With no parent, the root gets no parent layout params and is not attached anywhere.
     */
    @NonNull
    public static AiDrawCreateTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attach is true the new root is added to parent. When attach is false, parent only
     * supplies layout params and may be null.
     */
    @NonNull
    public static AiDrawCreateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiDrawCreateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
        // Inflation and binding happen in one step, so the returned binding already holds every
        // view field.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_draw_create_text, parent, attach, component);
    }

    @Deprecated
    @NonNull
    public static AiDrawCreateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent and attach false to the four-argument form.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_draw_create_text, null, false, component);
    }
}
