/*
 * Stand-in for the BlueConic SDK's client, which no registry serves: the members the app calls,
 * keeping in memory what the client keeps locally (the events created, the profile's values,
 * segments and id). Nothing is sent to a BlueConic server.
 */
package com.blueconic;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlueConicClient {
    /** Each event created, as its name and its properties, oldest first. */
    public final List<Map.Entry<String, Map<String, ?>>> createdEvents = new ArrayList<>();
    private final Map<String, List<String>> profileValues = new HashMap<>();
    private List<Segment> segments = new ArrayList<>();
    private String profileId;

    public void createEvent(String eventName, Map<String, String> properties) {
        createdEvents.add(new AbstractMap.SimpleEntry<>(eventName, new HashMap<>(properties)));
    }

    public void createEventWithData(String eventName, Map<String, Object> data) {
        createdEvents.add(new AbstractMap.SimpleEntry<>(eventName, new HashMap<>(data)));
    }

    /** Replaces the property's values with this one. */
    public void setProfileValue(String property, String value) {
        profileValues.put(property, new ArrayList<>(Collections.singletonList(value)));
    }

    /** Adds this value to the property's values. */
    public void addProfileValue(String property, String value) {
        profileValues.computeIfAbsent(property, key -> new ArrayList<>()).add(value);
    }

    public Collection<String> getProfileValues(String property) {
        return new ArrayList<>(profileValues.getOrDefault(property, Collections.emptyList()));
    }

    public List<Segment> getSegments() {
        return new ArrayList<>(segments);
    }

    /** The segments the profile belongs to, as the BlueConic server reports them. */
    public void setSegments(List<Segment> segments) {
        this.segments = new ArrayList<>(segments);
    }

    public String getProfileId() {
        return profileId;
    }

    /** The profile id, as the BlueConic server gives it. */
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public static class Segment {
        private final String id;
        private final String name;

        public Segment(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
