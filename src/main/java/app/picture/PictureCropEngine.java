/*
 * Starts UCrop for an image chosen in the picker. The crop is square, the output file is named
 * CROP_ plus a generated name with .jpg, it is placed in a "Sandbox" folder under the external
 * cache directory, and Glide is used as UCrop's image loader. The static helpers decide whether a
 * Context still belongs to a live Activity, and the loader uses them to skip loads for a finishing
 * or destroyed one.
 */
package app.picture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.request.transition.Transition;

public class PictureCropEngine implements CropEngine {

    /**
     * Delegates unchanged to isContextAlive.
     */
    public static boolean isContextActive(Context context) {
        return isContextAlive(context);
    }

    public static boolean isContextAlive(Context context) {
        // An Activity is itself a ContextWrapper, so it must be tested first. Only one level of
        // wrapping is unwrapped, and any other context, such as the application context, counts as
        // alive.
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return !isActivityDestroyed((Activity) baseContext);
            }
        }
        return true;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        // Returns true for null, and for an activity that is finishing or already destroyed.
        return activity.isFinishing() || activity.isDestroyed();
    }

    public final String getSandboxDir(Context context) {
        File f = context.getExternalCacheDir();
        File dir = new File(f.getAbsolutePath(), "Sandbox");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The returned path ends with a separator, so a file name can be appended directly. The
        // folder is created on first use.
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia,
                            ArrayList<LocalMedia> dataSource, int requestCode) {
        UCrop.Options options = new UCrop.Options();
        // A 1:1 aspect ratio forces a square crop.
        options.withAspectRatio(1, 1);
        options.setCropOutputPathDir(getSandboxDir(fragment.getContext()));
        String currentCropPath = currentLocalMedia.getAvailablePath();
        Uri inputUri;
        // Paths that PictureMimeType identifies as content or http are parsed as URIs as they
        // stand. Anything else is treated as a local file path and wrapped with Uri.fromFile.
        if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
            inputUri = Uri.parse(currentCropPath);
        } else {
            inputUri = Uri.fromFile(new File(currentCropPath));
        }
        // The output always gets a .jpg suffix, whatever the input format.
        String outputName = DateUtils.getCreateFileName("CROP_") + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(getSandboxDir(fragment.getContext()), outputName));
        ArrayList<String> dataCropSource = new ArrayList<>();
        // Collects the available path of every selected item and passes the list to UCrop together
        // with the current image.
        for (int i = 0; i < dataSource.size(); i++) {
            LocalMedia media = dataSource.get(i);
            dataCropSource.add(media.getAvailablePath());
        }
        UCrop uCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Glide.with rejects a destroyed Activity, so the load is skipped instead.
                if (!PictureCropEngine.isContextActive(context)) return;
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                if (!PictureCropEngine.isContextActive(context)) return;
                // override caps the decoded bitmap at maxWidth by maxHeight. The callback gets the
                // bitmap, or null if loading fails, and it is never called when the context is not
                // alive.
                Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });

            }
        });
        uCrop.withOptions(options);
        // The crop screen is launched through the fragment with requestCode, so its result is
        // delivered to that fragment.
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    }
}
