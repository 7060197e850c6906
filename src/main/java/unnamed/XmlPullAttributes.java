/*
 * Index-based queries read straight from the parser at its current position, so results change as
 * the parser advances. Name-based lookups always return -1 or null, and getType always returns
 * null.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

/** SAX Attributes view of the attributes at the current position of an XmlPullParser. */
public final class XmlPullAttributes implements Attributes
{
  /**
   * Must be set before any index-based query; each of those methods dereferences it.
   */
  public XmlPullParser parser;

  public final int getLength()
  {
    return parser.getAttributeCount();
  }

  public final String getURI(int index)
  {
    // XmlPullParser returns an empty string when the attribute has no namespace or namespace
    // processing is off.
    return parser.getAttributeNamespace(index);
  }

  public final String getLocalName(int index)
  {
    return parser.getAttributeName(index);
  }

  public final String getQName(int index)
  {
    String qname = parser.getAttributeName(index); 
    String prefix = parser.getAttributePrefix(index);
    // A prefixed attribute yields "prefix:name", so prefix xlink and name href give xlink:href;
    // without a prefix only the local name is returned.
    return (prefix != null ? (prefix + ":" + qname) : qname);
  }

  public final String getType(int index)
  {
    return null;
  }

  public final String getValue(int index)
  {
    return parser.getAttributeValue(index);
  }

  public final int getIndex(String uri, String localName)
  {
    return -1;
  }

  public final int getIndex(String qName)
  {
    return -1;
  }

  public final String getType(String uri, String localName)
  {
    return null;
  }

  public final String getType(String qName)
  {
    return null;
  }

  public final String getValue(String uri, String localName)
  {
    return null;
  }

  public final String getValue(String qName)
  {
    return null;
  }

}
