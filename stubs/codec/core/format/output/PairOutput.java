/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.output;

import codec.core.format.model.content.ContentValue;

/** An output element of two contents and their flags. */
public class PairOutput implements OutputElement {
	private ContentValue first;

	private ContentValue second;

	private boolean firstFlag;

	private boolean secondFlag;

	public PairOutput(ContentValue c1, ContentValue c2, boolean f1, boolean f2) {
		first = c1;
		second = c2;
		firstFlag = f1;
		secondFlag = f2;
	}

	public ContentValue getFirst() {
		return first;
	}

	public ContentValue getSecond() {
		return second;
	}

	public boolean isFirstFlag() {
		return firstFlag;
	}

	public boolean isSecondFlag() {
		return secondFlag;
	}

	public String toString() {
		return "PairOutput[" + first + ", " + second + ", " + firstFlag + ", " + secondFlag + "]";
	}
}
