/*
 * Holds a saved draft's four values in final fields with value semantics. equals and hashCode
 * combine name, image header, sex code and list in that order, and copy builds a new instance.
 * copy$default takes omitted arguments from an existing state, chosen by a bit mask. The image
 * header, name, sex and list each have two getters. soundList keeps the reference it was given, so
 * changes to that list show through this object.
 */
package ui.aldator;

import com.alneza.huitun.bean.AldaTorStyleBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of a saved sound-clone draft, as returned by AldaTorPrefs.load.
 */
public final class AldaTorState {

    /**
     * Never null: the constructor and copy both check it, and load passes an empty list when
     * nothing was stored.
     */
    @org.jetbrains.annotations.NotNull
    public final List<AldaTorStyleBean> soundList;

    @org.jetbrains.annotations.Nullable
    public final String soundName;

    @org.jetbrains.annotations.Nullable
    public final String soundImageHeader;
    /**
     * Sex code; AldaTorPrefs uses 1 when none is stored.
     */
    public final int soundSex;

    public AldaTorState(@org.jetbrains.annotations.Nullable String soundName, @org.jetbrains.annotations.Nullable String soundImageHeader, int soundSex, @org.jetbrains.annotations.NotNull List<? extends AldaTorStyleBean> soundList) {
        Intrinsics.checkNotNullParameter(soundList, "soundList");
        this.soundName = soundName;
        this.soundImageHeader = soundImageHeader;
        this.soundSex = soundSex;
        // Keeps the caller's reference; the cast only narrows the wildcard element type.
        this.soundList = (List<AldaTorStyleBean>) soundList;
    }

    /**
     * Each mask bit takes that argument from state: 1 name, 2 image header, 4 sex, 8 list. Mask 12
     * with a new name and header keeps the old sex and list.
     */
    public static AldaTorState copy$default(AldaTorState state, String soundName, String soundImageHeader, int soundSex, List soundList, int mask, Object marker) {
        if ((mask & 1) != 0) {
            soundName = state.soundName;
        }
        if ((mask & 2) != 0) {
            soundImageHeader = state.soundImageHeader;
        }
        if ((mask & 4) != 0) {
            soundSex = state.soundSex;
        }
        if ((mask & 8) != 0) {
            soundList = state.soundList;
        }
        return state.copy(soundName, soundImageHeader, soundSex, soundList);
    }

    @org.jetbrains.annotations.Nullable
    public final String getSoundName() {
        return this.soundName;
    }

    @org.jetbrains.annotations.Nullable
    public final String getSoundImageHeader() {
        return this.soundImageHeader;
    }

    public final int getSoundSex() {
        return this.soundSex;
    }

    /**
     * Returns the fourth constructor value, the list.
     */
    @org.jetbrains.annotations.NotNull
    public final List<AldaTorStyleBean> component4() {
        return this.soundList;
    }

    @org.jetbrains.annotations.NotNull
    public final AldaTorState copy(@org.jetbrains.annotations.Nullable String soundName, @org.jetbrains.annotations.Nullable String soundImageHeader, int soundSex, @org.jetbrains.annotations.NotNull List<? extends AldaTorStyleBean> soundList) {
        // The same null check as the constructor applies, so a copy cannot hold a null list.
        Intrinsics.checkNotNullParameter(soundList, "soundList");
        return new AldaTorState(soundName, soundImageHeader, soundSex, soundList);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AldaTorState)) {
            return false;
        }
        AldaTorState aldaTorState = (AldaTorState) other;
        // The strings and the list are compared with null-aware equality; list equality depends on
        // each element's equals.
        return Intrinsics.areEqual(this.soundName, aldaTorState.soundName) && Intrinsics.areEqual(this.soundImageHeader, aldaTorState.soundImageHeader) && this.soundSex == aldaTorState.soundSex && Intrinsics.areEqual(this.soundList, aldaTorState.soundList);
    }

    /**
     * Alias of getSoundImageHeader, returning the same field.
     */
    @org.jetbrains.annotations.Nullable
    public final String getImageHeader() {
        return this.soundImageHeader;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @org.jetbrains.annotations.NotNull
    public final List<AldaTorStyleBean> getList() {
        return this.soundList;
    }

    /**
     * Alias of getSoundName.
     */
    @org.jetbrains.annotations.Nullable
    public final String getName() {
        return this.soundName;
    }

    /**
     * Alias of getSoundSex.
     */
    public final int getSex() {
        return this.soundSex;
    }

    @Override
    public int hashCode() {
        String name = this.soundName;
        // The fields are combined with multiplier 31 and null strings count as 0: with both
        // strings null, sex 1 and an empty list (hash 1), the result is (0 * 31 + 1) * 31 + 1 =
        // 32.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String imageHeader = this.soundImageHeader;
        return ((((hashCode + (imageHeader != null ? imageHeader.hashCode() : 0)) * 31) + Integer.hashCode(this.soundSex)) * 31) + this.soundList.hashCode();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        // The list is rendered through its own toString, so the elements' text appears inline.
        return "AldaTorState(soundName=" + this.soundName + ", soundImageHeader=" + this.soundImageHeader + ", soundSex=" + this.soundSex + ", soundList=" + this.soundList + ")";
    }
}
