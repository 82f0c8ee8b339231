/*
 * Shows digital-human cases as a tab strip over a ViewPager2, with each one following the other.
 * lazyLoadData asks the app-wide view model for OEM auth and, when the avatar flag is non-zero,
 * asks this view model for the home tabs. When the second tab list arrives, the observer adds a
 * "hot" tab plus one tab per style, then loadStyleFragments builds pages in the same order. Every
 * page uses the default draw style as its size, whose name decides whether the lists use portrait
 * or landscape items.
 */
package com.alneza.huitun.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.bean.OemInstitutionAuthBean;
import com.alneza.huitun.ui.app.AppViewModel;
import com.alneza.huitun.ui.creation.fragment.CreationHomeListFragment;
import com.alneza.huitun.ui.digital.viewmodel.DigitalCaseViewModel;
import com.zt.commonlib.base.BaseActivity;

import creation.adapter.CreationHomeListAdapter;

import app.common.None;
import app.common.Some;

import app.config.DrawConfigKt;

import app.databinding.DigitalCaseBinding;

import kotlin.text.StringsKt;

import com.angcyo.tablayout.DslTabLayoutConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class DigitalCaseActivity extends BaseActivity<DigitalCaseViewModel, DigitalCaseBinding> {
   public static final Launcher LAUNCHER = new Launcher();
   /**
    * Created on first access and tied to this activity, so initView and loadStyleFragments share
    * one adapter.
    */
   public final Lazy pagerAdapter$delegate = LazyKt.lazy(() -> pagerAdapter_delegate$lambda$2(this));

   public final CreationHomeListAdapter getPagerAdapter() {
      return (CreationHomeListAdapter)this.pagerAdapter$delegate.getValue();
   }

   public static final CreationHomeListAdapter pagerAdapter_delegate$lambda$2(DigitalCaseActivity activity) {
      return new CreationHomeListAdapter(activity);
   }

   // Adds the "hot" tab followed by one tab per loaded style
   public static final void initListener$lambda$5(DigitalCaseActivity activity, List list) {
      ViewGroup tabLayout = ((DigitalCaseBinding)activity.getMBinding()).tabLayout;
      TextView hotTab = new TextView(activity.getMContext());
      hotTab.setText(activity.getString(R.string.text_hot));
      hotTab.setGravity(Gravity.CENTER);
      hotTab.setPadding(activity.getDimensionById(com.zt.commonlib.R.dimen.dp_20), 0, activity.getDimensionById(com.zt.commonlib.R.dimen.dp_6), 0);
      // The hot tab comes first so that tab index i lines up with page i from loadStyleFragments,
      // where the hot page is also first.
      tabLayout.addView(hotTab);

      for (DrawStyleBean bean : (List<DrawStyleBean>)list) {
         ViewGroup styleTabLayout = ((DigitalCaseBinding)activity.getMBinding()).tabLayout;
         TextView styleTab = new TextView(activity.getMContext());
         styleTab.setText(bean.getStyleName());
         styleTab.setGravity(Gravity.CENTER);
         styleTab.setPadding(activity.getDimensionById(com.zt.commonlib.R.dimen.dp_20), 0, activity.getDimensionById(com.zt.commonlib.R.dimen.dp_6), 0);
         styleTabLayout.addView(styleTab);
      }

      // The size bean comes from createDefaultDrawStyle, not from user choice, so every page gets
      // the same orientation.
      activity.loadStyleFragments(DrawConfigKt.createDefaultDrawStyle());
   }

   public static final Unit initView$lambda$6(DigitalCaseActivity activity, DslTabLayoutConfig config) {
      config.setOnSelectIndexChange((index, selectIndexList, reselect, fromUser) -> initView$lambda$6$lambda$7(activity, (int) index, selectIndexList, (boolean) reselect, (boolean) fromUser));
      return Unit.INSTANCE;
   }

   public static final Unit initView$lambda$6$lambda$7(DigitalCaseActivity activity, int index, List selectIndexList, boolean reselect, boolean fromUser) {
      // Uses the first selected index; CollectionsKt.first throws if the selection list is empty.
      int selectIndex = ((Number)CollectionsKt.first(selectIndexList)).intValue();
      // Only user taps move the pager. onPageSelected updates the tab with false as its last
      // argument, which keeps the two from driving each other in a loop.
      if (fromUser) {
         // The range check skips a tab that has no page yet, for example when a tab is tapped
         // before the fragments are set.
         if (selectIndex >= 0 && selectIndex < activity.getPagerAdapter().getItemCount()) {
            ((DigitalCaseBinding)activity.getMBinding()).viewPager.setCurrentItem(selectIndex, false);
         }

         new Some<>(Unit.INSTANCE);
      } else {
         None none = None.INSTANCE;
      }

      return Unit.INSTANCE;
   }

   /**
    * A zero openWebIndexAvatar skips the tab request, leaving both the tab strip and the pager
    * empty.
    */
   public static final Unit onOemAuthLoaded$lambda$8(DigitalCaseActivity activity, OemInstitutionAuthBean auth) {
      if (auth.getOpenWebIndexAvatar() != 0) {
         ((DigitalCaseViewModel)activity.getViewModel()).getHomeTabList();
      }

      return Unit.INSTANCE;
   }

   @Override
   public void initData(Bundle bundle) {
   }

   @Override
   public void initListener(Bundle bundle) {
      ((DigitalCaseViewModel)this.getViewModel()).getSecondTabList().observe(this, list -> initListener$lambda$5(this, list));
   }

   @Override
   public void initView(Bundle bundle) {
      this.setTitle(this.getString(R.string.text_home_digital_case));
      ViewPager2 viewPager = ((DigitalCaseBinding)this.getMBinding()).viewPager;
      viewPager.setUserInputEnabled(true);
      viewPager.setAdapter(this.getPagerAdapter());
      // Keeps two pages on each side of the current one alive, so nearby lists are not rebuilt on
      // every swipe.
      viewPager.setOffscreenPageLimit(2);
      viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            super.onPageSelected(position);
            ((DigitalCaseBinding)DigitalCaseActivity.this.getMBinding()).tabLayout.setCurrentItem(position, true, false);
         }
      });
      ((DigitalCaseBinding)this.getMBinding()).tabLayout.configTabLayoutConfig(config -> initView$lambda$6(this, config));
   }

   @Override
   public int layoutId() {
      return R.layout.activity_digital_case;
   }

   @Override
   public void lazyLoadData() {
      super.lazyLoadData();
      // Tab loading is chained to the OEM auth callback, so no tabs appear until auth has loaded.
      AppViewModel.Companion.getInstance().loadOemInstitutionAuth(auth -> onOemAuthLoaded$lambda$8(this, auth));
   }

   // Portrait sizes use list type 1, all others type 2
   public final void loadStyleFragments(DrawStyleBean sizeBean) {
      String styleName = sizeBean.getStyleName();
      String portraitName = this.getString(R.string.text_unit_money_portrait_screen);
      // With a size name containing the portrait label, pages use item type 1 (portrait cells).
      // Any other size gets type 2 (landscape cells).
      if (StringsKt.contains(styleName, portraitName, false)) {
         ArrayList<CreationHomeListFragment> fragments = new ArrayList<>();
         CreationHomeListFragment.Companion companion = CreationHomeListFragment.Companion;
         // The hot page is built from a bean that holds only a name, mirroring the hot tab added
         // in the observer.
         DrawStyleBean hotBean = new DrawStyleBean();
         hotBean.setStyleName(this.getString(R.string.text_hot));
         fragments.add(companion.newInstance(hotBean, 1, sizeBean));
         // Reads the same list the observer just used to add tabs, so page order matches tab
         // order.
         List<DrawStyleBean> tabList = (List)((DigitalCaseViewModel)this.getViewModel()).getSecondTabList().getValue();
         if (tabList != null) {
            for (DrawStyleBean bean : tabList) {
               fragments.add(CreationHomeListFragment.Companion.newInstance(bean, 1, sizeBean));
            }
         }

         if (!fragments.isEmpty()) {
            this.getPagerAdapter().setList(fragments);
            // The adapter is notified after setList so that ViewPager2 rebuilds its pages from the
            // new list.
            this.getPagerAdapter().notifyDataSetChanged();
         }
      } else {
         ArrayList<CreationHomeListFragment> fragments = new ArrayList<>();
         CreationHomeListFragment.Companion companion = CreationHomeListFragment.Companion;
         DrawStyleBean hotBean = new DrawStyleBean();
         hotBean.setStyleName(this.getString(R.string.text_hot));
         fragments.add(companion.newInstance(hotBean, 2, sizeBean));
         List<DrawStyleBean> tabList = (List)((DigitalCaseViewModel)this.getViewModel()).getSecondTabList().getValue();
         if (tabList != null) {
            for (DrawStyleBean bean : tabList) {
               fragments.add(CreationHomeListFragment.Companion.newInstance(bean, 2, sizeBean));
            }
         }

         if (!fragments.isEmpty()) {
            this.getPagerAdapter().setList(fragments);
            this.getPagerAdapter().notifyDataSetChanged();
         }
      }

   }

   /** The same start as LAUNCHER.start, for callers that name the class (the home page's view-all button). */
   public static void start(Context context) {
      // Opens the same screen as LAUNCHER.start.
      LAUNCHER.start(context);
   }

   public static final class Launcher {
      public Launcher() {
      }

      public final void start(Context context) {
         Intent intent = new Intent(context, DigitalCaseActivity.class);
         context.startActivity(intent);
      }
   }
}
