// Stands in for com.amazonaws.regions.Region (no AWS jar); the local server has no regions.
package com.amazonaws.regions;

public final class Region {
    private Region() {}

    public static Region getRegion(Regions regions) { return new Region(); }
}
