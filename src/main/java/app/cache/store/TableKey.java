package app.cache.store;

/**
 * Keys identifying the tables held by {@link TableRegistry}.
 * 
 */
public class TableKey
{
   public static final Object ENCODED = new Integer(0);
   public static final Object DECODED = new Integer(1);
   public static final Object PLAIN = new Integer(2);
}
