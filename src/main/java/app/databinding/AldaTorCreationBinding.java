/*
 * Abstract binding for the activity_sound_clone_creation layout, whose only exposed view is a
 * ViewPager2. Its static bind and inflate overloads all resolve to ViewDataBinding with that
 * layout id, using the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huitun.R;

public abstract class AldaTorCreationBinding extends ViewDataBinding {

    /**
     * The concrete subclass built by the library supplies the pager found in the inflated tree and
     * passes the local field count on to ViewDataBinding.
     */
    public AldaTorCreationBinding(Object component, View view, int localFieldCount, ViewPager2 pager) {
        super(component, view, localFieldCount);
        this.pager = pager;
    }
    @NonNull
    public final ViewPager2 pager;

    public static AldaTorCreationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AldaTorCreationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library maps this layout id to a subclass of this type, so
        // view must be that layout's root.
        return (AldaTorCreationBinding) ViewDataBinding.bind(component, view, R.layout.activity_sound_clone_creation);
    }

    @NonNull
    public static AldaTorCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AldaTorCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // When attach is true the root is added to parent at once; when false, parent is used only
        // for layout params.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AldaTorCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sound_clone_creation, parent, attach, component);
    }

    @Deprecated
    @NonNull
    public static AldaTorCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so no parent layout params apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sound_clone_creation, null, false, component);
    }
}
