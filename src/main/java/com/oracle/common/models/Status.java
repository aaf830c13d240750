/*
 * States a Resource reports; LOADING and CANCEL resources carry code -1.
 */
package com.oracle.common.models;

public enum Status {
  SUCCESS,
  ERROR,
  LOADING,
  CANCEL
}
