/*
 * Declares four server operations: notification count, licence details, logout and a feedback
 * message, each keyed by a user id or model.
 */
package com.cysalia;

import com.cysalia.model.LogoutModel;

public interface MainActivityPresenter {
    void getNotificationCount(int userId, String student);

    void getLicenseDetails(int userId, int utcOffset);

    void logout(LogoutModel object);

    void feedbackMail(int userId, String feedback);
}
