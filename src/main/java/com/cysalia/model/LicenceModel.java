/*
 * Holds one licence or subscription plan record as a mutable bean: plan and user ids, price
 * fields, licence counts, time periods, date strings and status flags, each reached through a
 * plain getter and setter pair. No method validates, converts or derives anything, so every value
 * is what the last setter stored, and unset fields keep the Java defaults of zero, false or null.
 * LinkedTeachersModel carries one of these as a user's current plan.
 */
package com.cysalia.model;

public class LicenceModel {
    private long planId;
    /**
     * Dates are kept as strings and nothing here parses or checks them, so comparing or ordering
     * expiryDate or purchaseDate needs parsing by the caller.
     */
    private String expiryDate;
    private String customerId, purchaseDate;

    /**
     * timePeriod and newTimePeriod are separate fields; nothing in this class copies or relates
     * one to the other.
     */
    private int userId, timePeriod, licenceCount, newTimePeriod;
    private float amount, amountPaid;

    /**
     * remainingLicenceCount is stored, not computed from licenceCount, so the two can disagree
     * unless the caller keeps them in step.
     */
    private int remainingLicenceCount;
    /**
     * The boolean fields keep the is prefix while their setters drop it, so setActive writes
     * isActive and setAutoRenewal writes isAutoRenewal.
     */
    private boolean isAutoRenewal, isActive, isFreeSubscription, isLinkedWithSubscribedTeacher;

    public boolean isLinkedWithSubscribedTeacher() {
        return isLinkedWithSubscribedTeacher;
    }

    public void setLinkedWithSubscribedTeacher(boolean linkedWithSubscribedTeacher) {
        isLinkedWithSubscribedTeacher = linkedWithSubscribedTeacher;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
    }

    public int getLicenceCount() {
        return licenceCount;
    }

    public void setLicenceCount(int licenceCount) {
        this.licenceCount = licenceCount;
    }

    public boolean isAutoRenewal() {
        return isAutoRenewal;
    }

    public void setAutoRenewal(boolean autoRenewal) {
        isAutoRenewal = autoRenewal;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getRemainingLicenceCount() {
        return remainingLicenceCount;
    }

    public void setRemainingLicenceCount(int remainingLicenceCount) {
        this.remainingLicenceCount = remainingLicenceCount;
    }

    public boolean isFreeSubscription() {
        return isFreeSubscription;
    }

    public void setFreeSubscription(boolean freeSubscription) {
        isFreeSubscription = freeSubscription;
    }

    public float getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(float amountPaid) {
        this.amountPaid = amountPaid;
    }

    public int getNewTimePeriod() {
        return newTimePeriod;
    }

    public void setNewTimePeriod(int newTimePeriod) {
        this.newTimePeriod = newTimePeriod;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }
}
