package com.selvolix.guocool.data.Bean;

/**
 * One displayed review: client name, logo, date string and content, plus a float level. The date
 * stays a string, and nothing here parses it.
 */
public class ReviewList {

    private String clientName;
    private String clientLogo;
    private String date;
    private String content;
    private float level;

    public String getClientName() {
        return clientName;
    }

    public String getClientLogo() {
        return clientLogo;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public float getLevel() {
        return level;
    }
}
