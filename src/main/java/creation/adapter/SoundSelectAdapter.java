/*
 * Lists sound entries, each holding a title, a name and a URL, and shows only the name in each
 * row.
 */
package creation.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SoundSelectAdapter extends BaseQuickAdapter<SoundSelectAdapter.SoundItem, BaseViewHolder> {
    
    public SoundSelectAdapter() {
        super(R.layout.item_sound_select_list, null);
    }
    
    @java.lang.Override
    public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder,
    creation.adapter.SoundSelectAdapter.SoundItem item) {
        // String.valueOf turns a null name into the text "null" instead of throwing.
        holder.setText(R.id.tv_sound_name, String.valueOf(item.getName()));
    }
    
    /**
     * Mutable holder for one sound; this adapter reads only its name.
     */
    public static final class SoundItem {
        public java.lang.String title;
        public java.lang.String url;
        public java.lang.String name;
        
        /**
         * Arguments come in the order title, name, url, which differs from the field order, so
         * callers must pass the name second and the URL third.
         */
        public SoundItem(java.lang.String title, java.lang.String name, java.lang.String url) {
            super();
            this.title = title;
            this.url = url;
            this.name = name;
        }
        
        public final java.lang.String getTitle() {
            return title;
        }
        
        public final void setTitle(java.lang.String title) {
            this.title = title;
        }
        
        public final java.lang.String getUrl() {
            return url;
        }
        
        public final void setUrl(java.lang.String url) {
            this.url = url;
        }
        
        public final java.lang.String getName() {
            return name;
        }
        
        public final void setName(java.lang.String name) {
            this.name = name;
        }
    }
}
