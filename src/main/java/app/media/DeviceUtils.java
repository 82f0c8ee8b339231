/*
 * Static helpers that read device and app identifiers from the platform, most of them falling back
 * through a chain of sources when one is empty. getDeviceId2 and getUniqueId end by generating a
 * value and saving it in KvStore under a fixed key, so later calls return that same value.
 * getSerial falls back to getPseudoUniqueId, which builds a UUID from build-property lengths.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.UUID;

public class DeviceUtils {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceId2(Context context) {
        String deviceId;
        try {
            // Any exception, such as a missing permission, is caught and handled like an empty
            // result, so the chain moves on to ANDROID_ID.
            deviceId = getTelephonyManager(context).getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = null;
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(deviceId)) {
            // The key "did" holds the generated fallback, which is written below only when every
            // earlier source was empty.
            deviceId = KvStore.INSTANCE.getString("did", "");
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UuidGenerator.generate();
            KvStore.INSTANCE.putString("did", deviceId);
        }
        return deviceId;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSerial() {
        String serial;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            serial = Build.SERIAL;
        } else {
            try {
                // Reads the ro.serialno system property by reflection; any failure leaves an empty
                // serial, which the check below replaces.
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                serial = (String) get.invoke(c, "ro.serialno");
            } catch (Exception e) {
                e.printStackTrace();
                serial = "";
            }
        }
        // The literal "unknown" is handled the same way as an empty serial.
        if (TextUtils.isEmpty(serial) || serial.equals("unknown")) {
            serial = getPseudoUniqueId();
        }
        return serial;
    }

    public static String getPseudoUniqueId() {
        String[] supportedABIS = Build.SUPPORTED_ABIS;
        String abi = "";
        try {
            for (String s : supportedABIS) {
                abi += s;
            }
        } catch (Exception e) {

        }
        // Each non-null build string appends one digit, its length mod 10; for example, a BOARD of
        // length 12 appends 2. The hashCode of the whole string becomes the UUID's high half.
        String pseudoId = "35";
        if (Build.BOARD != null) pseudoId += Build.BOARD.length() % 10;
        if (Build.BRAND != null) pseudoId += Build.BRAND.length() % 10;
        if (abi != null) pseudoId += abi.length() % 10;
        if (Build.DEVICE != null) pseudoId += Build.DEVICE.length() % 10;
        if (Build.MANUFACTURER != null) pseudoId += Build.MANUFACTURER.length() % 10;
        if (Build.MODEL != null) pseudoId += Build.MODEL.length() % 10;
        if (Build.PRODUCT != null) pseudoId += Build.PRODUCT.length() % 10;

        String serial;
        try {
            serial = Build.class.getField("SERIAL").get(null).toString();
            // The serial's hashCode fills the low half; if reading SERIAL throws, the current time
            // in millis is used instead, so that result differs from call to call.
            return new UUID(pseudoId.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            serial = "" + Calendar.getInstance().getTimeInMillis();
        }
        return new UUID(pseudoId.hashCode(), serial.hashCode()).toString();
    }

    public static String getMacAddress2(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getUniqueId(Context context) {
        String uniqueId = getDeviceId2(context);
        if (!TextUtils.isEmpty(uniqueId)) return uniqueId;

        uniqueId = getMacAddress2(context);
        // Colons are stripped, so "AA:BB:CC:DD:EE:FF" is returned as "AABBCCDDEEFF".
        if (!TextUtils.isEmpty(uniqueId)) return uniqueId.replace(":", "");

        uniqueId = getAndroidId(context);
        if (!TextUtils.isEmpty(uniqueId)) return uniqueId;

        // A separate key, "UUID", holds this method's random fallback, apart from the "did" value
        // used by getDeviceId2.
        uniqueId = KvStore.INSTANCE.getString("UUID", "");
        if (!TextUtils.isEmpty(uniqueId)) return uniqueId;

        uniqueId = UUID.randomUUID().toString();
        KvStore.INSTANCE.putString("UUID", uniqueId);

        return uniqueId;
    }

    public static String getVersionName() {
        String versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        if (TextUtils.isEmpty(versionName)) {
            return null;
        }
        String[] split = versionName.split("\\.");
        // Keeps only the first two parts when there are more than two: "1.2.3" gives "1.2", while
        // "1.2" is returned as is.
        return split.length > 2 ? split[0] + "." + split[1] : versionName;
    }
}
