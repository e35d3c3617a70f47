/*
 * Wraps an ObjectQueue that holds QueuedEntry items. dequeue and peek return null instead of
 * throwing when the queue is empty. As a listener, it receives any application event but enqueues
 * only the entries carried by QueueEvents.
 */
package app.cache.store;

import app.core.event.AppEvent;

import lib.common.util.EmptyQueueException;
import lib.common.util.ObjectQueue;

/**
 *  Simplified queue class for <em>QueuedEntries</em>,
 * providing type-safe enqueue and dequeue methods.
 * As a listener, enqueues the entries carried by QueueEvents.
 */
public class EntryQueue implements QueueListener 
{
   private ObjectQueue queue;
   
   public EntryQueue()
   {
      this.queue = new ObjectQueue();
   }
   
   public void enqueue(QueuedEntry entry)
   {
      this.queue.enqueue(entry);
   }
   
   /**
    * The cast holds because the queue is private and only the typed enqueue method adds to it.
    */
   public QueuedEntry dequeue()
   {
      QueuedEntry result;
      try 
      { 
         result = (QueuedEntry) this.queue.dequeue(); 
      }
      catch (EmptyQueueException e) 
      { 
         result = null; 
      }
    
      return result;
   }
   
   /**
    * Same as dequeue, but the head stays in the queue.
    */
   public QueuedEntry peek()
   {
      QueuedEntry result;
      try 
      { 
         result = (QueuedEntry) this.queue.peek(); 
      }
      catch (EmptyQueueException e) 
      { 
         result = null; 
      }
         
      return result;
   }
   
   public int size()
   {
      return this.queue.size();
   }

   public void onEvent(AppEvent event)
   {
      if (!(event instanceof QueueEvent))
         return;
      
      this.enqueue(((QueueEvent) event).getEntry());
   }
}
