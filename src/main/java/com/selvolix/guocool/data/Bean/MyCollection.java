package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * One page of collected stores, held as SearchProduct records, plus the Pager.
 */
public class MyCollection {

    private List<SearchProduct> store;
    private Pager pager;

    public List<SearchProduct> getStore() {
        return store;
    }

    public Pager getPager() {
        return pager;
    }
}
