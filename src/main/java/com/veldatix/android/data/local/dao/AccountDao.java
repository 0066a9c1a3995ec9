package com.veldatix.android.data.local.dao;

import app.model.ProfileAdditionalInfoQuestionEntity;
import app.model.UserEntity;

import java.util.List;

/**
 * Keeps a single session user apart from the list of accounts. getProfileAdditionalInfoQuestion looks one up by
 * userToken.
 */
public interface AccountDao {

    void saveSession(UserEntity session);

    UserEntity getSession();

    List<ProfileAdditionalInfoQuestionEntity> getProfileAdditionalInfoQuestions();

    ProfileAdditionalInfoQuestionEntity getProfileAdditionalInfoQuestion(String userToken);

    void saveProfileAdditionalInfoQuestions(List<ProfileAdditionalInfoQuestionEntity> accounts);

    void clearAccounts();

}
