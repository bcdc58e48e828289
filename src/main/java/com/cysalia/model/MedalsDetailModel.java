/*
 * Holds a user's award counts (bronze, green ribbon and gold certificate) alongside device token
 * and type strings, a notification flag and two message strings. It is a plain bean: no method
 * derives one field from another, so counts start at zero, the flag at false and the strings at
 * null until set.
 */
package com.cysalia.model;

public class MedalsDetailModel {
    private int userId;
    private String deviceToken;
    private String deviceType;
    /**
     * The three award counters are plain ints with no lower bound or overflow check.
     */
    private int bronzeCount;
    private int greenRibbon;
    private int goldCertificate;
    private boolean notification;
    /**
     * message and tempMessage are independent; neither setter touches the other, so any copy
     * between them is up to the caller.
     */
    private String message;
    private String tempMessage;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBronzeCount() {
        return bronzeCount;
    }

    public void setBronzeCount(int bronzeCount) {
        this.bronzeCount = bronzeCount;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getTempMessage() {
        return tempMessage;
    }

    public void setTempMessage(String tempMessage) {
        this.tempMessage = tempMessage;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getGreenRibbon() {
        return greenRibbon;
    }

    public void setGreenRibbon(int greenRibbon) {
        this.greenRibbon = greenRibbon;
    }

    public int getGoldCertificate() {
        return goldCertificate;
    }

    public void setGoldCertificate(int goldCertificate) {
        this.goldCertificate = goldCertificate;
    }
}
