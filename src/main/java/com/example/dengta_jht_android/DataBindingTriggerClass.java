/*
 * Empty public class in the app package; it declares no members.
 */
package com.example.dengta_jht_android;

public class DataBindingTriggerClass {}
