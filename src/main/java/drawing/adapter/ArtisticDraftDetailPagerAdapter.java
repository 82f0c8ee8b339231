/*
 * Pages through ArtisticDraftDetailPageFragment instances, with the list of pages managed by a
 * differ from BaseDiffPagerAdapter. createFragment hands back the fragment already stored at that
 * position in the differ's current list, so the pages are the caller's own instances. The shared
 * static DiffUtil callback, also exposed through Companion, treats entries as the same item when
 * their hash codes match and as having the same content when their art details share a work id.
 */
package drawing.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;

import com.alneza.huitun.ui.drawing.fragment.ArtisticDraftDetailPageFragment;

import org.jetbrains.annotations.NotNull;

import app.base.BaseDiffPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description 作品草稿箱 详情分页适配器
 */
public final class ArtisticDraftDetailPagerAdapter extends BaseDiffPagerAdapter<ArtisticDraftDetailPageFragment> {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final DiffUtil.ItemCallback<ArtisticDraftDetailPageFragment> diffCallback = new DiffUtil.ItemCallback<ArtisticDraftDetailPageFragment>() {
        @Override
        public boolean areItemsTheSame(@NotNull ArtisticDraftDetailPageFragment oldItem, @NotNull ArtisticDraftDetailPageFragment newItem) {
            // Fragment.hashCode is final and inherited from Object, so two entries match only when
            // they are the same fragment instance.
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean areContentsTheSame(@NotNull ArtisticDraftDetailPageFragment oldItem, @NotNull ArtisticDraftDetailPageFragment newItem) {
            // The comparison is null-tolerant: two null work ids are treated as equal, and a null
            // against a non-null id is treated as different.
            return Intrinsics.areEqual(oldItem.getArtDetail().getDrawWorkId(), newItem.getArtDetail().getDrawWorkId());
        }
    };

    @Override
    @NotNull
    public DiffUtil.ItemCallback<ArtisticDraftDetailPageFragment> getItemCallback() {
        // The same static instance is returned on every call, so all adapters of this type share
        // one callback.
        return diffCallback;
    }

    public ArtisticDraftDetailPagerAdapter(@NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // The fragment is reused from the list rather than created here, so the same instance must
        // not be placed in the list twice.
        ArtisticDraftDetailPageFragment artisticDetailPageFragment = getDiffer().getCurrentList().get(position);
        return artisticDetailPageFragment;
    }


    /**
     * 伴生对象：提供 diffCallback 的静态访问方法
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * 提供静态可见的 DiffUtil 回调访问入口
         */
        @NotNull
        public final DiffUtil.ItemCallback<ArtisticDraftDetailPageFragment> getDiffCallback() {
            return diffCallback;
        }
    }
}
