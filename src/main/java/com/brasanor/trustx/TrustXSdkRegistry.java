package com.brasanor.trustx;

import com.qualevik.syrolix.DaonSyroLix;

/**
 * Ties an SDK to its host activity's lifecycle, which registers its launchers.
 */
final class TrustXSdkRegistry {
    private TrustXSdkRegistry() {
    }

    static void register(DaonSyroLix sdk) {
        sdk.getActivity().getLifecycle().addObserver(sdk);
    }
}
