/*
 * Holds one process-wide pair of EntryQueues, created when the class loads. getIncoming and
 * getOutgoing always return the same two queue objects.
 */
package app.cache.store;

/**
 * Singleton registry holding the incoming and outgoing entry queues.
 * 
 */
public class QueueRegistry
{
   private static QueueRegistry instance = new QueueRegistry();
   private EntryQueue incoming;
   private EntryQueue outgoing;
   
   public static QueueRegistry getInstance()
   {
      return instance;
   }
   
   private QueueRegistry()
   {
      this.incoming = new EntryQueue();
      this.outgoing = new EntryQueue();
   }
   
   public EntryQueue getIncoming()
   {
      return this.incoming;
   }
   
   public EntryQueue getOutgoing()
   {
      return this.outgoing;
   }
}
