// Stand-in for the AdMatrix SDK's native ad: no ad ever fills.
package com.admatrix.nativead;

import com.admatrix.GenericAd;

public abstract class GenericNativeAd extends GenericAd {
}
