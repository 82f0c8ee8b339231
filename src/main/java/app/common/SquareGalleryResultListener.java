/*
 * Handles gallery selections made with cropping configured, mapping each chosen image to one file
 * path. The activity, those paths and the original media list are passed to the caller's callback.
 * An empty selection shows a failure message, and the callback is skipped.
 */
package app.common;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.common.MessageUtil;

public final class SquareGalleryResultListener implements OnResultCallbackListener<LocalMedia> {
    public final Function3 block;
    public final FragmentActivity activity;

    public SquareGalleryResultListener(Function3 block, FragmentActivity activity) {
        this.block = block;
        this.activity = activity;
    }

    /**
     * Cancelling is silent: there is no message and no callback.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        BooleanExt outcome;
        if (result.isEmpty()) {
            MessageUtil.showMessage("选择图片失败");
            outcome = new WithData<>(Unit.INSTANCE);
        } else {
            outcome = Otherwise.INSTANCE;
        }
        if (outcome instanceof WithData) {
            ((WithData<?>) outcome).getData();
        } else {
            ArrayList<String> path = new ArrayList<>();
            // The cropped path comes first, then the compressed path, then the real one, so paths
            // keeps one entry per item in the same order as result.
            for (LocalMedia localMedia : result) {
                if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                    path.add(localMedia.getCutPath());
                } else if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                    path.add(localMedia.getCompressPath());
                } else {
                    path.add(localMedia.getRealPath());
                }
            }

            block.invoke(activity, path, result);
        }
    }

}
