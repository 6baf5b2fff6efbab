// Stand-in for the Audience Network SDK, which is not on these machines: an ad.
package com.facebook.ads;

public interface Ad {
}
