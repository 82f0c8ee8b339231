/*
 * Shows card styles as a row of tabs above a swipeable pager, with one fragment page for each
 * style. lazyLoadData asks the view model for the tab list. When that LiveData emits, the observer
 * registered in initListener builds a TextView tab and a PriteRixListFragment for each
 * DrawStyleBean and hands the fragments to the pager adapter, which is created lazily. Tabs and
 * pager stay in step in both directions: a tab the user picks moves the pager, and swiping to a
 * page selects its tab. A separate text button opens the user's own card screen.
 */
package com.alneza.huitun.ui.priterix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.ui.priterix.fragment.PriteRixListFragment;
import com.alneza.huitun.ui.priterix.viewmodel.PriteRixListViewModel;
import com.zt.commonlib.R;
import com.zt.commonlib.base.BaseActivity;

import priterix.adapter.PriteRixPagerAdapter;

import app.common.DefaultLocaleSource;
import app.common.Some;

import app.databinding.ActivityPriteRixListBinding;

import com.angcyo.tablayout.DslTabLayoutConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("all")
public final class PriteRixListActivity extends BaseActivity<PriteRixListViewModel, ActivityPriteRixListBinding> {

  public static final PriteRixListActivity.Launcher launcher = new PriteRixListActivity.Launcher((DefaultConstructorMarker)null);

  // PriteRixListActivity.start(context) as the Kotlin callers write it
  public static void start(Context context) {
    // Static entry point that only forwards to the shared launcher.
    launcher.start(context);
  }

  // Pager adapter, created on first access
  public final Lazy adapter$delegate;

  public PriteRixListActivity() {
    // The adapter is not built until the first getAdapter call, which happens in initView when it
    // is attached to the pager. It receives this activity.
    this.adapter$delegate = LazyKt.lazy(() -> adapter_delegate$lambda$1(this));
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  public void initListener(Bundle savedInstanceState) {
    final PriteRixListActivity activity = this;
    // Because the activity is the lifecycle owner, the tab list is delivered only while the screen
    // is active, and observation ends when the activity is destroyed.
    getViewModel().getHomeTabList().observe(this, it -> initListener$lambda$4(activity, it));
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setTitle(getString(com.alneza.huitun.R.string.text_title_digital_card2));
    final PriteRixListActivity activity = this;
    ((ActivityPriteRixListBinding)getMBinding()).tabLayout.configTabLayoutConfig((DslTabLayoutConfig $this$configTabLayoutConfig) -> initView$lambda$5(activity, $this$configTabLayoutConfig));
    final ViewPager2 viewPager2 = ((ActivityPriteRixListBinding)getMBinding()).viewPager;
    viewPager2.setUserInputEnabled(true);
    viewPager2.setAdapter(getAdapter());
    // Keeps up to two pages on each side of the current one alive, so neighbouring style lists are
    // not rebuilt on every swipe.
    viewPager2.setOffscreenPageLimit(2);
    // Syncs the tab row when the user swipes. The last argument passes fromUser as false, so the
    // tab listener below does not move the pager back in a loop.
    viewPager2.registerOnPageChangeCallback((ViewPager2.OnPageChangeCallback)(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        ((ActivityPriteRixListBinding)getBinding(PriteRixListActivity.this)).tabLayout.setCurrentItem(position, true, false);
      }
    }));
    ((ActivityPriteRixListBinding)getMBinding()).tvMinePriteRix.setOnClickListener((View v) -> initView$lambda$7(activity, v));
  }

  @Override
  public int layoutId() {
    return com.alneza.huitun.R.layout.activity_digital_card_list;
  }

  @Override
  public void lazyLoadData() {
    super.lazyLoadData();
    // Starts the tab list request. Its result reaches the observer set up in initListener.
    getViewModel().loadHomeTabList();
  }

  public static final PriteRixPagerAdapter adapter_delegate$lambda$1(PriteRixListActivity this$0) {
    return new PriteRixPagerAdapter(this$0);
  }

  // Adds a tab and a page for every card style
  public static final void initListener$lambda$4(PriteRixListActivity this$0, List it) {
    // Collects the pages. Fragment i always pairs with tab i because both are added in the same
    // iteration.
    final ArrayList<PriteRixListFragment> fragments = new ArrayList();
    Iterator it_iterator = it.iterator();
    while (it_iterator.hasNext()) {
      DrawStyleBean bean = (DrawStyleBean)it_iterator.next();
      final TextView tabView = new TextView(this$0.getMContext());
      tabView.setText((CharSequence)bean.getStyleName());
      // 17 is Gravity.CENTER, which centres the style name inside its tab.
      tabView.setGravity(17);
      // 20dp of padding on the start side and 6dp on the end, with no vertical padding.
      tabView.setPadding(this$0.getDimensionById(R.dimen.dp_20), 0, this$0.getDimensionById(R.dimen.dp_6), 0);
      ((ActivityPriteRixListBinding)this$0.getMBinding()).tabLayout.addView((View)tabView);
      // The fragment is built from the same bean as its tab, so the page shows the style named on
      // that tab.
      PriteRixListFragment fragment = PriteRixListFragment.Companion.newInstance(bean);
      fragments.add(fragment);
      if (!fragments.isEmpty()) {
        // The adapter gets the growing list after each bean. With three styles it is set and
        // refreshed three times, ending with all three pages.
        this$0.getAdapter().setList(fragments);
        this$0.getAdapter().notifyDataSetChanged();
      }
    }
  }

  public static final Unit initView$lambda$5(final PriteRixListActivity this$0, DslTabLayoutConfig $this$configTabLayoutConfig) {
    $this$configTabLayoutConfig.setOnSelectIndexChange((fromIndex, selectIndexList, reselect, fromUser) ->
        configTabLayoutConfig$lambda$5$lambda$2(this$0, (Integer)fromIndex, (List<Integer>)selectIndexList, (Boolean)reselect, (Boolean)fromUser));
    return Unit.INSTANCE;
  }

  // Moves the pager to the tab the user picked
  public static final Unit configTabLayoutConfig$lambda$5$lambda$2(final PriteRixListActivity this$0, int fromIndex, List selectIndexList, boolean reselect, boolean fromUser) {
    // first throws NoSuchElementException if the selection list is empty. With a single selected
    // tab the list holds one index; for example, [2] targets page 2.
    final int targetItemIndex = ((Number)CollectionsKt.first(selectIndexList)).intValue();
    if (fromUser) {
      // Only a pick made by the user moves the pager, and only to an index that has a page. The
      // jump is instant, with no smooth scroll.
      if (targetItemIndex >= 0 && targetItemIndex < this$0.getAdapter().getItemCount()) {
        ((ActivityPriteRixListBinding)this$0.getMBinding()).viewPager.setCurrentItem(targetItemIndex, false);
      }
      new Some<>(Unit.INSTANCE);
    } else {
      DefaultLocaleSource otherwise = DefaultLocaleSource.INSTANCE;
    }
    return Unit.INSTANCE;
  }

  public static final void initView$lambda$7(PriteRixListActivity this$0, View it) {
    // Opens the user's own cards through the companion launcher of PriteRixMineActivity.
    PriteRixMineActivity.Companion.start(this$0.getMContext());
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  public static final ActivityPriteRixListBinding getBinding(PriteRixListActivity $this) {
    // Gives the anonymous page callback access to this activity's binding.
    return $this.getMBinding();
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  public final PriteRixPagerAdapter getAdapter() {
    // The first call creates the adapter; every later call returns that same instance.
    return (PriteRixPagerAdapter)this.adapter$delegate.getValue();
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  /**
   * Companion class: Contains the launcher method used to start this Activity.
   */
  public static final class Launcher {

    public final void start(Context context) {
      Intent intent = new Intent(context, PriteRixListActivity.class);
      context.startActivity(intent);
    }

    public Launcher() {
    }

    public Launcher(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
