/*
 * Single-method callback for deferred work, such as pushing settings into native code.
 */
package com.oracle.gles3jni;

public interface ActionInterface{
   void action();
}
