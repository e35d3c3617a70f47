/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.output;

/** What an element handler builds. */
public interface OutputElement {
}
