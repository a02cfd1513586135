// Replacement for RongCloud IMKit's Event holder: the group-quit event the app posts.
package io.rong.imkit.model;

public class Event {
    public static class QuitGroupEvent {
        private final String groupId;

        public QuitGroupEvent(String groupId) {
            this.groupId = groupId;
        }
    }
}
