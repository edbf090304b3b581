/*
 * Turns a numeric score into five star drawable ids, in display order, for a caller to place into
 * image views.
 */
package com.selvolix.guocool.data.Untils;

import com.selvolix.guocool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分转换为星星图片
 */
public class DataActionUtils {

    /**
     * Five drawable ids for a 0-5 score, one per star: a full star for each whole point, a half
     * star for a remainder of 0.5 or more, empty stars after that. 3.6 gives full, full, full,
     * half, empty.
     */
    public static List<Integer> starImg(double score) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Scores of 5 or more give five full stars, and scores under 0.5 give five empty ones,
            // so out-of-range values need no separate check.
            if (score >= i + 1) {
                list.add(R.drawable.icon_star_full);
            } else if (score >= i + 0.5) {
                list.add(R.drawable.icon_star_half);
            } else {
                list.add(R.drawable.icon_star_empty);
            }
        }
        return list;
    }
}
