/* Stand-in for the AdMob SDK, an ad service that no registry serves: it shows no ad. */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
