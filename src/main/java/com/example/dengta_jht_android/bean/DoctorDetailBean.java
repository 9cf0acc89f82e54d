/*
 * Holds one doctor's detail in data and a list of further doctors in data3, typed as
 * DoctorListBean.DataBean. DataBean mixes two styles: most fields are private with one plain
 * getter and setter each, while a few are public with no accessors. The accessors add no logic,
 * since each setter stores its argument unchanged, null included, and each getter returns the
 * stored value, so a pair behaves like a field. Int fields read 0 until set and String fields read
 * null.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class DoctorDetailBean extends ApiBaseBean  implements Serializable{

    /**
     * A single DataBean rather than a list; it stays null until set, so callers check it before
     * reading any detail.
     */
    public DataBean data;

    /**
     * Uses the same element type as BodyDisDetailBean.doctor and the two doctor lists in
     * HosDetailBean, so those rows share one shape.
     */
    public List<DoctorListBean.DataBean> data3;

    /**
     * Private fields are reached only through the accessor pairs below; the public fields are read
     * and written directly.
     */
    public static class DataBean implements Serializable {

        /**
         * doctime, follow, videoreg and isfav are the only private ints, so an absent value reads
         * 0, not null.
         */
        private int doctime;
        private String username;
        private String userid;
        private String ysclinicaltitles;
        private String ysadmissionsnum;
        private String yspraise;
        private String previoushosname;
        private String ysadept;
        private String gettime;
        private String ysteachingtitles;
        private String yseffect;
        private String ysattitude_desc;
        private String ysattitude;
        private String ysintroduction;
        private String ysintroductionone;
        private String photo;
        private String num;
        private String hospitalid;
        private String catname;
        private String catid;
        private String gl_hospital;
        private int follow;
        private String hospital_address;
        private String hospital_name;
        private String yibao;
        private String cost2;
        private String cost;
        /**
         * An int here, while DoctorListBean.DataBean keeps videoreg as a String, so the same value
         * is read as a number here and as text there.
         */
        private int videoreg; //0 无视频问诊 1 有视频问诊
        private int isfav;
        /**
         * Public with no accessor, so callers read it directly.
         */
        public int selectnum;

        /**
         * Like selectnum, levelName and the public Strings below (doctag, gl_levelName,
         * gl_hospitalid, video_cost) have no getter or setter.
         */
        public String levelName;

        /**
         * Private again, so unlike its neighbours it is reached through getYyaddress and
         * setYyaddress.
         */
        private String yyaddress;
        public String doctag; //头衔
        public String gl_levelName; //关联机构等级
        public String gl_hospitalid; //关联机构id

        /**
         * A String like cost and cost2, so any arithmetic on it needs parsing first.
         */
        public String video_cost;
        /**
         * Returns the stored int as is; an absent value and the note's 0 both read 0, so the two
         * cannot be told apart.
         */
        public int getVideoreg() {
            return videoreg;
        }

        /**
         * Accepts any int; nothing limits it to the 0 and 1 the field's note lists.
         */
        public void setVideoreg(int videoreg) {
            this.videoreg = videoreg;
        }

        /**
         * Returns 0 until set, since doctime is an int.
         */
        public int getDoctime() {
            return doctime;
        }

        public void setDoctime(int doctime) {
            this.doctime = doctime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getYsclinicaltitles() {
            return ysclinicaltitles;
        }

        public void setYsclinicaltitles(String ysclinicaltitles) {
            this.ysclinicaltitles = ysclinicaltitles;
        }

        public String getYsadmissionsnum() {
            return ysadmissionsnum;
        }

        public void setYsadmissionsnum(String ysadmissionsnum) {
            this.ysadmissionsnum = ysadmissionsnum;
        }

        public String getYspraise() {
            return yspraise;
        }

        public void setYspraise(String yspraise) {
            this.yspraise = yspraise;
        }

        public String getPrevioushosname() {
            return previoushosname;
        }

        public void setPrevioushosname(String previoushosname) {
            this.previoushosname = previoushosname;
        }

        public String getYsadept() {
            return ysadept;
        }

        public void setYsadept(String ysadept) {
            this.ysadept = ysadept;
        }

        public String getGettime() {
            return gettime;
        }

        public void setGettime(String gettime) {
            this.gettime = gettime;
        }

        public String getYsteachingtitles() {
            return ysteachingtitles;
        }

        public void setYsteachingtitles(String ysteachingtitles) {
            this.ysteachingtitles = ysteachingtitles;
        }

        public String getYseffect() {
            return yseffect;
        }

        public void setYseffect(String yseffect) {
            this.yseffect = yseffect;
        }

        /**
         * ysattitude and ysattitude_desc are separate fields with separate accessors; setting one
         * leaves the other as it was.
         */
        public String getYsattitude() {
            return ysattitude;
        }

        public void setYsattitude(String ysattitude) {
            this.ysattitude = ysattitude;
        }

        public String getYsintroduction() {
            return ysintroduction;
        }

        public void setYsintroduction(String ysintroduction) {
            this.ysintroduction = ysintroduction;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        /**
         * Independent of ysintroduction; each is stored and returned on its own, with no fallback
         * between them.
         */
        public String getYsintroductionone() {
            return ysintroductionone;
        }

        public void setYsintroductionone(String ysintroductionone) {
            this.ysintroductionone = ysintroductionone;
        }

        public String getGl_hospital() {
            return gl_hospital;
        }

        public void setGl_hospital(String gl_hospital) {
            this.gl_hospital = gl_hospital;
        }

        /**
         * yyaddress and hospital_address are distinct fields; neither getter falls back to the
         * other when its own is null.
         */
        public String getYyaddress() {
            return yyaddress;
        }

        public void setYyaddress(String yyaddress) {
            this.yyaddress = yyaddress;
        }

        public String getYsattitude_desc() {
            return ysattitude_desc;
        }

        public void setYsattitude_desc(String ysattitude_desc) {
            this.ysattitude_desc = ysattitude_desc;
        }

        /**
         * Returns 0 when follow was never set.
         */
        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getHospital_address() {
            return hospital_address;
        }

        public void setHospital_address(String hospital_address) {
            this.hospital_address = hospital_address;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public String getHospitalid() {
            return hospitalid;
        }

        public void setHospitalid(String hospitalid) {
            this.hospitalid = hospitalid;
        }

        public String getYibao() {
            return yibao;
        }

        public void setYibao(String yibao) {
            this.yibao = yibao;
        }

        /**
         * Returns the raw text; no parsing or formatting happens here.
         */
        public String getCost2() {
            return cost2;
        }

        public void setCost2(String cost2) {
            this.cost2 = cost2;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        /**
         * Reads 0 until set; setIsfav below stores any int without a check.
         */
        public int getIsfav() {
            return isfav;
        }

        public void setIsfav(int isfav) {
            this.isfav = isfav;
        }
    }
}
