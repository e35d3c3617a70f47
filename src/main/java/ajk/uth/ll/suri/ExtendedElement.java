package ajk.uth.ll.suri;

import codec.core.errors.ElementException;
import codec.core.format.BuildException;
import codec.core.format.handlers.ExtendedElementHandler;
import codec.core.format.model.ContentException;
import codec.core.format.model.content.ContentValue;
import codec.core.format.model.tree.ChildElement;
import codec.core.format.output.OutputElement;
import codec.core.format.output.PairOutput;
import codec.core.util.ByteRangeException;

/**
 * An extended element (aka element with two children). After the primary child and own
 * data of the base element follow an optional secondary child and further own data.
 * @see BaseElement
 */
public class ExtendedElement extends BaseElement implements ExtendedElementHandler {
	/**
	 * This element's second child. 
	 */
	private ChildElement extraChild = null;

	/** Flag for the primary child, passed on when building. **/
	private boolean primary = false;

	/** Flag for the secondary child, passed on when building. **/
	private boolean secondary = false;

	/** 
	 * This element's own length for the second part of the element, ie, the length of
	 * further (raw) data following the secondary child.
	 */
	private int extraLength = 0;

	/** The binary data this element use itself */
	private byte[] extraData = new byte[0];

	/**
	 * Constructor for new elements. Children can later be set with
	 * <code>setChild()</code> and <code>setExtraChild()</code>.
	 */
	public ExtendedElement() {
		this(null, null);
	}

	/**
	 * Constructor for a new element.
	 * @param el The primary child.
	 * @param el2 The secondary child.
	 * @see BaseElement
	 */
	public ExtendedElement(ChildElement el, ChildElement el2) {
		this(el, el2, false, false);
	}

	/**
	 * Constructor for a new element.
	 * @param el The primary child.
	 * @param el2 The secondary child.
	 * @param first Flag for the primary child.
	 * @param second Flag for the secondary child.
	 * @see ExtendedElementHandler
	 */
	public ExtendedElement(ChildElement el, ChildElement el2, boolean first, boolean second) {
		super(el);
		setExtraChild(el2);
		setPrimary(first);
		setSecondary(second);
	}

	/**
	 * Sets the secondary child as indicated.
	 * @see ExtendedElementHandler#setExtraChild(ChildElement)
	 */
	public void setExtraChild(ChildElement el) {
		extraChild = el;
	}

	/**
	 * Queries for the secondary child.
	 * @see ExtendedElementHandler#getExtraChild()
	 */
	public ChildElement getExtraChild() {
		return this.extraChild;
	}

	/** Set the value of primary */
	public void setPrimary(boolean v) {
		primary = v;
	}

	/** Returns the value of Primary */
	public boolean isPrimary() {
		return primary;
	}

	/** Set the value of secondary */
	public void setSecondary(boolean v) {
		secondary = v;
	}

	/** Returns the value of Secondary */
	public boolean isSecondary() {
		return secondary;
	}

	/**
	 * Builds an output element from the contents of both children and the two flags.
	 * If there is no secondary child, the primary child's content is used for both.
	 * Without a primary child, a BuildException is thrown.
	 * @see codec.core.format.output.OutputElement 
	 */
	public OutputElement build() throws BuildException {
		if (super.getChild() == null) {
			throw new BuildException(messages[2]);
		}

		try {
			ContentValue child = (ContentValue) super.getChild().getContent();
			ContentValue extra = child;

			if (getExtraChild() != null) {
				extra = (ContentValue) getExtraChild().getContent();
			}

			return new PairOutput(child, extra, isPrimary(), isSecondary());
		} catch (ContentException se) {
		throw new BuildException(messages[1], se);
		} catch (ClassCastException cce) {
		throw new BuildException(messages[2]);
		}
	}

	/**
	 * Comparisson with another object. An object is considered equal to this one if it is
	 * instance of the same class <i>and</i> both children are equal (or both absent).
	 * 
	 * @param o The element againts which this element will be compared.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		try {
			ExtendedElement obj = (ExtendedElement) o;

			return (sameElement(super.getChild(), obj.getChild())) && (sameElement(getExtraChild(), obj.getExtraChild()));
		} catch (ClassCastException cce) {
			return false;
		}
	}

	private boolean sameElement(ChildElement el1, ChildElement el2) {
		if (el1 == null || el2 == null) {
			return (el1 == el2);
		}

		return (el1.equals(el2));
	}

	/**
	 * Sets the length of the own content of the second part. Note that this length does
	 * not include the children; it is just the length of the field by itself. 
	 * @param l The length of the field. 
	 */
	public void setExtraLength(int l) {
		extraLength = l;
	}

	/** 
	 * Query for element length, in bytes
	 * @return The base element's length plus the second part's own length and the
	 * secondary child's length, if there is one.
	 */
	public int getLength() {
		int len = super.getLength() + extraLength;

		if (getExtraChild() != null) {
			len += getExtraChild().getLength();
		}

		return len;
	}

	/**
	 * Parse raw (binary data) of an element. The base element's part is parsed first,
	 * then the secondary child (if any) and finally the second part's own data.
	 *
	 * @param raw The binary bytes for the element
	 * @param start Offset of element within raw.
	 * @return The actual length used for the parsing.
	 * @exception ElementException If the raw binary information cannot be parsed into this object.
	 */
	public int parse(byte[] raw, int start) throws ElementException {
		int loc = super.parse(raw, start);

		if (getExtraChild() != null) {
			loc += getExtraChild().parse(raw, start + loc);
		}

		try {
			extraData = codec.core.util.Bytes.subArray(raw, start + loc, extraLength);
			loc += extraLength;
		} catch (ByteRangeException de) {
			throw new ElementException(messages[3] + de.toString());
		}

		return loc;
	}

	/**
	 * Raw writing of element's data.
	 * @param raw A buffer where data will go.
	 * @param start Position for first written byte.
	 * @return Number of bytes actually written.
	 * @exception ElementException if element values cannot be written into raw,
	 * or if they would need more space than what's available  within raw starting at start.
	 */
	public int write(byte[] raw, int start) throws ElementException {
		int loc = super.write(raw, start);

		if (getExtraChild() != null) {
			loc += getExtraChild().write(raw, start + loc);
		}

		try {
			System.arraycopy(extraData, 0, raw, start + loc, extraData.length);
			loc += extraData.length;
		} catch (Exception e) {
			throw new ElementException(messages[0] + e.toString());
		}

		return loc;
	}

	/**
	 * Generates a replica of this element in memory, so that even the children are cloned
	 * (as opposed to the default <code>Object.clone()</code> behaviour). 
	 */
	public Object clone() {
		ExtendedElement el = (ExtendedElement) super.clone();

		if (getExtraChild() != null) {
			el.setExtraChild((ChildElement) getExtraChild().clone());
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
					key = 79;
					break;
				case 1:
					key = 23;
					break;
				case 2:
					key = 88;
					break;
				case 3:
					key = 109;
					break;
				default:
					key = 125;
					break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}
}
