// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served; a help-center service): the
// help-center types the app names, no service behind them.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);
}
