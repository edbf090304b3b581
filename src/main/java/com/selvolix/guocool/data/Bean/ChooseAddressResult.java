package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * Splits saved delivery addresses into two lists, usable and unusable. Either list is null, rather
 * than empty, when absent.
 */
public class ChooseAddressResult {

    private List<TakeAddress> usableAddress;
    private List<TakeAddress> unUsableAddress;

    public List<TakeAddress> getUsableAddress() {
        return usableAddress;
    }

    public List<TakeAddress> getUnUsableAddress() {
        return unUsableAddress;
    }
}
