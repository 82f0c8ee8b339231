/*
 * Binds each MenuItem2 to one row of the item_home_item layout. The title goes to the name text.
 * The logo comes from the item's local icon resource when its image URL is empty, and from
 * ImageLoader otherwise.
 */
package app.creation;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;

import image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MenuItem2, BaseViewHolder> {
    /**
     * Type codes for MenuItem2.type; convert binds every row the same way whatever the type.
     */
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_8 = 8;
    public static final int ITEM_TYPE_9 = 9;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_17 = 17;

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);

    public HomeItemAdapter() {
        super(R.layout.item_home_item, null);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, @org.jetbrains.annotations.NotNull MenuItem2 item) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.tv_name, item.getTitle());
        ImageView ivLogo = (ImageView) baseViewHolder.getView(R.id.iv_logo);
        // TextUtils.isEmpty is true for null as well as "", so a null URL also falls back to
        // iconRes.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            ivLogo.setImageResource(item.getIconRes());
        } else {
            ImageLoader.loadImage(ivLogo, getContext(), item.getImageUrl(), 0, null, null, 28, null);
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor just delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
