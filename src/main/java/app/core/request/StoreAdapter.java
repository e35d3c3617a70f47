package app.core.request;

import app.core.data.DataStore;

import codec.core.elements.Element;

/**
 * EntryStore putting each entry's value under its label into a DataStore.
 * 
 */
public class StoreAdapter implements EntryStore
{
   private DataStore store;

   public StoreAdapter(DataStore dataStore)
   {
      this.store = dataStore;
   }

   public void add(Element entry)
   {
      this.store.put(entry.getLabel(), entry.getValue());
   }
}
