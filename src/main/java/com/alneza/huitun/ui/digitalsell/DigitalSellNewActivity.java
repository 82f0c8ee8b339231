/*
 * Shows the screen for putting an artwork up for sale, with a chosen sound style, a speed and a
 * volume. initData reads the artwork from the launch intent as JSON and parses its nested style
 * config, which initView then needs to show the cover image and which the next button needs for
 * its style id. The ViewModel holds all user choices: seek bars write speed and volume into it,
 * and the sound dialog sets its draw-style LiveData, which the observer in initListener shows. A
 * result posted by the ViewModel after submission opens a popup that closes the screen.
 */
package com.alneza.huitun.ui.digitalsell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;
import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.dialog.DialogCreationSoundSelect;
import com.alneza.huitun.ui.digitalsell.viewmodel.DigitalSellNewViewModel;
import com.zt.commonlib.base.BaseActivity;

import app.databinding.ActivityDigitalSellNewBinding;

import com.lxj.xpopup.XPopup;

import image.ImageLoader;

import kotlin.Unit;

public final class DigitalSellNewActivity extends BaseActivity<DigitalSellNewViewModel, ActivityDigitalSellNewBinding> {

    public static final Companion companion = new Companion();

    /**
     * Parsed from the launch intent; stays null when the extra is missing or empty.
     */
    public ArtisticDetailBean artisticDetailBean;

    /**
     * Stays null unless the artwork carries a non-empty style config string; while null, no cover
     * image is loaded and the next button does nothing.
     */
    public DrawStyleBean.StyleConfigData styleConfigData;

    @Override
    public int layoutId() {
        return R.layout.activity_digital_sell_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The key must match the one written by Companion.start; a missing or empty extra skips
        // all parsing.
        if (!((getIntent().getStringExtra("artisticDetailBean") == null || getIntent().getStringExtra("artisticDetailBean").length() == 0)))
        {
            artisticDetailBean = JSON.parseObject(getIntent().getStringExtra("artisticDetailBean"),new TypeReference<ArtisticDetailBean>(){});
            // The style config is itself a JSON string inside the artwork, so it takes a second
            // parse.
            if (artisticDetailBean != null && !((artisticDetailBean.getStyleConfigData() == null || artisticDetailBean.getStyleConfigData().length() == 0)))
            {
                styleConfigData = JSON.parseObject(artisticDetailBean.getStyleConfigData(),new TypeReference<DrawStyleBean.StyleConfigData>(){});
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.text_title_top_shelf_picks));

        if (styleConfigData != null)
        {
            ImageLoader.loadImageWithOptions(getMBinding().ivCreationDetail, getMContext(), styleConfigData.getAvatarDrawStyleImage(), 0, null, null, 28, null);
        }

        getMBinding().layoutSoundSelect.setOnClickListener(v -> {
            DrawStyleBean drawStyle;
            // Before any sound is picked, the dialog gets a blank DrawStyleBean rather than null.
            if (getViewModel().getDrawStyle().getValue() == null)
            {
                drawStyle = new DrawStyleBean();
            } else
            {
                drawStyle = getViewModel().getDrawStyle().getValue();
            }
            XPopup.Builder b = new XPopup.Builder(getMContext());
            b.asCustom(
                    new DialogCreationSoundSelect(getMContext(), drawStyle, drawStyleBean -> {
                        // Storing the pick in the LiveData is what updates the sound name and
                        // image, through the observer in initListener.
                        getViewModel().getDrawStyle().setValue(drawStyleBean);
                        return Unit.INSTANCE;
                    })
            ).show();
        });

        getMBinding().seekbarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress is in tenths, so progress 15 gives speed 1.5 and the label "+1.5".
                float res = progress / (float) 10.0;

                getViewModel().getSpeed().set(res);
                getMBinding().tvSeekbarSpeed.setText("+" + res);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        getMBinding().seekbarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Volume uses progress as is, so progress 30 stores 30 and shows "+30".
                int res = progress;
                getViewModel().getVolume().set(res);
                getMBinding().tvSeekbarVolume.setText("+" + res);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Listeners are attached first, so if the stored value moves the bar, the label and
        // ViewModel are updated too; speed 1.5 becomes progress 15, and the int cast drops any
        // finer part.
        getMBinding().seekbarSpeed.setProgress((int)(getViewModel().getSpeed().get()*10));
        getMBinding().seekbarVolume.setProgress(getViewModel().getVolume().get());

        getMBinding().btnNext.setOnClickListener(v -> {

            // Without a parsed style config there is no style id, so a tap does not submit.
            if (styleConfigData != null)
            {
                getViewModel().createAvatarVideoModelPublicDrawWork(styleConfigData.getAvatarDrawStyleId());
            }
        });

    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        getViewModel().getDrawStyle().observe(this, styleSelected -> {
            // (Setting the observed value again here re-notified this observer without end; the
            // value is already set.)

            getMBinding().tvSoundName.setText(styleSelected.getStyleName() + "");
            ImageView ivSoundName = getMBinding().ivSoundName;
            ImageLoader.loadImage(ivSoundName, getMContext(), styleSelected.getStyleImage(), 0, 4, null);
        });

        // Any value posted here means the submission went through; the payload is not read.
        getViewModel().getResultLiveData().observe(this, s -> {

            XPopup.Builder b = new XPopup.Builder(getMContext());
            // The popup cannot be dismissed by touching outside or pressing back, so the user must
            // tap a button; both callbacks close the screen.
            b
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm(
                            getString(R.string.text_toast_submit_success),
                            getString(R.string.text_toast_top_shelf_picks_tip),
                            "",
                            getString(R.string.text_toast_know),
                            () -> {
                                finish();
                            }, () -> {
                                finish();
                            },
                            true
                    )
                    .show();
        });
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Serializes the artwork to JSON under the key initData reads back.
         */
        public final void start(Context context, ArtisticDetailBean artisticDetailBean) {
            Intent starter = new Intent(context, DigitalSellNewActivity.class);
            starter.putExtra("artisticDetailBean", JSON.toJSONString(artisticDetailBean));
            context.startActivity(starter);
        }
    }
}
