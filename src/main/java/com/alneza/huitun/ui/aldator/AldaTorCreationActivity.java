/*
 * Runs a two-page creation flow in a ViewPager2 with swiping turned off, so pages change only from
 * code. Starting data comes from an ArtisticDetailBean passed as JSON in the "artDetail" extra.
 * When that extra is missing or its prompt is empty, the data comes from state saved in
 * AldaTorPrefs. The path event checks the name and image, then requests RECORD_AUDIO;
 * PermissionListener then moves to the second page. The message event opens a confirm dialog that
 * posts event 4011 and closes, and finish saves progress when leaving the second page before any
 * message event.
 */
package com.alneza.huitun.ui.aldator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;
import com.alneza.huitun.bean.AldaTorDataBean;
import com.alneza.huitun.ui.aldator.viewmodel.AldaTorCreationViewModel;
import com.zt.commonlib.base.BaseActivity;

import app.databinding.AldaTorCreationBinding;

import com.lxj.xpopup.XPopup;

import event.EventMessage;

import app.aldator.fragment.AldaTorCreationOneFragment;
import app.aldator.fragment.AldaTorCreationTwoFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionInterceptor;

import ui.aldator.AldaTorPrefs;
import ui.aldator.AldaTorState;

import kotlin.collections.CollectionsKt;

import app.common.MessageUtil;

import ui.widgets.FragmentListAdapter;

import com.hjq.permissions.XXPermissions;

public final class AldaTorCreationActivity extends BaseActivity<AldaTorCreationViewModel, AldaTorCreationBinding> {
    public static final Companion2 Companion = new Companion2();
    public ArtisticDetailBean artisticDetail;
    public final List<Fragment> fragmentList = new ArrayList<>();

    public static final class Companion2 {
        public Companion2() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, AldaTorCreationActivity.class));
        }

        /**
         * Serializes the bean with fastjson under "artDetail", the key initData parses back; start
         * sends no extra, so initData goes straight to the saved state.
         */
        public final void startWithDetail(Context context, ArtisticDetailBean artisticDetailBean) {
            Intent intent = new Intent(context, AldaTorCreationActivity.class);
            intent.putExtra("artDetail", JSON.toJSONString(artisticDetailBean));
            context.startActivity(intent);
        }
    }

    /**
     * Static accessor that lets PermissionListener reach the pager to change pages.
     */
    public static final AldaTorCreationBinding getBinding(AldaTorCreationActivity activity) {
        return activity.getMBinding();
    }

    /**
     * The event's string is ignored; any value posted to the path event starts the checks and the
     * permission request.
     */
    public static final void onSubmitEvent(AldaTorCreationActivity activity, String it) {
        activity.requestRecordPermission();
    }

    public static final void onBackEvent(AldaTorCreationActivity activity, String s) {
        activity.showRecordingDialog();
    }

    public static final void getOnSureClicked(AldaTorCreationActivity activity) {
        activity.finishWithResult();
    }

    public static final void getOnCancelClicked(AldaTorCreationActivity activity) {
        activity.finishWithResult();
    }

    /**
     * Both dialog buttons run finishWithResult, so dismissing with either one still posts the
     * result event and closes.
     */
    private final void showRecordingDialog() {
        new XPopup.Builder(this)
                .asConfirm(getString(R.string.text_dialog_hint_title), getString(R.string.text_recording_completed),
                getString(R.string.text_btn_cancel), getString(R.string.text_btn_sure), () -> getOnSureClicked(this),
                () -> getOnCancelClicked(this), true).show();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_sound_clone_creation;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(getString(R.string.text_home_item_audio_clone));
        ViewPager2 pager = ((AldaTorCreationBinding) getMBinding()).pager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        RecyclerView.Adapter<FragmentViewHolder> adapter = new FragmentListAdapter(supportFragmentManager, lifecycle,
                this.fragmentList);
        adapter.notifyDataSetChanged();
        pager.setAdapter(adapter);
        // With swiping off, pages switch only through setCurrentItem, called from the permission
        // callback and from the restore in initData.
        pager.setUserInputEnabled(false);
        pager.setOffscreenPageLimit(this.fragmentList.size());
    }

    @Override
    public void initData(Bundle bundle) {
        // unit stays null unless a non-empty inputPrompt was parsed; that is what decides whether
        // the saved-state restore below is skipped.
        Unit unit = null;
        String stringExtra = getIntent().getStringExtra("artDetail");
        ArtisticDetailBean artisticDetailBean;
        if (stringExtra != null) {
            artisticDetailBean = JSON.parseObject(stringExtra, new TypeReference<ArtisticDetailBean>() {});
        } else {
            artisticDetailBean = null;
        }
        this.artisticDetail = artisticDetailBean;
        // Maps detail fields onto the view model: workTitle becomes the avatar name, drawWorkId
        // the model id and workInputImage the model description.
        if (artisticDetailBean != null) {
            ((AldaTorCreationViewModel) getViewModel()).getAvatarName().set(artisticDetailBean.getWorkTitle());
            ((AldaTorCreationViewModel) getViewModel()).getModelId().set(artisticDetailBean.getDrawWorkId());
            ((AldaTorCreationViewModel) getViewModel()).getModelDesc().set(artisticDetailBean.getWorkInputImage());
            String inputPrompt = artisticDetailBean.getInputPrompt();
            if (inputPrompt != null) {
                // An empty prompt counts as absent: "" gives str null, leaves unit null and falls
                // through to the saved state.
                String str = inputPrompt.length() > 0 ? inputPrompt : null;
                if (str != null) {
                    ((AldaTorCreationViewModel) getViewModel()).getAldaTorData().setValue(JSON.parseObject(str, new TypeReference<AldaTorDataBean>() {}));
                    unit = Unit.INSTANCE;
                }
            }
            if (unit != null) {
                // With a parsed prompt the fragments are added and the saved state is never read.
                this.fragmentList.addAll(CollectionsKt.mutableListOf(AldaTorCreationOneFragment.Companion.newInstance(), AldaTorCreationTwoFragment.Companion.newInstance()));
                return;
            }
        }
        // Restore the unfinished clone that was saved when leaving the recording page
        AldaTorPrefs aldaTorPrefs = AldaTorPrefs.INSTANCE;
        BaseActivity baseActivity = this;
        // Reached with no detail extra, or with a detail whose prompt is null or empty; in the
        // second case the detail's name and description stay unless a saved state overwrites them.
        AldaTorState load = aldaTorPrefs.load(baseActivity);
        if (load != null) {
            ((AldaTorCreationViewModel) getViewModel()).getAvatarName().set(load.getName());
            ((AldaTorCreationViewModel) getViewModel()).getModelDesc().set(load.getImageHeader());
            ((AldaTorCreationViewModel) getViewModel()).getSoundSex().set(load.getSex());
            ((AldaTorCreationViewModel) getViewModel()).getStyleList().setValue(load.getList());
            ((AldaTorCreationBinding) getMBinding()).pager.post(() -> ((AldaTorCreationBinding) getMBinding()).pager.setCurrentItem(1, false));
        }
        this.fragmentList.addAll(CollectionsKt.mutableListOf(AldaTorCreationOneFragment.Companion.newInstance(), AldaTorCreationTwoFragment.Companion.newInstance()));
    }

    @Override
    public void initListener(Bundle bundle) {
        ((AldaTorCreationViewModel) getViewModel()).getPathEvent().observe(this, s -> onSubmitEvent(this, s));
        ((AldaTorCreationViewModel) getViewModel()).getMessageEvent().observe(this, s -> onBackEvent(this, s));
    }

    public final void requestRecordPermission() {
        // The name is checked before the image, so only the first missing one is reported; each
        // counts as missing when null or empty.
        if (((String) ((AldaTorCreationViewModel) getViewModel()).getAvatarName().get()) == null || ((String) ((AldaTorCreationViewModel) getViewModel()).getAvatarName().get()).length() == 0) {
            MessageUtil.showMessage(getString(R.string.text_enter_name));
        } else if (((String) ((AldaTorCreationViewModel) getViewModel()).getModelDesc().get()) == null || ((String) ((AldaTorCreationViewModel) getViewModel()).getModelDesc().get()).length() == 0) {
            MessageUtil.showMessage(getString(R.string.text_upload_image));
        } else {
            // Reached only when both fields are filled; PermissionListener decides whether the
            // pager moves on.
            XXPermissions.with(this).permission(new String[]{"android.permission.RECORD_AUDIO"}).interceptor(new PermissionInterceptor()).request(new PermissionListener(this));
        }
    }

    @Override
    public void finish() {
        // Keep the progress when leaving from the recording page without a back event
        if (((AldaTorCreationViewModel) getViewModel()).getMessageEvent().getValue() == null) {
            // getOrNull returns null for an index outside the list, so an empty fragment list
            // skips the save instead of throwing.
            Fragment fragment = CollectionsKt.getOrNull(this.fragmentList, ((AldaTorCreationBinding) getMBinding()).pager.getCurrentItem());
            if (fragment instanceof AldaTorCreationTwoFragment) {
                AldaTorCreationTwoFragment aldaTorCreationTwoFragment = (AldaTorCreationTwoFragment) fragment;
                // Saves the name, image, sex and the second page's adapter data, the same fields
                // initData restores from AldaTorPrefs.
                AldaTorPrefs.INSTANCE.save(this, (String) ((AldaTorCreationViewModel) getViewModel()).getAvatarName().get(), (String) ((AldaTorCreationViewModel) getViewModel()).getModelDesc().get(), (Integer) ((AldaTorCreationViewModel) getViewModel()).getSoundSex().get(), aldaTorCreationTwoFragment.getAdapter().getData());
            }
        }
        super.finish();
    }

    public final void finishWithResult() {
        // Event code 4011 with an empty payload is posted before finish, which then skips the
        // progress save because the message event already holds a value.
        EventBus.getDefault().post(new EventMessage<>(4011, ""));
        finish();
    }
}
