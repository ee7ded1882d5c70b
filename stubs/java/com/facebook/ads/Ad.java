// Stand-in for Facebook Audience Network: no ad/analytics server is reachable here; see README.
package com.facebook.ads;

/**
 * Empty here; the real interface declares methods such as destroy.
 */
public interface Ad {}
