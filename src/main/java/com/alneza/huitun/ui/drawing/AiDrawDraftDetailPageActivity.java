/*
 * Shows a horizontally swipeable pager of draft detail pages, one fragment per item, starting from
 * a list passed in the launching intent as JSON and growing it page by page. initData reads the
 * start page, position and list, and initView wires the ViewPager2, binds that first list and
 * jumps to the saved position. When a page near the end is selected and no load is pending, the
 * view model is asked for the next page. Its observed result is appended and pageNo advanced, and
 * dismissRefreshLoading clears the pending flag. Event bus save messages refresh every page whose
 * work id matches the message data.
 */
package com.alneza.huitun.ui.drawing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;
import com.alneza.huitun.ui.drawing.fragment.ArtisticDraftDetailPageFragment;
import com.alneza.huitun.ui.drawing.viewmodel.AiSolneRaViewModel;
import com.zt.commonlib.base.BaseActivity;

import app.common.None;
import app.common.Option;
import app.common.Some;

import app.databinding.AiDrawDetailPageBinding;

import drawing.adapter.ArtisticDraftDetailPagerAdapter;

import draw.DrawAction;

import app.model.wrapper.DrawEvent;
import app.model.wrapper.DrawEventType;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

public final class AiDrawDraftDetailPageActivity extends BaseActivity<AiSolneRaViewModel, AiDrawDetailPageBinding> {

    public static final Companion Companion = new Companion();

    // AiDrawDraftDetailPageActivity.start(...) as the Kotlin callers write it
    public static void start(Context context, List<? extends ArtisticDetailBean> drawList, int pageNo, int position) {
        Companion.start(context, drawList, pageNo, position);
    }

    /**
     * List decoded from the intent in initData and bound once in initView; bindDrawList ignores it
     * if it is null or empty.
     */
    public List<ArtisticDetailBean> mDrawList;

    /**
     * Set when a next-page request is sent and cleared in dismissRefreshLoading, so further
     * near-end selections send no duplicate request meanwhile.
     */
    public boolean loadingMore;
    public int position;
    /**
     * Next page number to request: initData sets it to the caller's page plus one, and it grows by
     * one after each non-empty loaded page. An empty page leaves it unchanged, so the next request
     * asks for the same page again.
     */
    public int pageNo = 1;

    /**
     * Built on the first getAdapter call and then reused for every page operation.
     */
    public final Lazy<ArtisticDraftDetailPagerAdapter> adapterLazy = LazyKt.lazy(() -> createAdapter(this));

    public static final class Companion {
        /**
         * The list travels as a JSON string extra under "drawList", which initData parses back
         * with a generic TypeReference alongside the position and pageNo extras.
         */
        public final void start(Context context, List<? extends ArtisticDetailBean> drawList, int pageNo, int position) {
            Intent intent = new Intent(context, AiDrawDraftDetailPageActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("pageNo", pageNo);
            intent.putExtra("drawList", JSON.toJSONString(drawList));
            context.startActivity(intent);
        }

        public Companion() {
        }
    }

    /**
     * Callback handed to requestDetail; the returned bean is discarded.
     */
    public static final Unit onDetailLoaded(ArtisticDetailBean artisticDetailBean) {
        return Unit.INSTANCE;
    }

    /**
     * Takes the fragment at the pager's current index from the adapter's differ list and asks it
     * to request its detail with true. The cast holds because bindDrawList only adds
     * ArtisticDraftDetailPageFragment instances.
     */
    public static final void onMoreClicked(AiDrawDraftDetailPageActivity activity, View view) {
        ((ArtisticDraftDetailPageFragment) activity.getAdapter().getDiffer().getCurrentList()
                .get(((AiDrawDetailPageBinding) activity.getMBinding()).viewPager.getCurrentItem()))
                .requestDetail(true, bean -> onDetailLoaded(bean));
    }

    /**
     * Builds one fragment per bean, numbered from 0 within this call, so an appended page's
     * indexes restart at 0. With refresh the adapter list is replaced through setList; otherwise
     * the result is None and the fragments are appended through addList.
     */
    public final void bindDrawList(boolean refresh, List<ArtisticDetailBean> drawList) {
        if (drawList != null && !drawList.isEmpty()) {
            ArrayList<ArtisticDraftDetailPageFragment> fragments = new ArrayList<>();
            int index = 0;
            for (ArtisticDetailBean bean : drawList) {
                fragments.add(ArtisticDraftDetailPageFragment.Companion.newInstance(bean, index));
                index++;
            }
            Option option;
            if (refresh) {
                getAdapter().setList(fragments);
                option = new Some<>(Unit.INSTANCE);
            } else {
                option = None.INSTANCE;
            }
            if (option instanceof Some) {
                ((Some) option).getValue();
            } else {
                // Any Option other than Some or None fails here rather than being silently
                // ignored.
                if (!Objects.equals(option, None.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Appending a further page to the pages already shown
                getAdapter().addList(fragments);
            }
        }
    }

    public static final ArtisticDraftDetailPagerAdapter createAdapter(AiDrawDraftDetailPageActivity activity) {
        return new ArtisticDraftDetailPagerAdapter(activity);
    }

    /**
     * Only a non-empty page is appended and advances pageNo, so an empty or null result keeps the
     * page number for a retry.
     */
    public static final void onDrawListLoaded(AiDrawDraftDetailPageActivity activity, List<ArtisticDetailBean> drawList) {
        if (drawList != null && !drawList.isEmpty()) {
            activity.bindDrawList(false, kotlin.collections.CollectionsKt.toMutableList(drawList));
            activity.pageNo++;
        }
    }

    @Override
    public void dismissRefreshLoading() {
        super.dismissRefreshLoading();
        // Clearing the flag here lets the next near-end selection request another page.
        this.loadingMore = false;
    }

    public final ArtisticDraftDetailPagerAdapter getAdapter() {
        return this.adapterLazy.getValue();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // One is added because the caller's page is already contained in the passed list, e.g.
        // pageNo 3 makes the first request for page 4.
        this.pageNo = getIntent().getIntExtra("pageNo", 1) + 1;
        this.position = getIntent().getIntExtra("position", 0);
        this.mDrawList = JSON.parseObject(getIntent().getStringExtra("drawList"), new TypeReference<List<ArtisticDetailBean>>() {});
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        getViewModel().getDraftList().observe(this, drawList -> onDrawListLoaded(this, drawList));
    }

    @Override
    public void initStatusBar() {
        com.jaeger.library.StatusBarUtil.setTransparentForImageView(getMActivity(), getToolbar());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final ViewPager2 viewPager = ((AiDrawDetailPageBinding) getMBinding()).viewPager;
        viewPager.setUserInputEnabled(true);
        // 0 is ViewPager2's horizontal orientation; the offscreen limit keeps two pages on each
        // side of the current one alive.
        viewPager.setOrientation(0);
        viewPager.setAdapter(getAdapter());
        viewPager.setOffscreenPageLimit(2);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Request the next page once the user is close to the last loaded page
                if (pageNo > 0 && position + 4 >= getAdapter().getItemCount()) {
                    if (loadingMore) {
                        None otherwise = None.INSTANCE;
                    } else {
                        loadingMore = true;
                        getViewModel().loadDraftList(pageNo);
                        new Some<>(Unit.INSTANCE);
                    }
                }
            }
        });
        this.bindDrawList(true, this.mDrawList);
        int itemCount = getAdapter().getItemCount();
        final int current = this.position;
        // The bounds check keeps a stale or out-of-range position from being passed to
        // setCurrentItem; the default is 0.
        if (current >= 0 && current < itemCount) {
            viewPager.setCurrentItem(current, false);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ai_draw_detail_page;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu item gets an image action view showing the more icon, whose click forwards to
        // onMoreClicked.
        getMenuInflater().inflate(com.zt.commonlib.R.menu.menu_1, menu);
        ImageView actionMore = null;
        MenuItem item = null;
        if (menu != null) {
            item = menu.findItem(com.zt.commonlib.R.id.item_1);
        }
        if (item != null) {
            item.setActionView(com.zt.commonlib.R.layout.toolbar_action_view_image);
        }
        if (item != null) {
            View actionView = item.getActionView();
            if (actionView != null) {
                actionMore = (ImageView) actionView.findViewById(com.zt.commonlib.R.id.image);
            }
        }
        if (actionMore != null) {
            actionMore.setImageResource(R.mipmap.icon_more_whilt);
            actionMore.setOnClickListener(view -> onMoreClicked(this, view));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Subscribe
    public final void onEventMsgReceived(DrawEvent<Long> msg) {
        DrawEventType drawType = msg.getType();
        if (drawType == DrawEventType.DRAW_IMAGE || drawType == DrawEventType.AI_TEXT || drawType == DrawEventType.AI_AUDIO) {
            if (msg.getAction() == DrawAction.SAVE_DRAW_LIST) {
                Iterator iterator = getAdapter().getDiffer().getCurrentList().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    if (Objects.equals(((ArtisticDraftDetailPageFragment) iterator.next()).getArtDetail().getDrawWorkId(), msg.getData())) {
                        getAdapter().refreshItem(index);
                    }
                    index = nextIndex;
                }
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
