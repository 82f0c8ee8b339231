package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

/**
 * Abstract base for fragment_live_decoration_sticker, holding a tab layout and a list.
 */
public abstract class LiveDecorationStickerBinding extends ViewDataBinding {
  @annotation.NonNull
  public final RecyclerView recyclerView;

  @annotation.NonNull
  public final DslTabLayout tabLayout;

  public LiveDecorationStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, DslTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  /**
   * Binds with the default component.
   */
  public static LiveDecorationStickerBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.i());
  }
  @Deprecated
  public static LiveDecorationStickerBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
    // The view must come from fragment_live_decoration_sticker for the cast to hold.
    return (LiveDecorationStickerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_live_decoration_sticker);
  }

  @annotation.NonNull
  public static LiveDecorationStickerBinding inflate(@annotation.NonNull LayoutInflater inflater,
       @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }
  @annotation.NonNull
  public static LiveDecorationStickerBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.i());
  }
  @Deprecated
  @annotation.NonNull
    public static LiveDecorationStickerBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    // Attaching needs a non-null root.
    return (LiveDecorationStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_decoration_sticker, root, attachToRoot, component);
  }
  @Deprecated
  @annotation.NonNull
    public static LiveDecorationStickerBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    // Detached inflation with no parent layout params.
    return (LiveDecorationStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_decoration_sticker, null, false, component);
  }
}
