/*
 * Carries one answer to a link request: the acting user and the user who sent the invitation, each
 * with a user type string, plus whether the request was accepted. Fields go through plain
 * accessors with no checks, so an unset isAccepted reads as false.
 */
package com.cysalia.model;

public class LinkRequestActionModel {
    private int userId;
    private int invitedByUserId;
    private boolean isAccepted;
    private String userType;
    private String invitedByUserType;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getInvitedByUserType() {
        return invitedByUserType;
    }

    public void setInvitedByUserType(String invitedByUserType) {
        this.invitedByUserType = invitedByUserType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getInvitedByUserId() {
        return invitedByUserId;
    }

    public void setInvitedByUserId(int invitedByUserId) {
        this.invitedByUserId = invitedByUserId;
    }

    public boolean isAccepted() {
        return isAccepted;
    }

    public void setAccepted(boolean accepted) {
        isAccepted = accepted;
    }
}
