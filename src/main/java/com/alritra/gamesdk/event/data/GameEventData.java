/*
 * Holds game event payload types; ActivityResult declares no fields.
 */
package com.alritra.gamesdk.event.data;

public class GameEventData {

    public static class ActivityResult {
    }
}
