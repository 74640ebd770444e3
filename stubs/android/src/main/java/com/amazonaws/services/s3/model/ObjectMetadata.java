// Stands in for com.amazonaws.services.s3.model.ObjectMetadata (no AWS jar); the local server stores files unencrypted.
package com.amazonaws.services.s3.model;

public class ObjectMetadata {
    public static final String KMS_SERVER_SIDE_ENCRYPTION = "aws:kms";
    private String sseAlgorithm;

    public String getSSEAlgorithm() { return sseAlgorithm; }

    public void setSSEAlgorithm(String sseAlgorithm) { this.sseAlgorithm = sseAlgorithm; }
}
