/*
 * Adds nothing to SmartFeedModel, yet as its own class it never equals one.
 */
package com.oracle.common.models;

public class SmartFeedMyFeedModel extends SmartFeedModel {
}
