/*
 * Holds one set of invoice details for a client as plain fields with getters and setters. Text
 * fields pass through unchanged and may be null.
 */
package com.selvolix.guocool.data.Bean;

/**
 * Description: 开具发票相关
 */
public class Invoice {

    /**
     * id and client_id are primitive ints, so unlike the two Integer fields below they can never
     * be null and read 0 when unset.
     */
    private int id;
    private String invoice_title;
    private int client_id;
    private String people_no;
    private String banks_no;
    private String banks;
    private String address;
    private String telphone;
    /**
     * These two are Integer and stay null until set, but their getters unbox to int. Calling
     * either getter before its setter returns 0. The setters take int, so after
     * any set the value is non-null.
     */
    private Integer invoice_content;
    private Integer invoice_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBanks_no() {
        return banks_no;
    }

    public void setBanks_no(String banks_no) {
        this.banks_no = banks_no;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getPeople_no() {
        return people_no;
    }

    public void setPeople_no(String people_no) {
        this.people_no = people_no;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public String getBanks() {
        return banks;
    }

    public void setBanks(String banks) {
        this.banks = banks;
    }

    /**
     * Example: on a new Invoice this returns 0; after setInvoice_content(2) it returns 2. An
     * explicit 0 and a never-set value read the same, so a caller cannot tell them apart through
     * this getter.
     */
    public int getInvoice_content() {
        return invoice_content == null ? 0 : invoice_content;
    }

    public void setInvoice_content(int invoice_content) {
        this.invoice_content = invoice_content;
    }

    /**
     * Same null-to-0 conversion as getInvoice_content. Only the returned value becomes 0; the
     * field itself stays null until setInvoice_type runs.
     */
    public int getInvoice_type() {
        return invoice_type == null ? 0 : invoice_type;
    }

    public void setInvoice_type(int invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

}
