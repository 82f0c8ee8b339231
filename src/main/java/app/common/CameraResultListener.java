/*
 * Turns the picture selector's camera result into file paths for a caller's callback, which gets
 * the activity, the paths and the original media list, in that order. An empty result shows a
 * failure message instead, and the callback is not run.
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

public final class CameraResultListener implements OnResultCallbackListener<LocalMedia> {
    public final Function3 block;
    public final FragmentActivity activity;

    public CameraResultListener(Function3 block, FragmentActivity activity) {
        this.block = block;
        this.activity = activity;
    }

    /**
     * A cancelled capture only shows a message; the callback is not invoked.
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
            // Paths stay index-aligned with result because each item adds exactly one entry: its
            // compressed path when non-empty, else its real path.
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
