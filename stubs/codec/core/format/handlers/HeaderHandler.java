/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.handlers;

/** The handler of a header element. */
public interface HeaderHandler extends ElementHandler {
}
