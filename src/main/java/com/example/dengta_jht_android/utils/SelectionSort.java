/*
 * In-place selection sort: each pass finds the smallest remaining element and swaps it to the
 * front of the unsorted part. It makes O(n²) comparisons and is not stable.
 */
package com.example.dengta_jht_android.utils;

public class SelectionSort {

    /**
     * Sorts in place into ascending compareTo order.
     */
    public static <T extends Comparable<? super T>> void sort(T[] a) {
        // Stops at length - 1, so empty and one-element arrays skip the loop entirely.
        for (int i = 0; i < a.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < a.length; j++) {
                if (a[j].compareTo(a[min]) < 0) {
                    min = j;
                }
            }
            T tmp = a[i];
            a[i] = a[min];
            a[min] = tmp;
        }
    }
}
