/*
 * Declares an empty public class that holds no state or behaviour.
 */
package com.android.twines;

public class DataBindingTriggerClass {
}
