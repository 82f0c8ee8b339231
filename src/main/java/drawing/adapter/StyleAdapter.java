/*
 * Binds DrawStyleBean items into item_art_text_common rows. Each row shows the style name, hides
 * the delete icon, and gets a bordered background when the item is checked or a plain one
 * otherwise. The choice goes through an Option value: Some wraps the holder returned by the
 * bordered-background call, and DefaultLocaleSource.INSTANCE stands for the unchecked case that
 * the second branch handles.
 */
package drawing.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;

import app.common.DefaultLocaleSource;
import app.common.Option;
import app.common.Some;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nStyleAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StyleAdapter.kt\ncom/zbkj/huitun/ui/drawing/adapter/StyleAdapter\n+ 2 BooleanExt.kt\ncom/zt/commonlib/ext/BooleanExtKt\n*L\n1#1,26:1\n12#2,4:27\n23#2,4:31\n*S KotlinDebug\n*F\n+ 1 StyleAdapter.kt\ncom/zbkj/huitun/ui/drawing/adapter/StyleAdapter\n*L\n20#1:27,4\n22#1:31,4\n*E\n")
public final class StyleAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DrawStyleBean, BaseViewHolder> {
    public StyleAdapter() {
        super(R.layout.item_art_text_common, null);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, @org.jetbrains.annotations.NotNull DrawStyleBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_name, item.getStyleName());
        // The delete icon is hidden for every row, checked or not.
        holder.setGone(R.id.iv_delete, true);
        Option obj;
        if (item.isCheck()) {
            // The bordered background is applied while the Some is built, so the Some branch below
            // only reads the value back.
            obj = new Some<>(holder.setBackgroundResource(R.id.layout_main, R.drawable.shape_bg_333333_border_pr_r40));
        } else {
            obj = DefaultLocaleSource.INSTANCE;
        }
        if (obj instanceof Some) {
            ((Some) obj).getValue();
        } else if (!Intrinsics.areEqual(obj, DefaultLocaleSource.INSTANCE)) {
            // Not reachable, because obj is only ever assigned a Some or the DefaultLocaleSource
            // sentinel above.
            throw new NoWhenBranchMatchedException();
        } else {
            // Unchecked rows get the plain background in place of the bordered one.
            holder.setBackgroundResource(R.id.layout_main, R.drawable.shape_bg_333333_r40);
        }
    }
}
