/*
 * Binds MenuItem2 entries to rows of the item_mine_item layout the same way HomeItemAdapter does,
 * and keeps one static MINE_ITEMS menu list. mineItems clears and refills that list with resource
 * titles and returns it. Companion.getMineItems returns the same list without refilling, so it is
 * empty until mineItems has run. Every caller holds the same list object, so a later refill
 * changes what earlier callers see.
 */
package app.creation;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.zt.commonlib.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MineItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MenuItem2, BaseViewHolder> {
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);

    @org.jetbrains.annotations.NotNull
    public static final List<MenuItem2> MINE_ITEMS = new ArrayList<>();

    public MineItemAdapter() {
        super(R.layout.item_mine_item, null);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, @org.jetbrains.annotations.NotNull MenuItem2 item) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.iv_mine_name, item.getTitle());
        ImageView ivMineItem = (ImageView) baseViewHolder.getView(R.id.iv_mine_item);
        // A null or empty URL falls back to the local icon resource.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            ivMineItem.setImageResource(item.getIconRes());
        } else {
            ImageLoader.loadImage(ivMineItem, getContext(), item.getImageUrl(), 0, null, null, 28, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @org.jetbrains.annotations.NotNull
        public final List<MenuItem2> getMineItems() {
            // No refill here: the list holds whatever the last mineItems call left, possibly
            // nothing.
            return MineItemAdapter.MINE_ITEMS;
        }

        public Companion() {}
    }

    /** Fills MINE_ITEMS anew in the app's current language (it changes without a new process) and returns it. */
    public static List<MenuItem2> mineItems() {
        List<MenuItem2> arrayList = MINE_ITEMS;
        // Clearing first keeps repeated calls from stacking duplicates; after each call the list
        // holds exactly five items, with types 7, 2, 3, 4 and 5.
        arrayList.clear();
        arrayList.add(new MenuItem2(ITEM_TYPE_7, R.mipmap.icon_mine_cashier_manager, BaseApplication.Companion.requireInstance().getString(R.string.text_mine_item_purse)));
        // Literal types 2 to 5 equal ITEM_TYPE_2 to ITEM_TYPE_5; only the first entry names its
        // constant.
        arrayList.add(new MenuItem2(2, R.mipmap.icon_mine_service_customer, BaseApplication.Companion.requireInstance().getString(R.string.text_mine_item_service_customer)));
        arrayList.add(new MenuItem2(3, R.mipmap.icon_mine_setting, BaseApplication.Companion.requireInstance().getString(R.string.text_mine_item_setting)));
        arrayList.add(new MenuItem2(4, R.mipmap.icon_mine_mine_draw, BaseApplication.Companion.requireInstance().getString(R.string.text_mine_item_mine_draw)));
        arrayList.add(new MenuItem2(5, R.mipmap.icon_mine_mine_digital, BaseApplication.Companion.requireInstance().getString(R.string.text_mine_item_mine_digital)));
        return arrayList;
    }
}
