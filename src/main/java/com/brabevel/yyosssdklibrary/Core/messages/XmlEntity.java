/*
 * Base for objects read from XML: construction sets up the inherited namespace dictionary with an
 * s3 alias and an empty default alias, one reusable pull parser, and a separate empty dictionary
 * used for parsing. parseXml points that parser at a Reader and lets Xml.parseElement fill this
 * object's fields.
 */
package com.brabevel.yyosssdklibrary.Core.messages;

import com.google.api.client.xml.GenericXml;
import com.google.api.client.xml.Xml;
import com.google.api.client.xml.XmlNamespaceDictionary;

import java.io.IOException;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlEntity extends GenericXml {

  private XmlPullParser xmlPullParser;
  private XmlNamespaceDictionary defaultNamespaceDictionary;

  public XmlEntity() throws XmlPullParserException {
    this.namespaceDictionary = new XmlNamespaceDictionary();
    this.namespaceDictionary.set("s3", "http://s3.amazonaws.com/doc/2006-03-01/");
    this.namespaceDictionary.set("", "");
    this.xmlPullParser =  Xml.createParser();
    this.defaultNamespaceDictionary = new XmlNamespaceDictionary();
  }

  /**
   * Runs the no-argument constructor first so the parser exists before parsing starts.
   */
  public XmlEntity(Reader reader) throws IOException, XmlPullParserException {
    this();
    parseXml(reader);
  }

  /**
   * Parses the entity from a {@link Reader} using the default namespace dictionary.
   */
  public void parseXml(Reader reader) throws IOException, XmlPullParserException {
    xmlPullParser.setInput(reader);
    Xml.parseElement(xmlPullParser, this, defaultNamespaceDictionary, null);
  }

  /**
   * Parses the entity from a {@link Reader} using the given namespace dictionary.
   */
  protected void parseXml(Reader reader, XmlNamespaceDictionary namespaceDictionary)
    throws IOException, XmlPullParserException {
    // Lets a subclass parse against its own dictionary instead of the empty default one.
    xmlPullParser.setInput(reader);
    Xml.parseElement(xmlPullParser, this, namespaceDictionary, null);
  }
}
