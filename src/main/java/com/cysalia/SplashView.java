/*
 * Declares one callback, onVersionFetched, which SplashActivity implements with an empty body.
 */
package com.cysalia;

public interface SplashView {
    void onVersionFetched();

}
