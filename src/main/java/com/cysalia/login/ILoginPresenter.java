/*
 * Declares the requests the login screen hands to its presenter: password login, user lookup by
 * id, password-reset email, setting a new password, social-network login, and teardown.
 */
package com.cysalia.login;

import com.cysalia.model.EmailModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.LoginUserModel;
import com.cysalia.model.SocialMediaLoginModel;

public interface ILoginPresenter {
    void loginUser(LoginUserModel loginUserModel);

    void userDetailsById(IdModel idModel);

    void onDestroy();

    void forgetPasswordAction(EmailModel emailModel);

    void setNewPassword(EmailModel emailModel);

    void loginWithSocialMedia(SocialMediaLoginModel socialMediaLoginModel);

}
