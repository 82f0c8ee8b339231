/*
 * Derives a device identifier string and a shortened app version name from platform and app
 * information. deviceId builds a digit seed from the lengths of several Build fields and the
 * joined ABI list. It puts the seed's hash in the UUID's high 64 bits. The low 64 bits hold the
 * hash of the serial, read by reflection, or of the current time when that read fails.
 * shortVersionName trims a dotted version to its first two parts.
 */
package app.common;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import kotlin.text.Regex;

import java.util.Calendar;
import java.util.Collection;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nAppExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppExt.kt\ncom/zt/commonlib/ext/AppExtKt\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,60:1\n37#2:61\n36#2,3:62\n*S KotlinDebug\n*F\n+ 1 AppExt.kt\ncom/zt/commonlib/ext/AppExtKt\n*L\n16#1:61\n16#1:62,3\n*E\n"})
public final class AppExtKt {
    @org.jetbrains.annotations.NotNull
    public static final String deviceId() {
        // Stays empty if joining fails, which still adds a 0 digit to the seed.
        String abiString = "";
        String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
        Intrinsics.checkNotNull(SUPPORTED_ABIS);
        try {
            String joined = "";
            // ABIs are joined with no separator, so only their total length affects the seed; e.g.
            // "arm64-v8a" plus "armeabi-v7a" is 20 characters and gives the digit 0.
            for (String abi : SUPPORTED_ABIS) {
                joined = joined + abi;
            }
            abiString = joined;
        } catch (Exception unused) {
        }
        // Seed made of the last digit of each build property's length
        String seed = "35";
        // Each non-null field adds one digit, e.g. a 12-character brand appends 2; a null field
        // adds nothing, so the seed's length depends on how many fields are set.
        if (Build.BOARD != null) {
            seed = "35" + (Build.BOARD.length() % 10);
        }
        if (Build.BRAND != null) {
            seed = seed + (Build.BRAND.length() % 10);
        }
        if (abiString != null) {
            seed = seed + (abiString.length() % 10);
        }
        if (Build.DEVICE != null) {
            seed = seed + (Build.DEVICE.length() % 10);
        }
        if (Build.MANUFACTURER != null) {
            seed = seed + (Build.MANUFACTURER.length() % 10);
        }
        if (Build.MODEL != null) {
            seed = seed + (Build.MODEL.length() % 10);
        }
        if (Build.PRODUCT != null) {
            seed = seed + (Build.PRODUCT.length() % 10);
        }
        try {
            // Reads SERIAL reflectively; any failure, including a null value whose toString
            // throws, falls into the time-based branch below.
            String serialNumber = Build.class.getField("SERIAL").get(null).toString();
            String uuid = new UUID((long) seed.hashCode(), (long) serialNumber.hashCode()).toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            return uuid;
        } catch (Exception unused2) {
            // Uses the current millisecond time, so on this path repeated calls on the same device
            // can return different UUIDs.
            String time = "" + Calendar.getInstance().getTimeInMillis();
            String uuid = new UUID((long) seed.hashCode(), (long) time.hashCode()).toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            return uuid;
        }
    }

    @org.jetbrains.annotations.NotNull
    public static final String shortVersionName() {
        // The not-null check runs before the emptiness test, so a null name fails here rather than
        // becoming "".
        String versionName = AppUtils.getAppVersionName();
        Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName(...)");
        if (TextUtils.isEmpty(versionName)) {
            versionName = "";
        } else {
            // Splits on a literal dot; e.g. "2.10.3" has three parts and becomes "2.10", while
            // "2.10" or "3" is returned as is.
            String[] parts = (String[]) ((Collection) new Regex("\\.").split(versionName, 0)).toArray(new String[0]);
            if (parts.length > 2) {
                versionName = parts[0] + "." + parts[1];
            }
        }
        return versionName;
    }
}
