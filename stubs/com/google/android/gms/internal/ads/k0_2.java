package com.google.android.gms.internal.ads;

import q4.hm;

/** Stand-in for the mobile-ads SDK's banner client: {@code i} is the banner's ad service. */
public class k0_2 {

    public final hm i;

    public k0_2(hm service) {
        i = service;
    }
}
