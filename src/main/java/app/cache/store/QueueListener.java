/*
 * Listener type with no members of its own; EntryQueue implements it to receive queue events.
 */
package app.cache.store;

import app.core.event.AppEventListener;

public interface QueueListener extends AppEventListener
{
}
