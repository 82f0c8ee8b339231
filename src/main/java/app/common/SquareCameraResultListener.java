/*
 * Handles the camera result when cropping was configured, turning each captured item into one file
 * path. The caller's callback gets the activity, those paths and the original media list. An empty
 * result shows a failure message and skips the callback.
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

public final class SquareCameraResultListener implements OnResultCallbackListener<LocalMedia> {
    public final Function3 block;
    public final FragmentActivity activity;

    public SquareCameraResultListener(Function3 block, FragmentActivity activity) {
        this.block = block;
        this.activity = activity;
    }

    /**
     * A cancelled capture shows a message and never reaches the callback.
     */
    @Override
    public void onCancel() {
        MessageUtil.showMessage("取消拍照");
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
            // Each item takes its first non-empty path, in the order cropped, compressed, real.
            // For example, an item with no crop output but a compressed file contributes the
            // compressed path.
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
