/*
 * Carries one wallet history entry as text. StatementsAdapter compares type with "debit" ignoring
 * case, so any other or null type shows as a credit.
 */
package com.belrivex.modules.model;

/**
 * One wallet history entry. type is "Credit" or "Debit".
 */
public class WalletData {
    private String amount;
    private String type;
    private String description;
    private String date_time;

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getDate_time() {
        return date_time;
    }
}
