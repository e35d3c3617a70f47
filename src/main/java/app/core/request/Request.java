package app.core.request;

/**
 * A request, as handed to a batch loader.
 * 
 */
public interface Request
{
}
