package app.core.data;

import java.util.Hashtable;

/**
 * Keyed store of data values; refuses null keys and values.
 * 
 */
public class DataStore extends Hashtable
{
}
