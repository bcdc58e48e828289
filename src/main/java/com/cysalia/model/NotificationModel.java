/*
 * Holds two pending counts, for requests and for reviews, as plain ints that default to zero and
 * are never derived or bounded here.
 */
package com.cysalia.model;

public class NotificationModel {
    private int pendingRequestCount, pendingReviewCount;

    public int getPendingRequestCount() {
        return pendingRequestCount;
    }

    public void setPendingRequestCount(int pendingRequestCount) {
        this.pendingRequestCount = pendingRequestCount;
    }

    public int getPendingReviewCount() {
        return pendingReviewCount;
    }

    public void setPendingReviewCount(int pendingReviewCount) {
        this.pendingReviewCount = pendingReviewCount;
    }
}
