// Stands in for the S3 TransferUtility (no AWS jar): uploads on a background thread with PUT to the local stub server.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import com.amazonaws.StubServer;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import java.io.File;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploads run as one PUT on a background thread and report progress once, at full size, after it
 * finishes; unlike the AWS SDK builder, this Builder ignores every argument it is given.
 */
public class TransferUtility {
    private static final AtomicInteger IDS = new AtomicInteger();

    private TransferUtility() {}

    public static Builder builder() { return new Builder(); }

    public TransferObserver upload(String bucket, String key, File file, ObjectMetadata metadata) {
        TransferObserver observer = new TransferObserver(IDS.incrementAndGet());
        StubServer.background(() -> {
            observer.state(TransferState.IN_PROGRESS);
            try {
                byte[] data = Files.readAllBytes(file.toPath());
                String type = URLConnection.guessContentTypeFromName(key);
                StubServer.call("PUT", "stub/s3/" + bucket + "/" + key, null, type != null ? type : "application/octet-stream", data);
                observer.progress(data.length, data.length);
                observer.state(TransferState.COMPLETED);
            } catch (Exception e) {
                observer.error(e);
                observer.state(TransferState.FAILED);
            }
        });
        return observer;
    }

    public static class Builder {
        public Builder context(Context context) { return this; }

        public Builder awsConfiguration(AWSConfiguration configuration) { return this; }

        public Builder s3Client(AmazonS3Client s3Client) { return this; }

        public TransferUtility build() { return new TransferUtility(); }
    }
}
