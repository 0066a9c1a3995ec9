/*
 * Wraps the boolean result of an email check and converts it into a MessageEntity with an empty
 * message, reading a null result as true.
 */
package com.veldatix.android.data.remote.response;

import app.model.MessageEntity;

public final class CheckEmailResponse {
    private Boolean result;

    public final Boolean getResult() {
        return this.result;
    }

    public final void setResult(Boolean result) {
        this.result = result;
    }

    public final MessageEntity toEntity() {
        Boolean result = this.result;
        return new MessageEntity(result != null ? result.booleanValue() : true, "");
    }
}
