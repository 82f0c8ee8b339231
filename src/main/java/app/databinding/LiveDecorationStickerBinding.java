/*
 * Binds the fragment_live_decoration_sticker layout and exposes a RecyclerView and a DslTabLayout
 * as final fields. Instances come from inflate, which builds the view tree, or from bind, which
 * attaches to a view that already exists. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. The constructor only stores the
 * views a concrete subclass hands it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

public abstract class LiveDecorationStickerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final DslTabLayout tabLayout;

  /**
   * Arguments are positional, recyclerView first and then tabLayout. _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  public LiveDecorationStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, DslTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  public static LiveDecorationStickerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LiveDecorationStickerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Attaches to a view already inflated from fragment_live_decoration_sticker. The cast assumes
    // the binding produced for that layout is of this type.
    return (LiveDecorationStickerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_live_decoration_sticker);
  }

  @androidx.annotation.NonNull
  public static LiveDecorationStickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters for the inflated root, and attachToRoot
    // decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static LiveDecorationStickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static LiveDecorationStickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LiveDecorationStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_decoration_sticker, root, attachToRoot, component);
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static LiveDecorationStickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and its root
    // layout parameters are not resolved against a parent.
    return (LiveDecorationStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_decoration_sticker, null, false, component);
  }
}
