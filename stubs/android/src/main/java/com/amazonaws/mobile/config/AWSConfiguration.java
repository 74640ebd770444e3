// Stands in for com.amazonaws.mobile.config.AWSConfiguration (no AWS jar); the local stand-ins need no configuration file.
package com.amazonaws.mobile.config;

public class AWSConfiguration {
}
