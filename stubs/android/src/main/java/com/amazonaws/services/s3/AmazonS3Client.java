// Stands in for com.amazonaws.services.s3.AmazonS3Client (no AWS jar): objects live on the local stub server under stub/s3/{bucket}/{key}.
package com.amazonaws.services.s3;

import com.amazonaws.StubServer;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

public class AmazonS3Client {
    public AmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider, Region region) {}

    /** The local server serves the object at this URL; it sets no expiry. */
    public URL generatePresignedUrl(String bucketName, String key, Date expiration) {
        try {
            return new URL(StubServer.url("stub/s3/" + bucketName + "/" + key));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
