package com.ralbebex.tms.mobile;

/**
 * This just exists to trigger Data Binding to generate an internal BR class.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
