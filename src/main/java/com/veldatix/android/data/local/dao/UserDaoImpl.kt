/*
 * Stores the signed-in user and the list of profile questions in the default Realm. Every method
 * opens the default instance, works on it and closes it. Reads copy rows out with copyFromRealm
 * before closing, and the entity conversion then works on those copies. Saves replace all rows of
 * their type in one transaction, and clearAccounts removes only User rows.
 */
package com.veldatix.android.data.local.dao

import app.model.ProfileAdditionalInfoQuestionEntity
import app.model.UserEntity
import com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion
import com.veldatix.android.data.local.entity.User
import io.realm.Realm

class UserDaoImpl : AccountDao {
    /**
     * Finds the first question whose alias matches, or returns null when none does.
     */
    override fun getProfileAdditionalInfoQuestion(alias: String): ProfileAdditionalInfoQuestionEntity? {
        var question: ProfileAdditionalInfoQuestionEntity? = null
        Realm.getDefaultInstance().run {
            val result = where(ProfileAdditionalInfoQuestion::class.java).equalTo("alias", alias).findFirst()
            question = result?.let { copyFromRealm(it) }?.toEntity()
            close()
        }
        return question
    }

    override fun saveSession(user: UserEntity) {
        // The User object is built before Realm opens, outside the transaction that stores it.
        val userDb = User.create(user)
        Realm.getDefaultInstance().run {
            executeTransaction { replaceUser(userDb, it) }
            close()
        }
    }

    /**
     * Returns an empty list when no questions are stored; the whole result is copied in one call
     * before close().
     */
    override fun getProfileAdditionalInfoQuestions(): List<ProfileAdditionalInfoQuestionEntity> {
        var questions: List<ProfileAdditionalInfoQuestionEntity> = emptyList()
        Realm.getDefaultInstance().run {
            val result = where(ProfileAdditionalInfoQuestion::class.java).findAll()
            questions = copyFromRealm(result).map { it.toEntity() }
            close()
        }
        return questions
    }

    override fun getSession(): UserEntity? {
        var userDb: User? = null
        Realm.getDefaultInstance().run {
            // Only the first User row is read; the copy is converted to an entity after close().
            userDb = where(User::class.java).findFirst()?.let { copyFromRealm(it) }
            close()
        }
        return userDb?.toEntity()
    }

    override fun saveProfileAdditionalInfoQuestions(questions: List<ProfileAdditionalInfoQuestionEntity>) {
        Realm.getDefaultInstance().run {
            executeTransaction { replaceQuestions(questions, it) }
            close()
        }
    }

    /**
     * Question rows are left in place; only User rows are deleted.
     */
    override fun clearAccounts() {
        Realm.getDefaultInstance().run {
            executeTransaction { deleteUser(it) }
            close()
        }
    }

    companion object {
        private fun deleteUser(realm: Realm) {
            realm.where(User::class.java).findAll().deleteAllFromRealm()
        }

        /**
         * Every stored question is deleted before the new list is inserted, so saving an empty
         * list clears them all.
         */
        private fun replaceQuestions(questions: List<ProfileAdditionalInfoQuestionEntity>, realm: Realm) {
            realm.where(ProfileAdditionalInfoQuestion::class.java).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(questions.map { ProfileAdditionalInfoQuestion.create(it) })
        }

        /**
         * Runs the User query through deleteAllFromRealm() before insertOrUpdate inside one
         * transaction, so an exception cancels both.
         */
        private fun replaceUser(userDb: User, realm: Realm) {
            realm.where(User::class.java).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(userDb)
        }
    }
}
