// Stands in for the S3 TransferObserver (no AWS jar): passes one upload's events to its listener on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import com.amazonaws.StubServer;

public class TransferObserver {
    private final int id;
    private volatile TransferListener listener;

    TransferObserver(int id) { this.id = id; }

    public void setTransferListener(TransferListener listener) { this.listener = listener; }

    void state(TransferState state) { StubServer.main(() -> { if (listener != null) listener.onStateChanged(id, state); }); }

    void progress(long current, long total) { StubServer.main(() -> { if (listener != null) listener.onProgressChanged(id, current, total); }); }

    void error(Exception e) { StubServer.main(() -> { if (listener != null) listener.onError(id, e); }); }
}
