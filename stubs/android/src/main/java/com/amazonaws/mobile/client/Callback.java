// Stands in for com.amazonaws.mobile.client.Callback (no AWS jar).
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
