package com.selvolix.guocool.data.Bean;

import java.util.List;

/**
 * Pairs one store record with its list of pictures. Both stay null until set, and the class has no
 * setters.
 */
public class BuinessStore {

    private BusinessList store;
    private List<StorePicture> pictures;

    public BusinessList getStore() {
        return store;
    }

    public List<StorePicture> getPictures() {
        return pictures;
    }
}
