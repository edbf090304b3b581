/*
 * Holds three string ids, pid, sp_id and zid, with plain accessors; as strings they stay null
 * until set and are never parsed.
 */
package com.selvolix.guocool.data.Bean;

public class listtBean {

    private String pid;
    private String sp_id;
    private String zid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSp_id() {
        return sp_id;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }
}
