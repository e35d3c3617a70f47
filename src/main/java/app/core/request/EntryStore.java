package app.core.request;

import codec.core.elements.Element;

/**
 * Where a batch loader adds its entries.
 * 
 */
public interface EntryStore
{
   void add(Element entry);
}
