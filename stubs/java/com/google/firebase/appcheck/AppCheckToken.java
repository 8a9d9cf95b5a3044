/* Stand-in for Firebase App Check's AppCheckToken (not served here); none is ever issued. */
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
