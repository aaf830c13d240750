/*
 * An empty public class that declares no fields or methods.
 */
package com.oracle.gles3jni;

public class ConfAction {

}
