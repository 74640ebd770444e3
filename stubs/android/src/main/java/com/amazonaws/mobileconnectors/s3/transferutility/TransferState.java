// Stands in for the S3 TransferState (no AWS jar).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState { IN_PROGRESS, COMPLETED, FAILED, CANCELED }
