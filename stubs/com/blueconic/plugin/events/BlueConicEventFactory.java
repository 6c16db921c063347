/*
 * Stand-in for the BlueConic SDK's event factory, which no registry serves: keeps each event
 * published, oldest first, where the SDK would hand it to its plugins.
 */
package com.blueconic.plugin.events;

import java.util.ArrayList;
import java.util.List;

public final class BlueConicEventFactory {
    private static final BlueConicEventFactory INSTANCE = new BlueConicEventFactory();

    public final List<AdvancedEvent> published = new ArrayList<>();

    private BlueConicEventFactory() {
    }

    public static BlueConicEventFactory getInstance() {
        return INSTANCE;
    }

    public synchronized void publish(AdvancedEvent event) {
        published.add(event);
    }
}
