// Stand-in for the bridge host: parses an XML file or text with the JDK's DOM parser.
package MITI.bridges.dom;

import MITI.MIRException;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

public class MIRDOM
{
	public MIRDOM(MIRLogger logger)
	{
	}

	public MIRDOMElement parseFile(File file) throws MIRException
	{
		try
		{
			return new MIRDOMElement(builder().parse(file).getDocumentElement());
		}
		catch (Exception e)
		{
			throw new MIRException(e);
		}
	}

	public MIRDOMElement parseString(String xml) throws MIRException
	{
		try
		{
			return new MIRDOMElement(builder().parse(new InputSource(new StringReader(xml))).getDocumentElement());
		}
		catch (Exception e)
		{
			throw new MIRException(e);
		}
	}

	private static DocumentBuilder builder() throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder();
	}
}
