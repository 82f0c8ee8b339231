/*
 * Builds human-readable explanations of why permissions are requested. describePermissions turns a
 * list of permissions into names through PermissionNameConvert, then appends one "name + colon
 * string + description" line per name, with each description from describePermission, and trims
 * the result. describePermission is a chain of equality checks: some branches compare against
 * localized strings from resources, others against raw manifest permission strings. Several
 * branches also gate on Build.VERSION.SDK_INT, so the same input can yield a description on one
 * device and an empty string on another.
 */
package app.permission;

import android.content.Context;
import android.os.Build;

import com.zt.commonlib.R;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionDescriptionConvert {
    @NotNull
    public static final PermissionDescriptionConvert INSTANCE = new PermissionDescriptionConvert();

    @JvmStatic
    @NotNull
    public static final String describePermissions(@NotNull Context context, @NotNull List<String> permissions) {
        StringBuilder builder = new StringBuilder();
        for (String permission : PermissionNameConvert.getPermissionNames(context, permissions)) {
            builder.append(permission);
            // Separator between the name and its description comes from a string resource, so its
            // exact text depends on the active locale.
            builder.append(context.getString(R.string.common_permission_colon));
            builder.append(INSTANCE.describePermission(context, permission));
            builder.append("\n");
        }
        CharSequence text = builder.toString();
        // strip leading and trailing characters <= ' '
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Characters with code 32 (space) or lower count as blank, which covers "\n" and "\t".
            // Example: for "A\n", end starts at 1; 'A' at index 0 sets startFound; '\n' at index 1
            // is blank, so end becomes 0; 'A' at index 0 is not blank, so the loop breaks.
            boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (isBlank) {
                    start++;
                } else {
                    startFound = true;
                }
            } else if (isBlank) {
                end--;
            } else {
                break;
            }
        }
        // Continuing the example, subSequence(0, 1) gives "A". For empty text, end is -1, the loop
        // never runs, and the result is "". For text that is all blank, start passes end and the
        // result is also "".
        return text.subSequence(start, end + 1).toString();
    }

    @NotNull
    public final String describePermission(@NotNull Context context, @Nullable String permission) {
        String description = "";
        // The first branches compare against localized names from resources rather than manifest
        // strings, and their descriptions are hard-coded literals instead of string resources.
        if (Intrinsics.areEqual(permission, context.getString(R.string.common_permission_storage))) {
            description = "申请存储权限--申请存储权限后方可调用照片选取、文件选取上传功能";
        } else if (Intrinsics.areEqual(permission, context.getString(R.string.common_permission_image_and_video))) {
            // Needs SDK 32 or higher, so on SDK 31 and below this branch yields "" even though the
            // name matched.
            if (Build.VERSION.SDK_INT >= 32) {
                description = "申请图片视频存储权限--图片视频存储权限后方可调用语音录制、视频录制、上传音频功能";
            }
        } else if (Intrinsics.areEqual(permission, context.getString(R.string.common_permission_music_and_audio))) {
            if (Build.VERSION.SDK_INT >= 32) {
                description = "申请音乐和音频权限--申请音乐和音频权限后方可调用语音录制、视频录制、上传音频功能";
            }
        } else if (Intrinsics.areEqual(permission, context.getString(R.string.common_permission_camera))) {
            description = "申请相机权限--申请相机权限后方可调用扫码、拍照功能";
        } else if (Intrinsics.areEqual(permission, context.getString(R.string.common_permission_microphone))) {
            description = "申请麦克风权限--申请麦克风权限后方可调用语音录制、视频录制、上传音频功能";
        } else if (Intrinsics.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION") || Intrinsics.areEqual(permission, "android.permission.ACCESS_COARSE_LOCATION") || Intrinsics.areEqual(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // Only the three location strings reach here. Below SDK 29 all three get the plain
            // location text. From SDK 29 on, fine and coarse still get it, because each contains
            // its own name, and only ACCESS_BACKGROUND_LOCATION gets the background text.
            description = (Build.VERSION.SDK_INT < 29 || StringsKt.contains(permission, "android.permission.ACCESS_FINE_LOCATION", false) || StringsKt.contains(permission, "android.permission.ACCESS_COARSE_LOCATION", false)) ? context.getString(R.string.common_permission_location) : context.getString(R.string.common_permission_location_background);
        } else if (Intrinsics.areEqual(permission, "android.permission.BODY_SENSORS") || Intrinsics.areEqual(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            // The SDK check picks the text, not the permission name: from SDK 33 on, both
            // BODY_SENSORS and BODY_SENSORS_BACKGROUND get the background wording.
            description = Build.VERSION.SDK_INT >= 33 ? context.getString(R.string.common_permission_body_sensors_background) : context.getString(R.string.common_permission_body_sensors);
        } else if (Intrinsics.areEqual(permission, "android.permission.BLUETOOTH_SCAN") || Intrinsics.areEqual(permission, "android.permission.BLUETOOTH_CONNECT") || Intrinsics.areEqual(permission, "android.permission.BLUETOOTH_ADVERTISE")) {
            // The three Bluetooth permissions share the nearby-devices text but only from SDK 31;
            // below that they return "".
            if (Build.VERSION.SDK_INT >= 31) {
                description = context.getString(R.string.common_permission_nearby_devices);
            }
        } else if (Intrinsics.areEqual(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
            if (Build.VERSION.SDK_INT >= 33) {
                description = context.getString(R.string.common_permission_nearby_devices);
            }
        } else if (Intrinsics.areEqual(permission, context.getString(R.string.common_permission_phone))) {
            description = "申请电话权限 -- 允许程序访问电话状态。并且可以进行快捷拨号。";
        } else if (Intrinsics.areEqual(permission, "android.permission.GET_ACCOUNTS") || Intrinsics.areEqual(permission, "android.permission.READ_CONTACTS") || Intrinsics.areEqual(permission, "android.permission.WRITE_CONTACTS")) {
            description = context.getString(R.string.common_permission_contacts);
        } else if (Intrinsics.areEqual(permission, "android.permission.READ_CALENDAR") || Intrinsics.areEqual(permission, "android.permission.WRITE_CALENDAR")) {
            description = context.getString(R.string.common_permission_calendar);
        } else if (Intrinsics.areEqual(permission, "android.permission.READ_CALL_LOG") || Intrinsics.areEqual(permission, "android.permission.WRITE_CALL_LOG") || Intrinsics.areEqual(permission, "android.permission.PROCESS_OUTGOING_CALLS")) {
            // Example: READ_CALL_LOG on SDK 28 returns the phone text; on SDK 29 it returns the
            // call-logs text.
            description = context.getString(Build.VERSION.SDK_INT >= 29 ? R.string.common_permission_call_logs : R.string.common_permission_phone);
        } else if (Intrinsics.areEqual(permission, "android.permission.ACTIVITY_RECOGNITION")) {
            // This branch always yields text: the api30 resource on SDK 30 and above, and the
            // api29 resource otherwise.
            description = context.getString(Build.VERSION.SDK_INT >= 30 ? R.string.common_permission_activity_recognition_api30 : R.string.common_permission_activity_recognition_api29);
        } else if (Intrinsics.areEqual(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
            if (Build.VERSION.SDK_INT >= 29) {
                description = context.getString(R.string.common_permission_access_media_location);
            }
        } else if (Intrinsics.areEqual(permission, "android.permission.SEND_SMS") || Intrinsics.areEqual(permission, "android.permission.RECEIVE_SMS") || Intrinsics.areEqual(permission, "android.permission.READ_SMS") || Intrinsics.areEqual(permission, "android.permission.RECEIVE_WAP_PUSH") || Intrinsics.areEqual(permission, "android.permission.RECEIVE_MMS")) {
            description = context.getString(R.string.common_permission_sms);
        } else if (Intrinsics.areEqual(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (Build.VERSION.SDK_INT >= 30) {
                description = context.getString(R.string.common_permission_all_file_access);
            }
        } else if (Intrinsics.areEqual(permission, "android.permission.REQUEST_INSTALL_PACKAGES")) {
            description = context.getString(R.string.common_permission_install_unknown_apps);
        } else if (Intrinsics.areEqual(permission, "android.permission.SYSTEM_ALERT_WINDOW")) {
            description = context.getString(R.string.common_permission_display_over_other_apps);
        } else if (Intrinsics.areEqual(permission, "android.permission.WRITE_SETTINGS")) {
            description = context.getString(R.string.common_permission_modify_system_settings);
        } else if (Intrinsics.areEqual(permission, "android.permission.NOTIFICATION_SERVICE")) {
            description = context.getString(R.string.common_permission_allow_notifications);
        } else if (Intrinsics.areEqual(permission, "android.permission.POST_NOTIFICATIONS")) {
            if (Build.VERSION.SDK_INT >= 33) {
                description = context.getString(R.string.common_permission_post_notifications);
            }
        } else if (Intrinsics.areEqual(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            description = context.getString(R.string.common_permission_allow_notifications_access);
        } else if (Intrinsics.areEqual(permission, "android.permission.PACKAGE_USAGE_STATS")) {
            description = context.getString(R.string.common_permission_apps_with_usage_access);
        } else if (Intrinsics.areEqual(permission, "android.permission.SCHEDULE_EXACT_ALARM")) {
            description = context.getString(R.string.common_permission_alarms_reminders);
        } else if (Intrinsics.areEqual(permission, "android.permission.ACCESS_NOTIFICATION_POLICY")) {
            description = context.getString(R.string.common_permission_do_not_disturb_access);
        } else if (Intrinsics.areEqual(permission, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
            description = context.getString(R.string.common_permission_ignore_battery_optimize);
        } else if (Intrinsics.areEqual(permission, "android.permission.BIND_VPN_SERVICE")) {
            description = context.getString(R.string.common_permission_vpn);
        } else if (Intrinsics.areEqual(permission, "android.permission.PICTURE_IN_PICTURE")) {
            description = context.getString(R.string.common_permission_picture_in_picture);
        } else if (Intrinsics.areEqual(permission, "com.android.permission.GET_INSTALLED_APPS")) {
            description = context.getString(R.string.common_permission_get_installed_apps);
        }
        // Empty text here still produces a "name + colon" line in describePermissions, so callers
        // see the name with nothing after the separator.
        return description;
    }
}
