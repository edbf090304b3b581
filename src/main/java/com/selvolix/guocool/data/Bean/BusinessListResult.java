package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * One page of store records plus a Pager that holds the current page id and the page count.
 */
public class BusinessListResult {

    private List<BusinessList> businessList;
    private Pager pageModel;

    public List<BusinessList> getBusinessList() {
        return businessList;
    }

    public Pager getPageModel() {
        return pageModel;
    }
}
