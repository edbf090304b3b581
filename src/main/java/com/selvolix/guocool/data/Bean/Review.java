package com.selvolix.guocool.data.Bean;

/**
 * A review that is built rather than read: level, content, store id and client id have setters
 * only, and the class offers no getter for any of them.
 */
public class Review {

    private int level;
    private String content;
    private int store_id;
    private int client_id;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }
}
