package com.veldatix.android.data.local.dao;

import app.model.ProfileAdditionalInfoQuestionEntity;
import app.model.UserEntity;

import java.util.List;

/**
 * Keeps a single session user apart from the list of accounts. getAccount looks one up by
 * userToken.
 */
public interface AccountDao {

    void saveSession(UserEntity session);

    UserEntity getSession();

    List<ProfileAdditionalInfoQuestionEntity> getAccounts();

    ProfileAdditionalInfoQuestionEntity getAccount(String userToken);

    void saveAccounts(List<ProfileAdditionalInfoQuestionEntity> accounts);

    void clearAccounts();

}
