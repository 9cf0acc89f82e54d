/*
 * Declares an empty class with no fields or methods.
 */
package com.example.dengta_jht_android.activity;

public class InternetDoctorListActivity {
}
