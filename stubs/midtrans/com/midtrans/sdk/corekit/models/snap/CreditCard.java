// Stand-in for the Midtrans SDK (com.midtrans:corekit, not served): card payment options.
package com.midtrans.sdk.corekit.models.snap;

public class CreditCard {
    private boolean saveCard;
    private String authentication;
    private String bank;
    private String channel;

    public boolean isSaveCard() {
        return saveCard;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
