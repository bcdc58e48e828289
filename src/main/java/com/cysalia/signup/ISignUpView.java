/*
 * Callbacks that the sign-up presenter drives: messages, a progress indicator, and the registered
 * user on success.
 */
package com.cysalia.signup;

import com.cysalia.model.UserDetailsModel;

/**
 * Signup View
 */
public interface ISignUpView {

    void showToast(String msg);

    void showProgress();

    void hideProgress();

    void onRegistrationSuccess(UserDetailsModel userDetailsModel);
}
