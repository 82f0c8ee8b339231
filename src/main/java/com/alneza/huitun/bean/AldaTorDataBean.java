package com.alneza.huitun.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The list starts empty rather than null, so a bean built without data still gives a list that can
 * be iterated. The setter can replace it with null, though.
 */
public class AldaTorDataBean {
    private List<AldaTorDataDtos> aldaTorInfoDataDtos = new ArrayList<>();
    private Integer soundSex;

    /**
     * This is an inner class, not a static nested one, so each instance needs an enclosing
     * AldaTorDataBean. Code that creates it on its own, for example by reflection, needs that
     * outer object.
     */
    public class AldaTorDataDtos {
        private Integer audioId;
        private String audioUrl;
        /**
         * This is a nullable Integer flag. Check for null before comparing it with an int.
         */
        private Integer isSuccess;

        public Integer getAudioId() {
            return audioId;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public Integer getIsSuccess() {
            return isSuccess;
        }

        public void setAudioId(Integer audioId) {
            this.audioId = audioId;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setIsSuccess(Integer isSuccess) {
            this.isSuccess = isSuccess;
        }
    }

    public List<AldaTorDataDtos> getAldaTorInfoDataDtos() {
        return aldaTorInfoDataDtos;
    }

    public Integer getSoundSex() {
        return soundSex;
    }

    /**
     * This stores the list that is passed in, not a copy. Later changes the caller makes to that
     * list show up here, and passing null takes away the empty default.
     */
    public void setAldaTorInfoDataDtos(List<AldaTorDataDtos> aldaTorInfoDataDtos) {
        this.aldaTorInfoDataDtos = aldaTorInfoDataDtos;
    }

    public void setSoundSex(Integer soundSex) {
        this.soundSex = soundSex;
    }
}
