// Stands in for com.amazonaws.regions.Regions (no AWS jar): region names read from the app's settings.
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1("us-east-1"), US_EAST_2("us-east-2"), US_WEST_2("us-west-2"), EU_WEST_1("eu-west-1"),
    EU_CENTRAL_1("eu-central-1"), ME_SOUTH_1("me-south-1"), ME_CENTRAL_1("me-central-1"), AP_SOUTH_1("ap-south-1");

    private final String name;

    Regions(String name) { this.name = name; }

    public String getName() { return name; }

    public static Regions fromName(String name) {
        for (Regions r : values()) if (r.name.equals(name)) return r;
        throw new IllegalArgumentException("Cannot create enum from " + name + " value!");
    }
}
