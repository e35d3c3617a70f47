package app.codec.plain;

import app.core.request.Request;

import codec.core.elements.Element;
import codec.core.errors.ElementException;
import codec.core.util.ByteRangeException;
import codec.core.util.Bytes;

/**
 * A plain codec element. No actual processing nor interpretation is performed on the element's
 * contents.
 * 
 */

public class PlainElement implements Element, Request {
	/** A label for this element. */
	private String label;

	/** The value of this element */
	private String value;

	/** The tag for the element */
	private int tag;

	/** The priority the element is loaded with. */
	private int priority;

	/** The length of the element's contents, as given in <code>setLength(int)</code>; 0 by default. */
	private int length = 0;

	/** 
	 * The raw content (data bytes) of this element.
	 */
	private byte[] data = new byte[0]; 

	/**
	 * Constructor for a new element.
	 * @param l A string label for the element.
	 * @param v A string value for the element.
	 * @param t The tag for the element.
	 */
	public PlainElement(String l, String v, int t) {
		this.setLabel(l);
		this.setValue(v);
		this.setTag(t);
	}

	/**
	 * Sets the labels 
	 * @see Element#setLabel(java.lang.String)
	 */
	public void setLabel(String l) {
		label = l;
	}

	/**
	 * Obtains the labels 
	 * @see Element#getLabel()
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the Value field
	 * @see Element#setValue(java.lang.String)
	 */
	public void setValue(String v) {
		value = v;
	}

	/**
	 * Obtains the Value field
	 * @see Element#getValue()
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the tag field
	 * @see Element#setTag(int)
	 */
	public void setTag(int t) {
		tag = t;
	}

	/**
	 * Obtains the tag field
	 * @see Element#getTag()
	 */
	public int getTag() {
		return tag;
	}

	/**
	 * Sets the priority the element is loaded with.
	 * @param p The priority.
	 */
	public void setPriority(int p) {
		priority = p;
	}

	/**
	 * Comparisson with another object: label, value and tag must all be equal.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		try {
			PlainElement el = (PlainElement)obj;
			return (same(this.getLabel(), el.getLabel()) && same(this.getValue(), el.getValue())
			    && (this.getTag() == el.getTag()));
		} catch (ClassCastException ce) {
			return false;
		}
	}

	private static boolean same(String s1, String s2) {
		return (s1 == null) ? (s2 == null) : s1.equals(s2);
	}

	/**
	 * Hash code from label, value and tag, matching <code>equals(Object)</code>.
	 */
	public int hashCode() {
		return ((label == null) ? 0 : label.hashCode()) ^ ((value == null) ? 0 : value.hashCode()) ^ tag;
	}

	/** 
	 * Query for element length
	 * @return Length of element, as given in <code>setLength(int)</code> 
	 */

	public int getLength() {
		return length;
	}

	/** 
	 * Set length field
	 * @param ln The element's length as an int. 
	 */
	public void setLength(int ln) {
		length = ln;
	}

	/**
	 * Parse raw (binary data) of an element. The element's calling code must determine the right
	 * length of the element; exactly <code>getLength()</code> bytes of data are read.
	 *
	 * @param b The binary bytes for the element
	 * @return The actual length used for the parsing.
	 * @exception ElementException If the raw binary information cannot be parsed into this object.
	 */
	public int parse(byte[] b) throws ElementException {
		return parse(b, 0);
	}

	/**
	 * Parse raw (binary data) of an element. The element's calling code must determine the right
	 * length of the element; exactly <code>getLength()</code> bytes of data are read, starting
	 * at <code>start</code>.
	 *
	 * @param b Buffer with the element to be parsed.
	 * @param start Offset of element within b.
	 * @return The actual length used for the parsing.
	 * @exception ElementException If the raw binary information cannot be parsed into this object.
	 */
	public int parse(byte[] b, int start) throws ElementException {
		int loc = 0;
		try {
			data = Bytes.subArray(b, start + loc, length);
			loc += length;

		} catch (ByteRangeException de) {
			throw new ElementException(messages[1] + de.toString());
		}

		return loc;
	}

	static {
		messages = new String[]{

			// index 0
			unmask(""),

			// index 1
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
					key = 47;
					break;
				case 1:
					key = 70;
					break;
				case 2:
					key = 76;
					break;
				case 3:
					key = 89;
					break;
				default:
					key = 40;
					break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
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

	public int write(byte[] b, int start) throws ElementException {
		int loc = 0;

		try {
			System.arraycopy(data, 0, b, start + loc, data.length);
			loc += data.length;
		} catch (Exception e) {
			throw new ElementException(messages[0] + e.toString());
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

		/* Do not setLength(), this is not going to be parsed again.
		 * Only the raw bytes are written to the resulting byte array.
		 */

		byte[] b = null;
		int len = getLength();

		if (len == 0) {
			return new byte[0];
		}

		b = new byte[len];
		int actualLength = write(b, 0);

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
}
