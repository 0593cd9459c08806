// Stand-in for the bridge host: a named set of texts, each with its key and default text.
package MITI.util.text;

public abstract class TextLiteralCollection
{
	protected TextLiteralCollection(String name)
	{
	}

	public class TextLiteral
	{
		private final String text;

		public TextLiteral(String key, String text)
		{
			this.text = text;
		}

		@Override public String toString()
		{
			return text;
		}
	}
}
