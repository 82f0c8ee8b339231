/*
 * Turns the picture selector's gallery result into file paths for a caller's callback, which gets
 * the activity, the paths and the original media list. An empty result shows a failure message,
 * and the callback is not run.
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

public final class GalleryResultListener implements OnResultCallbackListener<LocalMedia> {
    public final Function3 block;
    public final FragmentActivity activity;

    public GalleryResultListener(Function3 block, FragmentActivity activity) {
        this.block = block;
        this.activity = activity;
    }

    /**
     * Cancelling the gallery does nothing: there is no message and no callback.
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
            // One entry per item keeps paths index-aligned with result; the compressed path wins
            // when non-empty, otherwise the real path is used.
            ArrayList<String> path = new ArrayList<>();
            for (LocalMedia localMedia : result) {
                if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                    path.add(localMedia.getCompressPath());
                } else {
                    path.add(localMedia.getRealPath());
                }
            }

            block.invoke(activity, path, result);
        }
    }

}
