/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.handlers;

/** The handler of a body element. */
public interface BodyHandler extends ElementHandler {
}
