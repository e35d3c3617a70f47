/*
 * Receives each application event through a single callback.
 */
package app.core.event;

import java.util.EventListener;

public interface AppEventListener extends EventListener
{
   void onEvent(AppEvent event);
}
