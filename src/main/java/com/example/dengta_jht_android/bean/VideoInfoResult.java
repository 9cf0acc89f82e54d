/*
 * Models one video-detail response: data holds the video's fields and a nested DoctorInfo for its
 * doctor. All three types implement Serializable, so the whole object can be passed as a
 * Serializable extra. Every field is read through a getter, and only isfav can be changed.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;

/**
 * The getvideoshow response: one video with its department, city and doctor.
 */
public class VideoInfoResult extends ApiBaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Video fields: text, image and playback addresses, the department and city it belongs to, and
     * the favourite flag.
     */
    public static class DataBean implements Serializable {
        private String dep_id;
        private String department_name;
        private String city_name;
        private String title;
        private String description;
        private String thumb;
        private String playURL;
        /**
         * 1 when the user has favourited the video, else 0.
         */
        private int isfav;
        private DoctorInfo doctorInfo;

        public String getDep_id() {
            return dep_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPlayURL() {
            return playURL;
        }

        public int getIsfav() {
            return isfav;
        }

        /**
         * The only setter, so the favourite flag can be changed in place on an object already in
         * use.
         */
        public void setIsfav(int isfav) {
            this.isfav = isfav;
        }

        public DoctorInfo getDoctorInfo() {
            return doctorInfo;
        }
    }

    /**
     * Doctor fields nested in DataBean; its title is separate from the video title in DataBean.
     */
    public static class DoctorInfo implements Serializable {
        private String doc_id;
        private String doc_name;
        private String title;
        private String doctor_thumb;

        public String getDoc_id() {
            return doc_id;
        }

        public String getDoc_name() {
            return doc_name;
        }

        public String getTitle() {
            return title;
        }

        public String getDoctor_thumb() {
            return doctor_thumb;
        }
    }
}
