// Stand-in for Facebook Audience Network 4.x's Ad: no ad ever fills.
package com.facebook.ads;

public interface Ad {
}
