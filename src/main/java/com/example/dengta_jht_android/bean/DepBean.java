/*
 * Groups departments: obj lists groups, each with an int id, a name, a selection flag and its own
 * list of departments. These sit alongside message and result Strings.
 */
package com.example.dengta_jht_android.bean;

import com.example.dengta_jht_android.net.ApiBaseBean;

import java.io.Serializable;
import java.util.List;

public class DepBean extends ApiBaseBean implements Serializable {
    public String message;
    public String result;
    public List<ObjBean> obj;

    public static class ObjBean implements Serializable {
        public int standardDepartmentGroupId;
        public String standardDepartmentGroupName;
        /**
         * Starts false on every new group; nothing in this class changes it.
         */
        public boolean isSelected=false;
        public List<StandardDepartmentsBean> standardDepartments;

        public static class StandardDepartmentsBean implements Serializable {
            public int standardDepartmentId;
            public String standardDepartmentName;
        }
    }

}
