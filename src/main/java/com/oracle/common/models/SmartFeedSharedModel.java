/*
 * Adds nothing itself; SmartFeedModel has a copy overload taking this type.
 */
package com.oracle.common.models;

public class SmartFeedSharedModel extends SmartFeedModel {
}
