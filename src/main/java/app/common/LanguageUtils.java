/*
 * Handles language codes in three separate ways. It derives a code from the system's first
 * preferred locale, reads the saved choice from the default MMKV store, and turns a language
 * string into an integer type that it hands to LanguageManager. The methods share no state, and
 * only getSavedLanguage touches the store, through LANGUAGE_KEY.
 */
package app.common;

import android.content.Context;
import android.os.LocaleList;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import language.LanguageManager;

/**
 * 语言工具类
 */
public final class LanguageUtils {

    /**
     * 语言存储的 key
     */
    @NotNull
    public static final String LANGUAGE_KEY = "language";
    
    /**
     * 获取语言存储的 key
     */
    @NotNull
    public static String getLanguageKey() {
        return LANGUAGE_KEY;
    }
    
    /**
     * 获取当前系统语言
     */
    @NotNull
    public static String getLocaleCode() {
        // Only the first locale of the default list counts, so any secondary preferences the user
        // set are ignored.
        Locale locale = LocaleList.getDefault().get(0);
        Intrinsics.checkNotNull(locale);
        String language = locale.getLanguage();
        String tag = locale.toLanguageTag();
        
        return switch (language) {
            // Traditional Chinese needs an exact tag match: zh-Hant-TW gives "zh_TW", but a bare
            // zh-Hant or zh-SG falls through to "zh_CN".
            case "zh" -> switch (tag) {
                case "zh-HK", "zh-MO", "zh-TW", "zh-Hant-HK", "zh-Hant-MO", "zh-Hant-TW" ->
                        // 中文繁体
                        "zh_TW";
                default ->
                        // 中文简体
                        "zh_CN";
            };
            case "en" ->
                    // 英文
                    "en_US";
            // Any language other than Chinese or English also yields "zh_CN".
            default -> "zh_CN";
        };
    }
    
    /**
     * 获取保存的语言设置
     */
    @NotNull
    public static String getSavedLanguage() {
        MMKV store = PreferenceDelegatesKt.getDefaultStore();
        // Falls back to the string "default" when nothing is stored under the key.
        String saved = store.decodeString(LANGUAGE_KEY, "default");
        Intrinsics.checkNotNull(saved);
        return saved;
    }
    
    /**
     * 应用语言设置
     */
    public static void applyLanguage(@NotNull Context context, @NotNull String language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        // 应用语言设置
        int languageType = switch (language) {
            case "zh-rCN" -> 2; // 简体中文
            case "zh-rTW", "zh-rHK" -> 3; // 繁体中文
            case "en" -> 1; // 英文
            default -> 0; // 默认
        };
        
        LanguageManager.getInstance().setLanguage(context, languageType);
    }
}
