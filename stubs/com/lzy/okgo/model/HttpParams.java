// Stand-in for the OkGo library (com.lzy.okgo), written for this project: only the members the app calls.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Request parameters in insertion order: text values, and files for multipart bodies. */
public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** A later value replaces an earlier one under the same key; a null value is not sent. */
    public void put(String key, String value) {
        put(key, value, true);
    }

    /** With replace false the value is sent besides the ones already under the key. */
    public void put(String key, String value, boolean replace) {
        if (key != null && value != null) {
            List<String> values = urlParamsMap.get(key);
            if (values == null || replace) {
                values = new ArrayList<>();
                urlParamsMap.put(key, values);
            }
            values.add(value);
        }
    }

    public void put(String key, File file) {
        if (key != null && file != null) {
            List<File> files = new ArrayList<>();
            files.add(file);
            fileParamsMap.put(key, files);
        }
    }

    public void putFileParams(String key, List<File> files) {
        if (key != null && files != null) {
            List<File> all = fileParamsMap.get(key);
            if (all == null) {
                all = new ArrayList<>();
                fileParamsMap.put(key, all);
            }
            all.addAll(files);
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            for (String key : params.urlParamsMap.keySet()) {
                urlParamsMap.put(key, new ArrayList<>(params.urlParamsMap.get(key)));
            }
            for (String key : params.fileParamsMap.keySet()) {
                putFileParams(key, params.fileParamsMap.get(key));
            }
        }
    }
}
