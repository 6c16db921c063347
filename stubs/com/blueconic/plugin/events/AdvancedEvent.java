/*
 * Stand-in for the BlueConic SDK's advanced event, which no registry serves: a named event with
 * its context values.
 */
package com.blueconic.plugin.events;

import java.util.List;

public class AdvancedEvent {
    public final String eventName;
    public final List<String> context;

    public AdvancedEvent(String eventName, List<String> context) {
        this.eventName = eventName;
        this.context = context;
    }
}
