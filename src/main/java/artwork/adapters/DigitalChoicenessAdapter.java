package artwork.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.common.ViewExtKt;
import app.glide.GlideHelper;
import com.blankj.utilcode.util.q1_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import f7.f_2;

import p7.e_2;

import rr.l0_2;

import uu.d_2;

public final class DigitalChoicenessAdapter extends f_2<ArtisticDetailBean, BaseViewHolder> implements e_2 {

    /**
     * Two columns across the screen width, less 12dp between columns and 20dp on each side, then
     * height = width / 0.74. For example, a 1080px screen at 3x density gives (1080 - 36 - 120) /
     * 2 = 462, and 462 / 0.74 = 624.
     */
    public int itemHeight = (int)((int) ((q1_2.d() - ViewExtKt.dpToPxFloat(12f) - ViewExtKt.dpToPxFloat(20f) * 2) / 2.0f) / 0.74f);

    public DigitalChoicenessAdapter() {
        super(R.layout.item_digital_choiceness, null);
    }

    @Override
    public void convert(@d_2 BaseViewHolder holder, @d_2 ArtisticDetailBean item) {
        l0_2.p(holder, "holder");
        l0_2.p(item, "item");
        CardView cardView = holder.getView(R.id.layout_main);
        // Setting the height on each bind keeps every recycled card at the same fixed height.
        cardView.getLayoutParams().height = itemHeight;

        holder.setText(R.id.tv_poll_quantity, String.valueOf(item.getPollQuantity()))
                .setText(R.id.tv_popularity, String.valueOf(item.getPopularity()));

        holder.setText(R.id.tv_creation_name, item.getWorkTitle());

        ImageView iv_creation_detail = holder.getView(R.id.iv_creation_detail);
        if (item.getWorkCoverImage() == null || item.getWorkCoverImage().length() == 0) {
            iv_creation_detail.setVisibility(View.GONE);
        }else{
            iv_creation_detail.setVisibility(View.VISIBLE);
            // A scale type cached by an earlier load is applied before the image arrives, which
            // avoids a visible jump. When the value is null, the view keeps whatever scale type it
            // had before.
            if (item.getLocationHeight() != null && item.getLocationHeight() == 1) {//竖图
                iv_creation_detail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else if (item.getLocationHeight() != null && item.getLocationHeight() == 2) {//横图
                iv_creation_detail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            // The target sets the scale type from the real image size and saves it back into the
            // item for later binds.
            GlideHelper.getManagerForContext(getContext()).l(item.getWorkCoverImage())
                    .t1(new CoverImageTarget(iv_creation_detail, item));
        }
    }

}
