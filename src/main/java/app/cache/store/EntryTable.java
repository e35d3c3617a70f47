/*
 * Keeps CacheEntry values in a Hashtable for lookup and their keys in a Vector for order, so keys,
 * values, keyAt and entryAt follow insertion order. put and remove keep both structures in step
 * and notify registered TableListeners with a TableChangeEvent: id 0 for a put, and id 1 for a
 * removal that found its key. Listeners are called on the caller's thread.
 */
package app.cache.store;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Hashtable wrapper, preserves keys order in addition to their associated
 * values. Implements listener registering and event firing on change.
 * 
 */
public class EntryTable
{
   private Hashtable entries;
   /**
    * Holds each key of entries once, oldest first.
    */
   private Vector order;
   private Vector listeners;
   private Object owner;
   
   public EntryTable()
   {
      this.entries = new Hashtable();
      this.order = new Vector();
      
      this.listeners = new Vector();
   }
   
   public EntryTable(Object creator)
   {
      this();
      
      this.setOwner(creator);
   }
   
   public void setOwner(Object creator)
   {
      this.owner = creator;
   }
   
   /** number of entries */
   public int size()
   {
      return this.entries.size();
   }

   /**
    * Putting an existing key moves it to the end of the order; with keys [a, b], put(a, x) leaves
    * [b, a] and fires one add event. Hashtable rejects a null key or entry with a
    * NullPointerException.
    */
   public void put(Object key, CacheEntry data)
   {
      if (this.entries.containsKey(key))
         this.order.removeElement(key);
         
      this.entries.put(key, data);
      this.order.addElement(key);
      this.fireChange(new TableChangeEvent(this, 0, key));
   }
   
   /**
    * Removing an absent key returns null, leaves the order unchanged and fires no event.
    */
   public CacheEntry remove(Object key)
   {
      Object result = this.entries.remove(key);
      if (result != null)
      {
         this.order.removeElement(key);
         this.fireChange(new TableChangeEvent(this, 1, key));
      }
      
      return (CacheEntry) result;
   }
   
   /** sequential enumeration of keys */
   public Enumeration keys()
   {
      return this.order.elements();
   }
   
   /**
    * sequential enumeration of values
    */
   public Enumeration values()
   {
      Vector elements = new Vector();
      Enumeration keys = this.order.elements();
      while (keys.hasMoreElements())
      {
         Object key = keys.nextElement();
         
         CacheEntry entry = null;
         if (key != null)
            entry = (CacheEntry) this.entries.get(key);
         
         if (entry != null)
            elements.addElement(entry);
      }
      
      return elements.elements();
   }
   
   public boolean containsEntry(CacheEntry entry)
   {
      /** Hashtable compares values with equals for contains(Value) */
      return entries.contains(entry);
   }
   
   public CacheEntry get(Object key)
   {
      return (CacheEntry) this.entries.get(key);
   }
   
   /**
    * pos counts from 0 in insertion order; a position out of range makes Vector throw
    * ArrayIndexOutOfBoundsException.
    */
   public Object keyAt(int pos)
   {
      return this.order.elementAt(pos);
   }
   
   public CacheEntry entryAt(int pos)
   {
      Object key = this.order.elementAt(pos);
      return (CacheEntry) this.entries.get(key);
   }
   
   /**
    * A listener that is already registered, compared with equals, is not added twice.
    */
   public void addListener(TableListener listener)
   {
      if (this.listeners.contains(listener))
         return;
      
      this.listeners.addElement(listener);
   }
   
   public void removeListener(TableListener listener)
   {
      if (!this.listeners.contains(listener))
         return;
   
      synchronized (this.listeners)
      {
         this.listeners.removeElement(listener);
      }
   }
   
   /**
    * Listeners run in registration order, inside a lock on the listener list.
    */
   private void fireChange(TableChangeEvent event)
   {
      if (this.listeners.size() == 0)
         return;
    
      synchronized (this.listeners)
      {
         for (int i = 0; i < this.listeners.size(); i++)
            ((TableListener) this.listeners.elementAt(i)).onEvent(event);
      }
   }
}
