/*
 * Carries one payout destination as seven strings: the account holder, bank name, ifc_code,
 * account number, two further identifier fields and a payment_type, each with a plain getter and
 * setter. Implementing Serializable lets an instance be written by Java object serialization,
 * which works because every field is a String.
 */
package com.belrivex.modules.model;

import java.io.Serializable;

public class PaymentData implements Serializable {

    private String account_holder_name;

    private String bank_name;

    private String ifc_code;

    private String account_no;

    private String paytm_number;

    private String bank_upi;

    /**
     * No check links payment_type to which of the other fields are filled, so every field may be
     * null at once.
     */
    private String payment_type;

    public String getAccount_holder_name() {
        return account_holder_name;
    }

    public void setAccount_holder_name(String account_holder_name) {
        this.account_holder_name = account_holder_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIfc_code() {
        return ifc_code;
    }

    public void setIfc_code(String ifc_code) {
        this.ifc_code = ifc_code;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getPaytm_number() {
        return paytm_number;
    }

    public void setPaytm_number(String paytm_number) {
        this.paytm_number = paytm_number;
    }

    public String getBank_upi() {
        return bank_upi;
    }

    public void setBank_upi(String bank_upi) {
        this.bank_upi = bank_upi;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }
}
