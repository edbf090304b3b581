/*
 * Holds a review list together with two counts and a Pager, all exposed as plain fields with
 * getters and setters. The counts are boxed Integers, so they can be null.
 */
package com.selvolix.guocool.data.Bean;

import java.util.List;

public class EvaluateListReslut {
    /**
     * Unboxing a null fiveCount or reviewCount into an int throws NullPointerException.
     */
    private Integer  fiveCount;
    private Integer  reviewCount;
    private List<ReviewList> review;

    private Pager pagerModel;

    public Integer getFiveCount() {
        return fiveCount;
    }

    public void setFiveCount(Integer fiveCount) {
        this.fiveCount = fiveCount;
    }

    public Integer getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public List<ReviewList> getReview() {
        return review;
    }

    public void setReview(List<ReviewList> review) {
        this.review = review;
    }

    public Pager getPagerModel() {
        return pagerModel;
    }

    public void setPagerModel(Pager pagerModel) {
        this.pagerModel = pagerModel;
    }
}
