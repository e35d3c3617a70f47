/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.elements;

/** A labelled, tagged element with a value. */
public interface Element {
	void setLabel(String l);

	String getLabel();

	void setValue(String v);

	String getValue();

	void setTag(int t);

	int getTag();
}
