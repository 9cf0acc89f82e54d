/*
 * Holds evaluation results: a count, a list of tag and count pairs, and a list of entries. Each
 * entry carries star, content, its own tag Strings and names.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class DoctorEvaluateResult extends ApiBaseBean implements Serializable{

    public String num;
    public  List<Tags> tags;
    public List<DoctorEvaluateInfo> data;
    public static class Tags implements  Serializable{
        public String tag;
        public String num;
    }
    public static class DoctorEvaluateInfo  implements Serializable{

        public String star;
        public String content;
        public List<String> tags;
        public String nickname;
        public String answerdate;
        public String yyusername;

        public String getReply() {
            return reply;
        }

        /**
         * Package-private with only a public getter, so code outside this package can read reply
         * but not assign it.
         */
        String reply;
    }
}
