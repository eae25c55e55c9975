package com.zalrolia.vataliyaprajaptisamaj.Samuhlagn;

/**
 * One contact row: a trustee, a committee member or an entry of the contact list.
 */
public class Trustydata {
    private String name, designation, mobile, dp;

    public Trustydata(String name, String designation, String mobile, String dp) {
        this.name = name;
        this.designation = designation;
        this.mobile = mobile;
        this.dp = dp;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDp() {
        return dp;
    }
}
