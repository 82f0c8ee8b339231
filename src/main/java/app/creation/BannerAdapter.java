/*
 * Binds ad notice entries into banner pages. Each page inflates item_home_banner, and bindData
 * loads the entry's big image into the iv_banner view with rounded corners through ImageLoader,
 * using the Context given at construction.
 */
package app.creation;

import android.content.Context;
import android.widget.ImageView;

import com.alneza.huitun.R;
import com.alneza.huitun.bean.AdNoticeBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import app.common.ViewExtKt;

import com.zhpan.bannerview.BaseViewHolder;

import image.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerAdapter extends BaseBannerAdapter<AdNoticeBean> {

    /**
     * Held for the adapter's whole life because every bind passes it to ImageLoader.
     */
    @NotNull
    public final Context context;

    public BannerAdapter(@NotNull Context context) {
        super();
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @Override
    public int getLayoutId(int i) {
        // Every page uses this one layout, whatever view type the banner passes in.
        return R.layout.item_home_banner;
    }

    @Override
    public void bindData(@Nullable BaseViewHolder<AdNoticeBean> dlBannerViewHolder,
                  @Nullable AdNoticeBean adNoticeBean, int position, int pageSize) {

        if (dlBannerViewHolder != null) {
            ImageView imageView = (ImageView) dlBannerViewHolder.findViewById(R.id.iv_banner);
            if (imageView != null) {
                // A null entry or a null image URL loads the empty string instead, and the corner
                // radius is dpToPxFloat(5).
                ImageLoader.loadRounded(imageView, this.context,
                        adNoticeBean == null || adNoticeBean.getBigImage() == null ? "" : adNoticeBean.getBigImage(),
                        ViewExtKt.dpToPxFloat(5));
            }
        }

        if (dlBannerViewHolder != null) {
            dlBannerViewHolder.setOnClickListener(R.id.iv_banner, (v) -> {
            });
        }
    }
}
