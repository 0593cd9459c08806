// Stand-in for the bridge host: writes indented XML, one element per line.
package MITI.sdk.mix;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

public class MIRXmlStreamWriter implements Closeable
{
	private final Writer writer;
	private final boolean asciiOnly;
	private final String indent;
	private final Deque<String> open = new ArrayDeque<String>();
	/** True while the last start tag still takes attributes; false once it holds content. */
	private boolean inStartTag;

	public MIRXmlStreamWriter(Writer writer, boolean asciiOnly, String indent)
	{
		this.writer = writer;
		this.asciiOnly = asciiOnly;
		this.indent = indent;
	}

	public void writeStartDocument() throws IOException
	{
		writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
	}

	public void writeComment(String comment) throws IOException
	{
		newLine();
		writer.write("<!--" + comment + "-->");
	}

	public void writeStartElement(String name) throws IOException
	{
		newLine();
		writer.write("<" + name);
		open.push(name);
		inStartTag = true;
	}

	public void writeAttribute(String name, String value) throws IOException
	{
		writer.write(" " + name + "=\"" + escape(value) + "\"");
	}

	public void writeEndElement() throws IOException
	{
		String name = open.pop();
		if (inStartTag)
			writer.write("/>");
		else
		{
			newLine();
			writer.write("</" + name + ">");
		}
		inStartTag = false;
	}

	private void newLine() throws IOException
	{
		if (inStartTag)
			writer.write(">");
		inStartTag = false;
		writer.write("\n" + indent.repeat(open.size()));
	}

	private String escape(String text)
	{
		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray())
		{
			switch (c)
			{
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '&': out.append("&amp;"); break;
				case '"': out.append("&quot;"); break;
				case '\n': out.append("&#10;"); break;
				default: out.append(asciiOnly && c > 127 ? "&#" + (int)c + ";" : String.valueOf(c));
			}
		}
		return out.toString();
	}

	public void flush() throws IOException
	{
		writer.flush();
	}

	@Override public void close() throws IOException
	{
		writer.write("\n");
		writer.close();
	}
}
