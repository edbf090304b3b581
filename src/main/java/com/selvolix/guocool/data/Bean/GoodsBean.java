/*
 * Serializable goods record with an id, name, picture text, a delete marker, a numeric default of
 * 1 and a boolean check flag defaulting to false, plus a reference to an info object. A nested
 * GInfoBean is also declared, but the g_info field is typed with another class's GInfoBean.
 */
package com.selvolix.guocool.data.Bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    private String pid;
    private String name;
    private String pic;

    private String isDelete;

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Typed as CeshishopCartBean.GoodsBean.GInfoBean, not the GInfoBean declared in this class, so
     * the two are not interchangeable. Serializing a GoodsBean also writes this field, so when it
     * is non-null its type must implement Serializable.
     */
    private CeshishopCartBean.GoodsBean.GInfoBean g_info;

    /**
     * A double that starts at 1 rather than 0 and can be overwritten through setDefalutNumber.
     */
    private double DefalutNumber = 1;

    public double getDefalutNumber() {
        return DefalutNumber;
    }

    public void setDefalutNumber(double defalutNumber) {
        DefalutNumber = defalutNumber;
    }

    /**
     * Starts false; it is read and written through getBusinesscheck and setBusinesscheck, whose
     * names differ from the field name.
     */
    private boolean Businessxcheck = false;


    public boolean getBusinesscheck() {
        return Businessxcheck;
    }

    public void setBusinesscheck(boolean businesscheck) {
        Businessxcheck = businesscheck;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public CeshishopCartBean.GoodsBean.GInfoBean getG_info() {
        return g_info;
    }

    public void setG_info(CeshishopCartBean.GoodsBean.GInfoBean g_info) {
        this.g_info = g_info;
    }

    /**
     * Serializable nested record of two strings, one double and two ints, all defaulting to null
     * or zero.
     */
    public static class GInfoBean implements Serializable {

        private String sp;
        private String sp_id;
        /**
         * A double, so it can hold fractional values, while num and z_id are ints.
         */
        private double p;
        private int num;
        private int z_id;

        public String getSp() {
            return sp;
        }

        public void setSp(String sp) {
            this.sp = sp;
        }

        public double getP() {
            return p;
        }

        public void setP(double p) {
            this.p = p;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getZ_id() {
            return z_id;
        }

        public void setZ_id(int z_id) {
            this.z_id = z_id;
        }

        public String getSp_id() {
            return sp_id;
        }

        public void setSp_id(String sp_id) {
            this.sp_id = sp_id;
        }
    }
}
