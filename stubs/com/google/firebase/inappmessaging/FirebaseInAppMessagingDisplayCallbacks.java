/*
 * Stand-in for Firebase In-App Messaging's display callbacks, which no registry serves here: the
 * SDK hands them to the display of each in-app message, and the display reports to them.
 */
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    void impressionDetected();
}
