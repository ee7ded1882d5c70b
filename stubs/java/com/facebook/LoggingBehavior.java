// Stand-in for Facebook SDK: no ad/analytics server is reachable here; see README.
package com.facebook;

/**
 * Only APP_EVENTS here; the real enum has more values.
 */
public enum LoggingBehavior { APP_EVENTS }
