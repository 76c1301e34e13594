/*
 * Mutable bean for one subscription offer, with a getter and setter for each of its five fields.
 * No constructor is declared, so the default one leaves the id at 0 and every text field null
 * until its setter runs.
 */
package com.cyrovik.aldubasi.models;

public class Subsription {
    private int subscription_id;
    private String subscription_title;
    /**
     * Price and duration are plain text, so comparing or summing them requires parsing by the
     * caller.
     */
    private String subscription_price;
    private String subscription_duration;
    private String subscription_description;

    public int getSubscription_id() {
        return subscription_id;
    }

    public void setSubscription_id(int subscription_id) {
        this.subscription_id = subscription_id;
    }

    public String getSubscription_title() {
        return subscription_title;
    }

    public void setSubscription_title(String subscription_title) {
        this.subscription_title = subscription_title;
    }

    public String getSubscription_price() {
        return subscription_price;
    }

    public void setSubscription_price(String subscription_price) {
        this.subscription_price = subscription_price;
    }

    public String getSubscription_duration() {
        return subscription_duration;
    }

    public void setSubscription_duration(String subscription_duration) {
        this.subscription_duration = subscription_duration;
    }

    public String getSubscription_description() {
        return subscription_description;
    }

    public void setSubscription_description(String subscription_description) {
        this.subscription_description = subscription_description;
    }
}
