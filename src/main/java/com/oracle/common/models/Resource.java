/*
 * Wraps a result of type T with a Status, an optional message and an integer code, normally built
 * through the static factories rather than the constructor.
 */
package com.oracle.common.models;

import androidx.annotation.Nullable;

import javax.net.ssl.HttpsURLConnection;

public class Resource<T> {
  public final Status status;

  @Nullable
  public final T data;

  @Nullable
  public final String message;

  public final int code;

  public Resource(Status status, @Nullable T data, @Nullable String message, int code) {
    this.status = status;
    this.data = data;
    this.message = message;
    this.code = code;
  }

  /**
   * Success carries HTTP 200 and a null message.
   */
  public static <T> Resource<T> success(@Nullable T data) {
    return new Resource<>(Status.SUCCESS, data, null, HttpsURLConnection.HTTP_OK);
  }

  /**
   * Without an explicit code, an error defaults to HTTP 500.
   */
  public static <T> Resource<T> error(String msg, @Nullable T data) {
    return new Resource<>(Status.ERROR, data, msg, HttpsURLConnection.HTTP_INTERNAL_ERROR);
  }

  public static <T> Resource<T> error(String msg, @Nullable T data, int code) {
    return new Resource<>(Status.ERROR, data, msg, code);
  }

  /**
   * Cancel and loading both use -1 as their code; cancel has an empty message where loading has
   * null.
   */
  public static <T> Resource<T> cancel() {
    return new Resource<T>(Status.CANCEL, null, "", -1);
  }

  public static <T> Resource<T> loading(@Nullable T data) {
    return new Resource<>(Status.LOADING, data, null, -1);
  }

  /**
   * The code takes no part in equality or hashing, so error("x", null) equals error("x", null,
   * 404).
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Resource<?> resource = (Resource<?>) o;

    if (status != resource.status) return false;
    if (message != null ? !message.equals(resource.message) : resource.message != null)
      return false;
    return data != null ? data.equals(resource.data) : resource.data == null;

  }

  @Override
  public int hashCode() {
    int result = status.hashCode();
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Resource{"
        + "status=" + status
        + ", message='" + message + '\''
        + ", data=" + data
        + '}';
  }
}
