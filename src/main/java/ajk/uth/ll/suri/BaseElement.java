package ajk.uth.ll.suri;

import codec.core.errors.ElementException;
import codec.core.format.BuildException;
import codec.core.format.handlers.ElementHandler;
import codec.core.format.model.ContentException;
import codec.core.format.model.content.ContentValue;
import codec.core.format.model.tree.ChildElement;
import codec.core.format.output.OutputElement;
import codec.core.format.output.SingleOutput;
import codec.core.logging.Logs;
import codec.core.util.ByteRangeException;

/**
 * A base element (aka element with one child). The element holds an optional child,
 * followed by its own raw data.
 */
public class BaseElement implements ElementHandler {
	/**
	 * This element's child, or <code>null</code> if there is none.
	 */
	private ChildElement child = null;

	/** 
	 * This element's own length, ie, the length of further (raw) data this element has, not
	 * counting the child.
	 */
	private int ownLength = 0;

	/** The binary data this element use itself */
	private byte[] ownData = new byte[0];

	/**
	 * Constructor for new elements. A child can later be set with
	 * <code>setChild()</code>.
	 */
	public BaseElement() {
		this(null);
	}

	/**
	 * Constructor for a new element. The element includes a child as a contents.
	 * @param el A child element.
	 */
	public BaseElement(ChildElement el) {
		setChild(el);
	}

	/**
	 * Sets the child as indicated. 
	 * @see ElementHandler#setChild(ChildElement)
	 */
	public void setChild(ChildElement el) {
		child = el;
	}

	/**
	 * Queries for the child.
	 * @see #setChild(ChildElement)
	 */
	public ChildElement getChild() {
		return this.child;
	}

	/**
	 * Builds an output element holding the child's content, or an empty one if there
	 * is no child.
	 * @see codec.core.format.output.OutputElement 
	 */
	public OutputElement build() throws BuildException {
		SingleOutput el = null;

		if (getChild() == null) {
			return new SingleOutput();
		}

		try {
			el = new SingleOutput((ContentValue) getChild().getContent());
		} catch (ContentException se) {
			throw new BuildException(messages[0], se);
		} catch (ClassCastException cce) {
			throw new BuildException(messages[1], cce);
		}

		return el;
	}

	/**
	 * Sets the length of this handler's own content. Note that this length does not
	 * include the child; it is just the length of the field by itself. 
	 * @param l The length of the field. 
	 */
	public void setOwnLength(int l) {
		ownLength = l;
	}

	/** 
	 * Query for element length, in bytes
	 * @return The own length plus the child's length, if there is a child.
	 */
	public int getLength() {
		int len = ownLength;

		if (getChild() != null) {
			len += getChild().getLength();
		}

		return len;
	}

	/**
	 * Comparisson with another object. An object is considered equal to this one if it is
	 * instance of the same class <i>and</i> the children are equal (or both absent).
	 * 
	 * @param o The element againts which this element will be compared.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		try {
			BaseElement obj = (BaseElement) o;

			return ((getChild() == null && obj.getChild() == null)
			    || (getChild() != null && getChild().equals(obj.getChild())));
		} catch (ClassCastException cce) {
			return false;
		}
	}

	/**
	 * Parse raw (binary data) of an element. The child (if any) is parsed first, then
	 * the element's own data of the length given in <code>setOwnLength(int)</code>.
	 *
	 * @param raw The binary bytes for the element
	 * @param start Offset of element within raw.
	 * @return The actual length used for the parsing.
	 * @exception ElementException If the raw binary information cannot be parsed into this object.
	 */
	public int parse(byte[] raw, int start) throws ElementException {
		int loc = 0;

		if (getChild() != null) {
			loc += getChild().parse(raw, start + loc);
		}

		try {
			ownData = codec.core.util.Bytes.subArray(raw, start + loc, ownLength);
			loc += ownLength;
		} catch (ByteRangeException de) {
			throw new ElementException(messages[4] + de.toString());
		}

		return loc;
	}

	/**
	 * Parse raw (binary data) of an element, starting at the first byte.
	 *
	 * @param b The binary bytes for the element
	 * @return The actual length used for the parsing.
	 * @exception ElementException If the raw binary information cannot be parsed into this object.
	 */
	public int parse(byte[] b) throws ElementException {
		return parse(b, 0);
	}

	/**
	 * Raw writing of element's data.
	 *
	 * @param b A buffer where data will go.
	 * @return Number of bytes actually written.
	 * @exception ElementException if element values cannot be written into b,
	 * or if they would need more space than what's available within b.
	 */
	public int write(byte[] b) throws ElementException {
		return write(b, 0);
	}

	public int write(byte[] raw, int start) throws ElementException {
		int loc = 0;

		if (getChild() != null) {
			loc += getChild().write(raw, start + loc);
		}

		try {
			System.arraycopy(ownData, 0, raw, start + loc, ownData.length);
			loc += ownData.length;
		} catch (Exception e) {
			throw new ElementException(messages[2] + e.toString());
		}

		return loc;
	}

	/**
	 * Conversion of object into binary data.
	 *
	 * @return A binary representation of this object.
	 * @exception ElementException if this object cannot be properly converted into binary format.
	 */
	public byte[] toBytes() throws ElementException {
		/* Do not setLength(), this is not going to be parsed again. */

		byte[] b = null;
		int len = getLength();

		if (len == 0) {
			return new byte[0];
		}

		int actualLength;
		b = new byte[len];
		actualLength = write(b, 0);

		/* In case we did not actually use the whole byte array we have
		 * resorted to, chop off unused bytes.
		 */

		if (actualLength < b.length) {
			byte[] b2 = new byte[actualLength];
			System.arraycopy(b, 0, b2, 0, actualLength);
			b = b2;
		}

		return b;
	}

	/**
	 * Returns a replica of this element, cloning the child if present. 
	 */
	public Object clone() {
		BaseElement el = null;

		try {
			el = (BaseElement) super.clone();

			/*
			 * The child must be explicitly cloned; otherwise, we will end up
			 * with duplicate references
			 */

			if (getChild() != null) {
				el.setChild((ChildElement) getChild().clone());
			}
		} catch (CloneNotSupportedException cne) {
			// This should not happen at all

			Logs.getInstance().getManager().getLogger(getClass()
			    .getName()).error(messages[3]);

			return null;
		}

		return el;
	}

	static {
		messages = new String[]{

			// index 0
			unmask(""),

			// index 1
			unmask(""),

			// index 2
			unmask(""),

			// index 3
			unmask(""),

			// index 4
			unmask("")

		};
	}

	private static String[] messages;

	/** Reverses the character masking applied to the message strings. */
	private static String unmask(String s) {
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 35;
					break;
				case 1:
					key = 122;
					break;
				case 2:
					key = 93;
					break;
				case 3:
					key = 44;
					break;
				default:
					key = 38;
					break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}
}
