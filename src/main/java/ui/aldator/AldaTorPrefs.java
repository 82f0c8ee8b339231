/*
 * Keeps one unfinished sound-clone draft in the private SharedPreferences file AldaTorPrefs. save
 * writes the name, image header, sex code and the style list as fastjson text, then sets the
 * hasUnfinished flag. load returns null unless that flag is set; otherwise it rebuilds an
 * AldaTorState, using defaults for missing values. clear wipes every key, including the flag. All
 * writes go through apply, so they are committed asynchronously.
 */
package ui.aldator;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alneza.huitun.bean.AldaTorStyleBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nAldaTorPrefs.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AldaTorPrefs.kt\ncom/zbkj/huitun/ui/aldator/viewmodel/AldaTorPrefs\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,61:1\n1#2:62\n*E\n")
public final class AldaTorPrefs {

    /**
     * The single shared instance; the class keeps no state of its own between calls.
     */
    @org.jetbrains.annotations.NotNull
    public static final AldaTorPrefs INSTANCE = new AldaTorPrefs();

    /**
     * The gate flag: save sets it, and only clear removes it.
     */
    @org.jetbrains.annotations.NotNull
    public static final String KEY_HAS_UNFINISHED = "hasUnfinished";

    @org.jetbrains.annotations.NotNull
    public static final String KEY_SOUND_IMAGE_HEADER = "soundImageHeader";

    @org.jetbrains.annotations.NotNull
    public static final String KEY_SOUND_LIST = "soundList";

    @org.jetbrains.annotations.NotNull
    public static final String KEY_SOUND_NAME = "soundName";

    @org.jetbrains.annotations.NotNull
    public static final String KEY_SOUND_SEX = "soundSex";

    @org.jetbrains.annotations.NotNull
    public static final String PREFS_NAME = "AldaTorPrefs";

    public final void clear(@org.jetbrains.annotations.NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE; once every key is cleared, load returns null until the next
        // save.
        context.getSharedPreferences(PREFS_NAME, 0).edit().clear().apply();
    }

    @org.jetbrains.annotations.Nullable
    public final AldaTorState load(@org.jetbrains.annotations.NotNull Context context) {
        List list;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
        // Without the flag, load reports that no draft exists, even if other keys remain.
        if (!sharedPreferences.getBoolean(KEY_HAS_UNFINISHED, false)) {
            return null;
        }
        String soundName = sharedPreferences.getString(KEY_SOUND_NAME, null);
        String soundImageHeader = sharedPreferences.getString(KEY_SOUND_IMAGE_HEADER, null);
        // The sex code defaults to 1 when absent, which matches save's default for a null
        // soundSex.
        int soundSex = sharedPreferences.getInt(KEY_SOUND_SEX, 1);
        String soundListJson = sharedPreferences.getString(KEY_SOUND_LIST, null);
        // A missing key and a null parse result both give an empty list; parse errors are not
        // caught here.
        if (soundListJson == null || (list = JSON.parseArray(soundListJson, AldaTorStyleBean.class)) == null) {
            list = CollectionsKt.emptyList();
        }
        return new AldaTorState(soundName, soundImageHeader, soundSex, list);
    }

    public final void save(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable String soundName, @org.jetbrains.annotations.Nullable String soundImageHeader, @org.jetbrains.annotations.Nullable Integer soundSex, @org.jetbrains.annotations.NotNull List<? extends AldaTorStyleBean> soundList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(soundList, "soundList");
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, 0).edit();
        edit.putString(KEY_SOUND_NAME, soundName);
        edit.putString(KEY_SOUND_IMAGE_HEADER, soundImageHeader);
        // A null soundSex is stored as 1, so load never sees a missing sex once a save has
        // happened.
        edit.putInt(KEY_SOUND_SEX, soundSex != null ? soundSex.intValue() : 1);
        // The whole list is stored as one JSON array string; an empty list is stored as an empty
        // array.
        edit.putString(KEY_SOUND_LIST, JSON.toJSONString(soundList));
        // The flag goes into the same editor as the data, so one apply writes them all.
        edit.putBoolean(KEY_HAS_UNFINISHED, true);
        edit.apply();
    }
}
