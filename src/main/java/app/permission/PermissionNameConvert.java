/*
 * Maps a list of Android permission strings to display names. labelOf picks a string resource for
 * known permissions, and getPermissionNames resolves it through the Context, keeping each name
 * once in first-seen order.
 */
package app.permission;

import android.content.Context;

import com.zt.commonlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns requested permissions into the names shown to the user: the permissions of one group
 * (storage, images and videos, music and audio, camera, microphone, phone) give that group's label
 * once; any other permission keeps its manifest name.
 */
public final class PermissionNameConvert {

    private PermissionNameConvert() {}

    /**
     * A null list gives an empty list. For READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and
     * CAMERA the result holds the storage label and then the camera label, since the second
     * storage permission maps to a name already present.
     */
    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        if (permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            int labelId = labelOf(permission);
            // 0 means no label, so the raw permission string is used; a null permission thus
            // yields null and is skipped below.
            String name = labelId != 0 ? context.getString(labelId) : permission;
            if (name != null && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Returns 0 for null and for any permission not listed below; the caller treats 0 as having no
     * resource.
     */
    private static int labelOf(String permission) {
        if (permission == null) {
            return 0;
        }
        switch (permission) {
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return R.string.common_permission_storage;
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
                return R.string.common_permission_image_and_video;
            case "android.permission.READ_MEDIA_AUDIO":
                return R.string.common_permission_music_and_audio;
            case "android.permission.CAMERA":
                return R.string.common_permission_camera;
            case "android.permission.RECORD_AUDIO":
                return R.string.common_permission_microphone;
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.CALL_PHONE":
            case "android.permission.ADD_VOICEMAIL":
            case "android.permission.USE_SIP":
            case "android.permission.READ_PHONE_NUMBERS":
            case "android.permission.ANSWER_PHONE_CALLS":
                return R.string.common_permission_phone;
            default:
                return 0;
        }
    }
}
