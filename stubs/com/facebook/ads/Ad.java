// Stand-in for the Audience Network SDK, which can't be had here.
package com.facebook.ads;

public interface Ad {
}
