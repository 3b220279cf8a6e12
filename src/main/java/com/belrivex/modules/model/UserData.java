/*
 * Stores one user's profile and account state as a flat set of string fields.
 * UserPreferencesImpl.getUserData fills it by parsing the JSON saved under USER_DATA with Gson.
 * Gson matches JSON keys to field names by default, so the underscored field names act as the data
 * format: renaming a field leaves it null after parsing. Every value, wallet balances, coin counts
 * and rates included, is kept as text, so arithmetic needs an explicit parse, and a missing key
 * reads as null rather than zero.
 */
package com.belrivex.modules.model;

public class UserData {
    /**
     * UserPreferencesImpl.getUserId reads this after parsing the whole stored JSON; it is null
     * when that JSON has no id key.
     */
    private String id;
    /**
     * UserPreferencesImpl.getUsername returns this, and falls back to an empty string only when no
     * user JSON is stored at all.
     */
    private String username;
    private String name;
    private String mobile;
    /**
     * The recharge, coin and winner-coin fields, along with active_wallet and premium_wallet, hold
     * amounts as strings. This class does no parsing or validation, so a value such as "12.50" or
     * an empty string is kept as given.
     */
    private String recharge_wallet;
    private String coin_wallet;
    private String daily_winner_coin;
    private String monthly_winner_coin;
    private String yearly_winner_coin;
    private String active_wallet;
    private String premium_wallet;
    private String email;
    /**
     * The field name is spelled exactly as it stands because Gson maps the stored key to it by
     * that name; correcting the spelling alone would stop it being filled.
     */
    private String sponser_id;
    private String status;
    private String date_time;
    private String user_type;
    private String online_status;
    /**
     * coin_rate, min_coin and refer_coin come from the same saved JSON as the profile, so each
     * parse gives the values from the last setUserData call, not fresh ones.
     */
    private String coin_rate;
    private String refer_message;
    private String min_coin;
    private String refer_coin;
    private String image;
    private String path;
    private String you_tube_channel;
    private String popup_image;
    private String news;


    public String getId() {
        return id;
    }

    /**
     * The setters change only this in-memory object. The saved USER_DATA string stays the same
     * until a caller serializes the object again and passes the result to
     * UserPreferencesImpl.setUserData.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRecharge_wallet() {
        return recharge_wallet;
    }

    public void setRecharge_wallet(String recharge_wallet) {
        this.recharge_wallet = recharge_wallet;
    }

    public String getCoin_wallet() {
        return coin_wallet;
    }

    public void setCoin_wallet(String coin_wallet) {
        this.coin_wallet = coin_wallet;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSponser_id() {
        return sponser_id;
    }

    public void setSponser_id(String sponser_id) {
        this.sponser_id = sponser_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getOnline_status() {
        return online_status;
    }

    public void setOnline_status(String online_status) {
        this.online_status = online_status;
    }

    public String getCoin_rate() {
        return coin_rate;
    }

    public void setCoin_rate(String coin_rate) {
        this.coin_rate = coin_rate;
    }

    public String getRefer_message() {
        return refer_message;
    }

    public void setRefer_message(String refer_message) {
        this.refer_message = refer_message;
    }

    public String getMin_coin() {
        return min_coin;
    }

    public void setMin_coin(String min_coin) {
        this.min_coin = min_coin;
    }

    public String getRefer_coin() {
        return refer_coin;
    }

    public void setRefer_coin(String refer_coin) {
        this.refer_coin = refer_coin;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getActive_wallet() {
        return active_wallet;
    }

    public void setActive_wallet(String active_wallet) {
        this.active_wallet = active_wallet;
    }

    public String getPremium_wallet() {
        return premium_wallet;
    }

    public void setPremium_wallet(String premium_wallet) {
        this.premium_wallet = premium_wallet;
    }

    public String getDaily_winner_coin() {
        return daily_winner_coin;
    }

    public void setDaily_winner_coin(String daily_winner_coin) {
        this.daily_winner_coin = daily_winner_coin;
    }

    public String getMonthly_winner_coin() {
        return monthly_winner_coin;
    }

    public void setMonthly_winner_coin(String monthly_winner_coin) {
        this.monthly_winner_coin = monthly_winner_coin;
    }

    public String getYearly_winner_coin() {
        return yearly_winner_coin;
    }

    public void setYearly_winner_coin(String yearly_winner_coin) {
        this.yearly_winner_coin = yearly_winner_coin;
    }

    public String getYou_tube_channel() {
        return you_tube_channel;
    }

    public void setYou_tube_channel(String you_tube_channel) {
        this.you_tube_channel = you_tube_channel;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public String getPopup_image() {
        return popup_image;
    }

    public void setPopup_image(String popup_image) {
        this.popup_image = popup_image;
    }

}
