/*
 * Enumerates three action kinds, LOGIN, REGISTER and RESET_PSW, with no fields or other behavior.
 */
package com.pelvalix.translate.google.module.userinfo;

public enum ACTION_TYPE {
    LOGIN,
    REGISTER,
    RESET_PSW;

    ACTION_TYPE() {
    }
}
