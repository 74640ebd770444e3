package com.quataro.mobile.membership;

public final class R {

    /**
     * Private constructor to avoid instantiation.
     */
    private R() {
    }

}
