/*
 * Declares a public class with no fields, methods or state.
 */
package com.oracle.singularity;

public class DataBindingTriggerClass {}
