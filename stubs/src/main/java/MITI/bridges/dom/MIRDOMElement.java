// Stand-in for the bridge host: one element of a document read by MIRDOM.
package MITI.bridges.dom;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MIRDOMElement
{
	private final Element element;

	MIRDOMElement(Element element)
	{
		this.element = element;
	}

	public String getTagName()
	{
		return element.getTagName();
	}

	/** Null when the element has no such attribute. */
	public String getAttribute(String name)
	{
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	public String getValue()
	{
		return element.getTextContent();
	}

	public List<MIRDOMElement> getAllElements()
	{
		return getElements(null);
	}

	/** The child elements with this tag name, in document order. */
	public List<MIRDOMElement> getElements(String tagName)
	{
		List<MIRDOMElement> elements = new ArrayList<>();
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node instanceof Element && (tagName == null || tagName.equals(((Element) node).getTagName())))
			{
				elements.add(new MIRDOMElement((Element) node));
			}
		}
		return elements;
	}

	public MIRDOMElement getFirstElement(String tagName)
	{
		List<MIRDOMElement> elements = getElements(tagName);
		return elements.isEmpty() ? null : elements.get(0);
	}

	/** The text of the first child element with this tag name, null when there is none. */
	public String getFirstElementValue(String tagName)
	{
		MIRDOMElement child = getFirstElement(tagName);
		return child == null ? null : child.getValue();
	}
}
