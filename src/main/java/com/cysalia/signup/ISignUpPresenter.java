package com.cysalia.signup;

import com.cysalia.model.RegisterUserModel;

/**
 * Signup
 */
public interface ISignUpPresenter {

    /**
     * Add User
     * @param userModel
     */
    void registerUser(RegisterUserModel userModel);

    /**
     * Set null
     */
    void onDestroy();
}
