/*
 * Carries the outcome of a reachability check: a success flag and an integer error type,
 * defaulting to false and 0.
 */
package com.oracle.common.models;

public class ReachabilityTestModel {

  private int resultTypeError;
  private boolean isSuccess;


  public boolean isSuccess() {
    return isSuccess;
  }

  public void setSuccess(boolean success) {
    isSuccess = success;
  }

  public int getResultTypeError() {
    return resultTypeError;
  }

  public void setResultTypeError(int resultTypeError) {
    this.resultTypeError = resultTypeError;
  }
}
