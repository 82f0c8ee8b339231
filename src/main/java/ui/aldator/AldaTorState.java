package ui.aldator;

import com.alneza.huitun.bean.AldaTorStyleBean;

import java.util.List;

import rr.l0_2;

/**
 * Immutable snapshot of a saved sound-clone draft, as returned by AldaTorPrefs.load.
 */
public final class AldaTorState {

    @uu.d_2
    public final List<AldaTorStyleBean> soundList;

    @uu.e_2
    public final String soundName;

    @uu.e_2
    public final String soundImageHeader;
    public final int soundSex;

    public AldaTorState(@uu.e_2 String soundName, @uu.e_2 String soundImageHeader, int soundSex, @uu.d_2 List<? extends AldaTorStyleBean> soundList) {
        l0_2.p(soundList, "soundList");
        this.soundName = soundName;
        this.soundImageHeader = soundImageHeader;
        this.soundSex = soundSex;
        // Keeps the caller's list reference, so changes to that list show through this state.
        this.soundList = (List<AldaTorStyleBean>) soundList;
    }

    /**
     * Each set bit in mask keeps the current field: 1 name, 2 image header, 4 sex, 8 list. For
     * example mask 5 keeps name and sex.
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

    @uu.e_2
    public final String getSoundName() {
        return this.soundName;
    }

    @uu.e_2
    public final String getSoundImageHeader() {
        return this.soundImageHeader;
    }

    public final int getSoundSex() {
        return this.soundSex;
    }

    @uu.d_2
    public final List<AldaTorStyleBean> component4() {
        return this.soundList;
    }

    @uu.d_2
    public final AldaTorState copy(@uu.e_2 String soundName, @uu.e_2 String soundImageHeader, int soundSex, @uu.d_2 List<? extends AldaTorStyleBean> soundList) {
        l0_2.p(soundList, "soundList");
        return new AldaTorState(soundName, soundImageHeader, soundSex, soundList);
    }

    @Override
    public boolean equals(@uu.e_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AldaTorState)) {
            return false;
        }
        AldaTorState aldaTorState = (AldaTorState) other;
        // Null names and headers compare equal to each other; lists compare by their elements.
        return l0_2.g(this.soundName, aldaTorState.soundName) && l0_2.g(this.soundImageHeader, aldaTorState.soundImageHeader) && this.soundSex == aldaTorState.soundSex && l0_2.g(this.soundList, aldaTorState.soundList);
    }

    /**
     * Same field as getSoundImageHeader; both accessors return identical values.
     */
    @uu.e_2
    public final String getImageHeader() {
        return this.soundImageHeader;
    }

    @uu.d_2
    public final List<AldaTorStyleBean> getList() {
        return this.soundList;
    }

    @uu.e_2
    public final String getName() {
        return this.soundName;
    }

    public final int getSex() {
        return this.soundSex;
    }

    @Override
    public int hashCode() {
        String name = this.soundName;
        // Null fields hash as 0, matching equals, which treats two nulls as equal.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String imageHeader = this.soundImageHeader;
        return ((((hashCode + (imageHeader != null ? imageHeader.hashCode() : 0)) * 31) + Integer.hashCode(this.soundSex)) * 31) + this.soundList.hashCode();
    }

    @Override
    @uu.d_2
    public String toString() {
        return "AldaTorState(soundName=" + this.soundName + ", soundImageHeader=" + this.soundImageHeader + ", soundSex=" + this.soundSex + ", soundList=" + this.soundList + ")";
    }
}
