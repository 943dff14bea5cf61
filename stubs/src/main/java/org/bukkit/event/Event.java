/* Stand-in for the game server's API: an event handed to listeners, which may cancel it. */
package org.bukkit.event;

/**
 * Bukkit puts cancelling in the Cancellable interface, not on every event.
 */
public abstract class Event {

    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
