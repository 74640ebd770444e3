package com.quataro.mobile.apiedgeservices;

public final class R {

    /**
     * Private constructor to avoid instantiation.
     */
    private R() {
    }

}
