package com.oracle.gles3jni;

/**
 * Exception class that is thrown when TINS component fails in certain way
 */
public class TINSException extends Error{
	/**
	 * Extends Error, so it is unchecked and callers need not declare it.
	 */
	public TINSException(String message) {
		super(message);
	}
}
