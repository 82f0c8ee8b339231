// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): images to swipe through, full screen, with a save button.
package com.lxj.xpopup.core;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    protected final List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected ImageView srcView;
    protected int position;
    protected boolean isShowSaveBtn = true;
    protected int bgColor = 0xFF000000;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        addView(popupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view the images are shown from and the position of its image in the list. */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        // This stub uses srcView only as a fallback picture for its own position. There is no
        // transition that grows the image out of srcView, which XPopup's viewer animates on open
        // and close.
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(bgColor);
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewPager2 pager = new ViewPager2(context);
        root.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        root.addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        ((LayoutParams) indicator.getLayoutParams()).bottomMargin = (int) (24 * density);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int viewType) {
                // A plain ImageView with FIT_CENTER scaling, so images cannot be pinch-zoomed or
                // dragged down to close. XPopup's viewer shows each image in a zoomable photo view
                // inside a drag-to-dismiss container.
                ImageView image = new ImageView(p.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setOnClickListener(v -> dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
                ImageView image = (ImageView) holder.itemView;
                if (imageLoader != null) {
                    imageLoader.loadImage(pos, urls.get(pos), image);
                } else if (srcView != null && pos == position) {
                    image.setImageDrawable(srcView.getDrawable());
                }
            }

            @Override
            public int getItemCount() {
                return urls.isEmpty() && srcView != null ? 1 : urls.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                position = pos;
                indicator.setText(urls.size() > 1 ? (pos + 1) + "/" + urls.size() : "");
            }
        });
        if (position >= 0 && position < urls.size()) {
            pager.setCurrentItem(position, false);
        }
        if (isShowSaveBtn) {
            TextView save = new TextView(context);
            save.setText("\u2193");
            save.setTextColor(0xFFFFFFFF);
            save.setTextSize(22);
            int pad = (int) (12 * density);
            save.setPadding(pad, pad, pad, pad);
            save.setOnClickListener(v -> save());
            root.addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END));
        }
        return root;
    }

    /** Copies the current image into the gallery, off the main thread. */
    protected void save() {
        if (imageLoader == null || position < 0 || position >= urls.size()) {
            return;
        }
        final Context context = getContext().getApplicationContext();
        final Object url = urls.get(position);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            File file = imageLoader.getImageFile(context, url);
            if (file != null) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (InputStream in = new FileInputStream(file);
                         OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while (out != null && (n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        saved = out != null;
                    } catch (Exception ignored) {
                        saved = false;
                    }
                }
            }
            final boolean ok = saved;
            main.post(() -> Toast.makeText(context, ok ? "\u2713" : "\u2717", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
