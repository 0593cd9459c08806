// Stand-in for the bridge host: the base of every model class in MITI.sdk.
//
// How to add a model class: extend the closest class here (MIRModelObject, MIRElement,
// MIRNamespaceElement, MIRClassifier, MIRFeature, MIRType...) and write only the members the project
// calls, each one line over the stores below:
//   a value:      public void setRole(String role) { set("Role", role); }   getter: (String)get("Role")
//   an owned one: public boolean addFeature(MIRFeature f) { return own("Feature", f); }
//                 getters: owned("Feature") (a list), find("Feature", name) (the first named so)
//   a link:       public boolean addType(MIRType t) { return link("Type", t, null); }
//                 give a back role to reach it from the target too: link("SourceFeature", f, "SourceOfFeatureMap"),
//                 then f.linked("SourceOfFeatureMap") lists the maps.
// Override getElementType() when the project compares it with a code (13 table, 84 condition...).
// The model file writer (JavaBridgeExec) needs nothing more: it writes one element per object named by
// its class (without "MIR"), its values as attributes, its links as <link role ref/>, owned objects nested.
package MITI.sdk;

import MITI.sdk.mix.MIRXmlStreamWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MIRObject implements Comparable<MIRObject>
{
	private static int created;
	private final int sequence = ++created;
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, List<MIRObject>> owned = new LinkedHashMap<String, List<MIRObject>>();
	private final Map<String, List<MIRObject>> links = new LinkedHashMap<String, List<MIRObject>>();
	private final Map<String, List<MIRObject>> backLinks = new LinkedHashMap<String, List<MIRObject>>();
	private MIRObject parent;

	public short getElementType()
	{
		return 0;
	}

	/** Model objects sort in the order they were made (the host's sorted sets and maps). */
	public int compareTo(MIRObject other)
	{
		return Integer.compare(sequence, other.sequence);
	}

	public MIRObject getParent()
	{
		return parent;
	}

	public void set(String key, Object value)
	{
		values.put(key, value);
	}

	public Object get(String key)
	{
		return values.get(key);
	}

	/** A text value, "" when unset. */
	public String text(String key)
	{
		Object value = values.get(key);
		return value == null ? "" : value.toString();
	}

	/** Owns the child, renamed "Name" + separator + 2, 3... while another owned one has its name. */
	public boolean ownUniqueName(String role, MIRObject child, char separator)
	{
		String name = (String)child.get("Name");
		for (int i = 2; find(role, (String)child.get("Name")) != null; i++)
			child.set("Name", name + separator + i);
		return own(role, child);
	}

	/** Drops this object from its owner, and every link to it or to what it owns. */
	public void delete()
	{
		Map<MIRObject, Integer> gone = new IdentityHashMap<MIRObject, Integer>();
		number(gone);
		MIRObject root = this;
		while (root.parent != null)
			root = root.parent;
		if (parent != null)
			parent.disown(this);
		root.unlink(gone.keySet());
	}

	private void unlink(Set<MIRObject> gone)
	{
		for (List<MIRObject> list : links.values())
			list.removeAll(gone);
		for (List<MIRObject> list : backLinks.values())
			list.removeAll(gone);
		for (List<MIRObject> list : owned.values())
			for (MIRObject child : list)
				child.unlink(gone);
	}

	public boolean own(String role, MIRObject child)
	{
		if (child == null || child.parent != null)
			return false;
		child.parent = this;
		return owned.computeIfAbsent(role, k -> new ArrayList<MIRObject>()).add(child);
	}

	public boolean link(String role, MIRObject target, String backRole)
	{
		if (target == null)
			return false;
		if (backRole != null)
			target.backLinks.computeIfAbsent(backRole, k -> new ArrayList<MIRObject>()).add(this);
		return links.computeIfAbsent(role, k -> new ArrayList<MIRObject>()).add(target);
	}

	@SuppressWarnings("unchecked")
	public <T extends MIRObject> List<T> owned(String role)
	{
		return (List<T>)owned.getOrDefault(role, new ArrayList<MIRObject>());
	}

	@SuppressWarnings("unchecked")
	public <T extends MIRObject> List<T> linked(String role)
	{
		List<MIRObject> list = links.containsKey(role) ? links.get(role) : backLinks.get(role);
		return (List<T>)(list == null ? new ArrayList<MIRObject>() : list);
	}

	@SuppressWarnings("unchecked")
	public <T extends MIRObject> T find(String role, String name)
	{
		for (MIRObject child : owned(role))
			if (name != null && name.equals(child.get("Name")))
				return (T)child;
		return null;
	}

	/** True when both hold the same values and links (owned objects aside). */
	public boolean sameAs(MIRObject other)
	{
		return getClass() == other.getClass() && values.equals(other.values) && links.equals(other.links);
	}

	/** Drops an owned object; links to it stay. */
	public void disown(MIRObject old)
	{
		for (List<MIRObject> list : owned.values())
			if (list.remove(old))
				old.parent = null;
	}

	/** Drops an owned object and points every link in this tree at a replacement. */
	public void replace(MIRObject old, MIRObject by)
	{
		disown(old);
		replaceLinks(old, by);
	}

	private void replaceLinks(MIRObject old, MIRObject by)
	{
		for (List<MIRObject> list : links.values())
			list.replaceAll(o -> o == old ? by : o);
		for (List<MIRObject> list : owned.values())
			for (MIRObject child : list)
				child.replaceLinks(old, by);
	}

	/** Numbers this object and all it owns, in document order. */
	public void number(Map<MIRObject, Integer> ids)
	{
		ids.put(this, ids.size() + 1);
		for (List<MIRObject> list : owned.values())
			for (MIRObject child : list)
				child.number(ids);
	}

	public void write(MIRXmlStreamWriter writer, Map<MIRObject, Integer> ids) throws IOException
	{
		writer.writeStartElement(getClass().getSimpleName().replaceFirst("^MIR", ""));
		writer.writeAttribute("id", String.valueOf(ids.get(this)));
		for (Map.Entry<String, Object> value : values.entrySet())
			if (value.getValue() != null)
				writer.writeAttribute(value.getKey(), String.valueOf(value.getValue()));
		for (Map.Entry<String, List<MIRObject>> link : links.entrySet())
			for (MIRObject target : link.getValue())
			{
				writer.writeStartElement("link");
				writer.writeAttribute("role", link.getKey());
				writer.writeAttribute("ref", String.valueOf(ids.computeIfAbsent(target, t -> ids.size() + 1)));
				writer.writeEndElement();
			}
		for (List<MIRObject> list : owned.values())
			for (MIRObject child : list)
				child.write(writer, ids);
		writer.writeEndElement();
	}
}
