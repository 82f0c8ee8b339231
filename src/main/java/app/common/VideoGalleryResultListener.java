/*
 * Converts a video gallery selection into file paths for the caller's callback, which also
 * receives the activity and the original media list. An empty selection shows a video failure
 * message, and the callback does not run.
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

public final class VideoGalleryResultListener implements OnResultCallbackListener<LocalMedia> {
    public final Function3 block;
    public final FragmentActivity activity;

    public VideoGalleryResultListener(
            Function3 block,
            FragmentActivity activity
    ) {
        this.block = block;
        this.activity = activity;
    }

    /**
     * Cancelling the video picker does nothing.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // outcome is a WithData for an empty list, which keeps control out of the path-building
        // branch below.
        BooleanExt outcome;
        if (result.isEmpty()) {
            MessageUtil.showMessage("选择视频失败");
            outcome = new WithData<>(Unit.INSTANCE);
        } else {
            outcome = Otherwise.INSTANCE;
        }
        if (outcome instanceof WithData) {
            ((WithData<?>) outcome).getData();
        } else {
            // One path per selected video, the compressed file when its path is non-empty, else
            // the real path, so indices match result.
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
