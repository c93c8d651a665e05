package com.seltazo.hxz.core.config;

/**
 * Checked exception carrying only a message. Callers must catch or declare it.
 */
public class CustomException extends Exception {

    public CustomException(String detailMessage) {
        super(detailMessage);
    }

}
