package com.belrivex.modules.model;

/**
 * The server's answer to every request. data is a String holding JSON text, which callers parse
 * themselves.
 */
public class DefaultResponse {
    private int success;
    private String message;
    private String data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
