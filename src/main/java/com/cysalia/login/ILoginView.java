/*
 * Callbacks a login presenter uses to report back to the screen: success for each login path,
 * failure and notice messages, and toggling of the progress indicator.
 */
package com.cysalia.login;

import com.cysalia.model.UserDetailsModel;

public interface ILoginView {
    void onLoginSuccess(UserDetailsModel userDetails);

    void onLoginWithMediaSuccess(UserDetailsModel userDetails);

    void onFailure(String message);

    void showProgress();

    void hideProgress();

    void onUserDetailById(UserDetailsModel userDetails);

    void onMailSent(String msg);

    void showToast(String msg);

    void onPasswordChanged(String mgs);

}
