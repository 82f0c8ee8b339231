/*
 * Pages through ArtisticDetailPageFragment instances in a fragment pager whose list is held by a
 * differ from the base class. The pages are the fragments themselves: createFragment returns the
 * instance at that position in the differ's current list instead of building a new one. A static
 * DiffUtil callback, also reachable through Companion, decides item identity by hash code and
 * content equality by the work id of each fragment's art detail.
 */
package drawing.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;

import com.alneza.huitun.ui.drawing.fragment.ArtisticDetailPageFragment;

import org.jetbrains.annotations.NotNull;

import app.base.BaseDiffPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 作品详情 分页适配器
 */
public final class ArtisticDetailPagerAdapter extends BaseDiffPagerAdapter<ArtisticDetailPageFragment> {

    /**
     * Static holder that exposes the shared diff callback through getDiffCallback.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * 同一实例视为同一项，作品 ID 相同视为内容相同
     */
    @NotNull
    public static final DiffUtil.ItemCallback<ArtisticDetailPageFragment> diffCallback =
            new DiffUtil.ItemCallback<>() {
                @Override
                public boolean areItemsTheSame(@NotNull ArtisticDetailPageFragment oldItem,
                                               @NotNull ArtisticDetailPageFragment newItem) {
                    // androidx Fragment's hashCode is final and identity-based, so two entries
                    // count as the same item only when they are the same fragment object.
                    return oldItem.hashCode() == newItem.hashCode();
                }

                @Override
                public boolean areContentsTheSame(@NotNull ArtisticDetailPageFragment oldItem,
                                                  @NotNull ArtisticDetailPageFragment newItem) {
                    // Intrinsics.areEqual is a null-tolerant equals, so two null work ids count as
                    // equal content.
                    return Intrinsics.areEqual(oldItem.getArtDetail().getDrawWorkId(),
                            newItem.getArtDetail().getDrawWorkId());
                }
            };


    public ArtisticDetailPagerAdapter(@NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    @NotNull
    public DiffUtil.ItemCallback<ArtisticDetailPageFragment> getItemCallback() {
        return diffCallback;
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // The position must lie within the current list, or get throws IndexOutOfBoundsException.
        ArtisticDetailPageFragment obj = getDiffer().getCurrentList().get(position);
        return obj;
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final DiffUtil.ItemCallback<ArtisticDetailPageFragment> getDiffCallback() {
            return diffCallback;
        }
    }
}
