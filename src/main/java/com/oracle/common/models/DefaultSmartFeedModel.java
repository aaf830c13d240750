package com.oracle.common.models;

/**
 * This class encapsulates the default smart feed with common data that is used by this application.
 */
public class DefaultSmartFeedModel extends SmartFeedModel {
}
