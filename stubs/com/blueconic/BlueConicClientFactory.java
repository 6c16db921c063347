/*
 * Stand-in for the BlueConic SDK's client factory, which no registry serves: one client for each
 * application.
 */
package com.blueconic;

import android.content.Context;

public final class BlueConicClientFactory {
    private static Context application;
    private static BlueConicClient client;

    private BlueConicClientFactory() {
    }

    public static synchronized BlueConicClient getInstance(Context context) {
        if (client == null || application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            client = new BlueConicClient();
        }
        return client;
    }
}
