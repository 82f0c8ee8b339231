/*
 * Holds typed references to the views of the activity_bank_card_list layout, a root RelativeLayout
 * and a RecyclerView, and builds instances either by inflating that layout or by attaching to a
 * view already inflated from it. The factories without a component argument fill in
 * DataBindingUtil's default component and then call one of the two deprecated overloads, which
 * pass the layout resource to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

public abstract class BankCardListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each field is set once here from a view the concrete subclass supplies, and the local field
   * count goes unchanged to ViewDataBinding.
   */
  public BankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result comes from the two-argument overload below with a null root
    // and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, so changing the layout resource means
    // changing it in both places and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_card_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_card_list, null, false, component);
  }

  public static BankCardListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows its general result to this type.
    return (BankCardListBinding)ViewDataBinding.bind(component, view, R.layout.activity_bank_card_list);
  }
}
