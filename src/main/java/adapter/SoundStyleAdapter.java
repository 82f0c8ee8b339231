package adapter;

import com.alneza.huitun.R;
import com.alneza.huitun.bean.AldaTorStyleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * One page per sentence of the voice-clone script: its place in the script, the sentence to
 * read, the example audio button and the check result of my recording of it.
 */
public final class SoundStyleAdapter extends BaseQuickAdapter<AldaTorStyleBean, BaseViewHolder> {

    public SoundStyleAdapter() {
        super(R.layout.item_sound_clone_creation, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull AldaTorStyleBean item) {
        // One-based place, e.g. "3/10" for position 2 in ten sentences.
        holder.setText(R.id.tv_sound_clone_creation_schedule, (holder.getLayoutPosition() + 1) + "/" + getData().size());
        holder.setText(R.id.tv_text_content, item.getText());
        // A pass wins over a reason; the label hides only when not passed and the reason is null
        // or empty.
        if (item.isPass()) {
            holder.setGone(R.id.tv_status, false);
            holder.setText(R.id.tv_status, getContext().getString(R.string.text_audio_record_pass));
        } else if (item.getReason() != null && !item.getReason().isEmpty()) {
            holder.setGone(R.id.tv_status, false);
            holder.setText(R.id.tv_status, item.getReason());
        } else {
            holder.setGone(R.id.tv_status, true);
        }
    }
}
