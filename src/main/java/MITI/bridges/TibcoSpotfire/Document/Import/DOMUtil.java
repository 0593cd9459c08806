/*
 * Reads an XML-serialized object graph in which Object, Struct, Array, String and TypeObject
 * elements are registered by their numeric Id attribute, and other places point back to them with
 * ObjectRef or TypeRef tags. traverseObjects must first walk the root to fill the Id-to-element
 * table, because resolveReference, getTypeObject and every field reader look elements up there.
 * The field readers take a named Field's first child, resolve it and convert its Value attribute,
 * falling back to an empty string, 0, false or null when the data is absent or malformed.
 * parseObject and parseTypeObject turn elements into model objects through the factory and cache
 * them by Id.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemInt32;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemType;
import MITI.bridges.dom.MIRDOMElement;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRDate;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DOMUtil
{
    private MIRLogger logger;
    private ObjectFactory factory;

    // The table contains references to all objects that have an Id attribute.
    // Objects with multiple references are not duplicated in the document.
    // Instead the tag contains a reference instead.
    // All references are resolved using the following table.
    private Map<Long, MIRDOMElement> objectMap = new TreeMap<> ();
    /**
     * Parsed model objects keyed by element Id. parseObject stores a new object before calling its
     * parse, so a reference cycle that leads back to the same Id gets the half-built object
     * instead of recursing again.
     */
    private Map<Long, SystemObject> objectsById = new TreeMap<> ();
    /**
     * Same caching for type objects, filled by parseTypeObject with the same store-before-parse
     * order.
     */
    private Map<Long, SystemType> typesById = new TreeMap<> ();
    
    public DOMUtil(ObjectFactory factory, MIRLogger logger)
    {
        this.factory = factory;
        this.logger = logger;
    }


    // Recursively traverse the document tree looking for all <Object> tag
    // and place references in the objectMap table
    public void traverseObjects (MIRDOMElement rootPart)
    {
        String tagname = rootPart.getTagName ();
        String id = rootPart.getAttribute("Id");
        // Object refs are stores by Id
        if (tagname.equals("Object") || tagname.equals("Struct") || tagname.equals("Array") || tagname.equals("String")
            || tagname.equals("TypeObject"))
        {
            // A missing or non-numeric Id parses to 0, so such elements all share key 0 and the
            // last one visited replaces the others.
            Long objectId = parseInt64Id(id);
            objectMap.put (objectId, rootPart);
        }

        // Traverse down the tree
        if (tagname.equals("Array") || tagname.equals("Enum") ||
            tagname.equals("Object") || tagname.equals("Struct"))
        {
            // Check the objects type
            MIRDOMElement typeElement = rootPart.getFirstElement("Type");
            if (typeElement != null)
            {
                // Represents a complex type
                MIRDOMElement typeObject = typeElement.getFirstElement("TypeObject");
                if (typeObject != null)
                {
                    this.traverseObjects(typeObject);
                }
            }
        }
        
        if (tagname.equals ("Object") || tagname.equals("Struct"))
        {
            // Check the objects fields
            MIRDOMElement fieldsElement = rootPart.getFirstElement("Fields");
            if (fieldsElement != null)
            {
                List<MIRDOMElement> fields = fieldsElement.getElements("Field");
                for (MIRDOMElement field : fields)
                {
                    List<MIRDOMElement> fieldObjects = field.getAllElements(); // Should be only one
                    // An ObjectRef child falls into the ignored tags below, so the object it
                    // points to is registered only if it also appears inline somewhere else in the
                    // walked tree.
                    if (fieldObjects.size() >= 1)
                    {
                        MIRDOMElement child = fieldObjects.get(0);
                        this.traverseObjects(child);
                    }
                }
            }
        }
        else if (tagname.equals("Array"))
        {
            // Check the arrays elements
            MIRDOMElement elementsElement = rootPart.getFirstElement ("Elements");
            if (elementsElement != null)
            {
                List<MIRDOMElement> arrayElements = elementsElement.getAllElements();
                for (MIRDOMElement arrayElement : arrayElements)
                {
                    this.traverseObjects(arrayElement);
                }
            }
        }
        else if (tagname.equals("TypeObject") || tagname.equals("NonSystemTypeInfo") || tagname.equals("BaseType")
                 || tagname.equals("GenericTypeInfo") || tagname.equals("GenericArguments") || tagname.equals("GenericArgument"))
        {
            List<MIRDOMElement> typeParts = rootPart.getAllElements();
            for (MIRDOMElement part : typeParts)
            {
                this.traverseObjects(part);
            }
        }
        else if (tagname.equals ("Bool") || tagname.equals ("Byte") || tagname.equals ("Char") ||
                 tagname.equals("DateTime") || tagname.equals("Decimal") || tagname.equals("Double") ||
                 tagname.equals("Enum") || tagname.equals("Extension") || tagname.equals("Float") ||
                 tagname.equals("Int") || tagname.equals("Long") || tagname.equals("MultiDimensionalArray") ||
                 tagname.equals("NullableNull") || tagname.equals("ObjectRef") || tagname.equals("PersistenceVersion") ||
                 tagname.equals("Short") || tagname.equals("String") || tagname.equals("TimeSpan") ||
                 tagname.equals("TypeRef") || tagname.equals("ULong"))
        {
            // Ignore anything inside these tags
        }
        else
        {
            // The subtree under an unknown tag is not walked, so objects defined only inside it
            // stay unregistered and references to them later resolve to null.
            BLIB.DBG_DEBUG.log(this.logger, "Unknown tag: " + rootPart.getTagName());
        }
    }

    // Returns the first child <Object> for the field 'fieldName'
    public MIRDOMElement getChildFieldObject(MIRDOMElement rootPart, String fieldName)
    {
        // Only the first Field whose Name matches and that has a child is used; a matching Field
        // with no child is passed over for a later one with the same name. The child is resolved,
        // so an ObjectRef with Value 0 or an unregistered Id gives null.
        if (rootPart != null)
        {
            // Check the objects fields
            MIRDOMElement fieldsElement = rootPart.getFirstElement("Fields");
            if (fieldsElement != null)
            {
                List<MIRDOMElement> fields = fieldsElement.getElements("Field");
                for (MIRDOMElement field : fields)
                {
                    String fieldNameAttribute = field.getAttribute("Name");
                    if (fieldNameAttribute.equals (fieldName))
                    {
                        List<MIRDOMElement> fieldObjects = field.getAllElements();
                        if (fieldObjects.size() >= 1)
                        {
                            MIRDOMElement child = fieldObjects.get(0);
                            return this.resolveReference(child);
                        }
                    }
                }
            }
        }
        return null;
    }


    public List<MIRDOMElement> getArrayElements(MIRDOMElement element)
    {
        // Never returns null: a null or non-Array element gives an empty list.
        List<MIRDOMElement> elements = new ArrayList<> ();
        if (element != null)
        {
            if (element.getTagName().equals("Array"))
            {
                MIRDOMElement elementsTag = element.getFirstElement ("Elements");
                if (elementsTag != null)
                {
                    List<MIRDOMElement> tags = elementsTag.getAllElements ();
                    // Resolve references
                    for (MIRDOMElement tag : tags)
                    {
                        MIRDOMElement child = this.resolveReference (tag);
                        // Null references and unresolved Ids are dropped, so the result can be
                        // shorter than the XML element list and positions need not line up.
                        if (child != null)
                        {
                            elements.add(child);
                        }
                    }
                }
            }
            else
            {
                String id = element.getAttribute("Id");
                BLIB.DBG_DEBUG.log("Object " + id + " is not an Array !");
            }
        }
        return elements;
    }


    public static Long parseInt64Id(String id)
    {
        // 0 is returned for null or non-numeric input, for example "12a" gives 0 after logging, so
        // a malformed Id cannot be told apart from a real Id of 0.
        Long longValue = 0L;
        try
        {
            longValue = Long.parseLong(id);
        }
        catch(NumberFormatException nfe)
        {
            BLIB.DBG_DEBUG.log(nfe, "Error parsing object id: " + id);
        }
        return longValue;
    }

    // Follows the reference to its corresponding object.
    public MIRDOMElement resolveReference(MIRDOMElement obj)
    {
        // The argument must not be null. Elements other than ObjectRef are returned as they are,
        // so callers may pass inline objects and references alike.
        if (obj.getTagName().equals("ObjectRef"))
        {
            String objRefId = obj.getAttribute("Value");

            // The string "0" marks a null reference and gives null without logging; any other
            // unknown Id is logged and also yields null.
            if (objRefId.equals("0"))
            {
                return null;
            }
            else
            {
                Long uid = parseInt64Id(objRefId);
                MIRDOMElement refObj = this.objectMap.get(uid);
                if (refObj == null)
                {
                    BLIB.DBG_DEBUG.log(this.logger, "Unable to resolve object: " + objRefId);
                }
                return refObj;
            }
        }
        return obj;
    }

    
    public String getFieldStringValue(MIRDOMElement topTag, String fieldName)
    {
        // Stays empty when the field is missing, resolves to null or has an unsupported type, so
        // callers cannot tell these cases from a stored empty string.
        String value = "";
        MIRDOMElement tag = this.getChildFieldObject(topTag, fieldName);
        if (tag != null)
        {
            // For a resolvable reference the referenced id is used as value
            if (tag.getTagName().equals("ObjectRef"))
            {
                Long objRef = DOMUtil.parseInt64Id(tag.getAttribute("Value"));
                MIRDOMElement refTag = this.objectMap.get(objRef);
                if (refTag != null)
                {
                    value = tag.getAttribute("Value");
                }
            }
            
            String tagName = tag.getTagName();
            if (tagName.equals("Bool") ||
                tagName.equals ("Byte") ||
                tagName.equals("DateTime") || tagName.equals("Decimal") ||
                tagName.equals("Double") || tagName.equals("Enum") ||
                tagName.equals("Float") || tagName.equals("Int") ||
                tagName.equals("Long") || tagName.equals("Short") ||
                tagName.equals("String") || tagName.equals("TimeSpan") ||
                tagName.equals("ULong"))
            {
                value = tag.getAttribute("Value");
            }
            else if (tagName.equals("Object"))
            {
                String objType = getObjectType(tag);
                // String lists are joined with newlines. Example: items "a", null, "b" give "a",
                // then "a\n" (the null adds only the separator), then "a\n\nb"; a null before any
                // text adds nothing, because no separator is written while the value is still
                // empty.
                if (objType.contains ("System.Collections.Generic.List`1") && objType.contains("System.String"))
                {
                    GenericList<SystemString> list = new GenericList<> ();
                    list.parse(tag, this);
                    
                    for (SystemString item : list.getItems())
                    {
                        if (!value.isEmpty())
                        {
                            value += "\n";
                        }
                        if (item != null && item.getValue() != null)
                        {
                            value += item.getValue();
                        }
                        
                    }
                }
                else if (objType.contains ("System.Collections.Generic.List`1") && objType.contains("System.Object"))
                {
                    GenericList<SystemObject> list = new GenericList<> ();
                    list.parse(tag, this);                
                }
                else if (objType.equals("System.Int32"))
                {
                    SystemInt32 intObject = new SystemInt32 ();
                    intObject.parse(tag, this);
                    value = String.valueOf(intObject.getValue());
                }
                else
                {
                    BLIB.DBG_DEBUG.log("Unsupported field type: " + objType);
                }
            }
            else
            {
                BLIB.DBG_DEBUG.log("Unsupported field type: " + tag.getTagName());
            }
        }

        return value;
    }


    /**
     * Finds the type description of an object. A TypeRef under Type replaces any inline
     * TypeObject: if both exist the referenced one is used, and a TypeRef whose Id is unregistered
     * gives null even when an inline TypeObject is present.
     */
    public MIRDOMElement getTypeObject(MIRDOMElement obj)
    {
        MIRDOMElement typeTag = obj.getFirstElement("Type");
        if (typeTag != null)
        {
            MIRDOMElement typeObject = typeTag.getFirstElement ("TypeObject");
            MIRDOMElement typeObjectRef = typeTag.getFirstElement ("TypeRef");
            if (typeObjectRef != null)
            {
                String objRefId = typeObjectRef.getAttribute("Value");
                Long uid = DOMUtil.parseInt64Id(objRefId);
                typeObject = objectMap.get(uid);
            }
            if (typeObject != null)
            {
                return typeObject;
            }
        }
        return null;
    }
    

    /**
     * Returns the FullTypeName of the object's type, or an empty string when there is none, so
     * callers can use contains and equals without null checks.
     */
    public String getObjectType(MIRDOMElement obj)
    {
        MIRDOMElement typeObject = getTypeObject(obj);
        if (typeObject != null)
        {
            return typeObject.getAttribute("FullTypeName");
        }
        return "";
    }


    /**
     * Builds the model object for an element through the factory, or returns the cached object
     * when the same Id was parsed before. The argument should already be resolved, since an
     * ObjectRef falls into the unexpected-tag branch.
     */
    public SystemObject parseObject(MIRDOMElement obj)
    {
        SystemObject object = null;
        if (obj != null)
        {
            String objId = obj.getAttribute("Id");
            Long uid = parseInt64Id(objId);
            String xmlTagName = obj.getTagName();
            // Stays null for unexpected tags and is passed to the factory as it is; what the
            // factory does with null decides whether anything is returned.
            String objectType = null;
            if (xmlTagName.equals("Object") || xmlTagName.equals("Struct") || xmlTagName.equals("Array"))
            {
                objectType = getObjectType(obj);
            }
            else if (xmlTagName.equals("String"))
            {
                objectType = "System.String";
            }
            else
            {
                BLIB.DBG_DEBUG.log(this.logger, "Parsing unexpected object type: " + xmlTagName);
            }
            
            // Elements with no Id are never cached, so each call on them builds a new object.
            boolean hasId = objId != null && !objId.isEmpty();
            object = hasId ? objectsById.get (uid) : null;
            if (object == null)
            {
                object = this.factory.create (objectType);
                // If the factory has no class for the type, nothing is cached and null is
                // returned, so a later call for the same Id goes to the factory again.
                if (object != null)
                {
                    if (hasId)
                    {
                        this.objectsById.put(uid, object);
                    }
                    object.parse(obj, this);
                }
            }
        }
        return object;
    }
    

    public SystemType parseTypeObject (MIRDOMElement typeObject)
    {
        SystemType type = null;
        if (typeObject != null)
        {
            String typeId = typeObject.getAttribute("Id");
            // Unlike parseObject there is no Id check: every type element with a missing or bad Id
            // shares key 0, so the first such type parsed is returned for all the later ones.
            Long uid = DOMUtil.parseInt64Id(typeId);
            type = typesById.get(uid);
            if (type == null)
            {
                type = new SystemType ();
                this.typesById.put (uid, type);
                type.parse(typeObject, this);
            }
        }
        return type;
    }


    /**
     * Adds the parsed objects of an array in order, skipping elements that resolve or parse to
     * null.
     */
    public <T extends SystemObject> void parseArray (MIRDOMElement arrayParent, List<? super T> outList)
    {
        if (arrayParent != null)
        {
            List<MIRDOMElement> arrayElements = this.getArrayElements(arrayParent);
            for (MIRDOMElement item : arrayElements)
            {
                SystemObject child = this.parseObject(item);
                if (child != null)
                {
                    // The cast is unchecked: nothing here verifies that child is a T, so a wrong
                    // element type shows up only when the caller reads it from the list.
                    outList.add((T) child);
                }
            }
        }
    }


    /**
     * Builds one KeyValuePair per array element and keeps only pairs whose key parsed to non-null;
     * a null arrayParent gives no pairs, because getArrayElements returns an empty list for it.
     */
    public <T1 extends SystemObject, T2 extends SystemObject> void parseArrayOfKeyValuePairs(MIRDOMElement arrayParent, List<? super KeyValuePair<T1,T2>> outList)
    {
        List<MIRDOMElement> arrayElements = this.getArrayElements(arrayParent);
        if (arrayElements != null)
        {
            for (MIRDOMElement item : arrayElements)
            {
                KeyValuePair<T1, T2> child = new KeyValuePair<T1, T2> ();
                child.parse(item, this);
                if (child.getKey() != null)
                {
                    outList.add(child);
                }
            }
        }
    }


    public void errorParsingKeyValuePairs(MIRDOMElement obj)
    {
        BLIB.DBG_DEBUG.log("Unexpected KeyValuePair type for: " + obj.getAttribute("Id"));
    }


    public void errorParsingObjectType(MIRDOMElement obj)
    {
        BLIB.DBG_DEBUG.log("Unexpected type for: " + obj.getAttribute("Id"));
    }


    /**
     * Appends every value in list order, null values included; keys are discarded.
     */
    public <T1 extends SystemObject, T2 extends SystemObject> void collectKeyValuePairValues (List<KeyValuePair<T1, T2>> list, Collection<T2> outList)
    {
        for (KeyValuePair<T1, T2> item : list)
        {
            outList.add(item.getValue());
        }
    }


    /**
     * Returns null when the field is missing, resolves to null, or is neither a String nor an
     * Object or Struct.
     */
    public String getGuidStringValue (MIRDOMElement obj, String fieldId)
    {
        String guid = null;
        MIRDOMElement child = this.getChildFieldObject(obj, fieldId);
        if (child != null)
        {
            if (child.getTagName().equals ("String"))
            {
                // Reads the field again through getFieldStringValue, which repeats the lookup and
                // returns the String's Value attribute.
                guid = this.getFieldStringValue (obj, fieldId);
            }
            else if (child.getTagName().equals("Object") || child.getTagName().equals ("Struct"))
            {
                // The cast assumes the factory built a SystemGuid for this type; any other
                // SystemObject subclass throws ClassCastException here.
                SystemGuid guidObject = (SystemGuid)this.parseObject(child);
                if (guidObject != null)
                {
                    guid = guidObject.toString ();
                }
            }
        }

        return guid;
    }

    public boolean getFieldBooleanValue (MIRDOMElement obj, String fieldId)
    {
        String value = this.getFieldStringValue(obj, fieldId);
        // Only the exact lowercase text true counts, so "True" or "1" read as false, as does a
        // missing field.
        return value != null && value.equals("true");
    }


    /**
     * A missing field reads as an empty string, which fails parsing and gives 0 after a log entry,
     * so it cannot be told from a stored 0; "12.5" also gives 0.
     */
    public int getFieldIntValue(MIRDOMElement obj, String fieldId)
    {
        int value = 0;
        String stringValue = this.getFieldStringValue (obj, fieldId);
        try
        {
            value = Integer.parseInt(stringValue);
        }
        catch(NumberFormatException e)
        {
            BLIB.DBG_DEBUG.log(e, "Expected integer value is not valid: '" + stringValue + "'");
        }
        return value;
    }


    /**
     * Parsed as a double, so Decimal values with more digits than a double holds are rounded.
     */
    public double getFieldDecimalValue(MIRDOMElement obj, String fieldId)
    {
        double value = 0.0;
        String stringValue = this.getFieldStringValue (obj, fieldId);
        try
        {
            value = Double.parseDouble(stringValue);
        }
        catch(NumberFormatException e)
        {
            BLIB.DBG_DEBUG.log(e, "Expected decimal value is not valid: '" + stringValue + "'");
        }
        return value;
    }


    public float getFieldFloatValue(MIRDOMElement obj, String fieldId)
    {
        float value = 0.0f;
        String stringValue = this.getFieldStringValue (obj, fieldId);
        try
        {
            value = Float.parseFloat(stringValue);
        }
        catch(NumberFormatException e)
        {
            BLIB.DBG_DEBUG.log(e, "Expected float value is not valid: '" + stringValue + "'");
        }
        return value;
    }


    public long getFieldLongValue(MIRDOMElement obj, String fieldId)
    {
        long value = 0;
        String stringValue = this.getFieldStringValue (obj, fieldId);
        try
        {
            value = Long.parseLong(stringValue);
        }
        catch(NumberFormatException e)
        {
            BLIB.DBG_DEBUG.log(e, "Expected long value is not valid: '" + stringValue + "'");
        }
        return value;
    }


    public short getFieldShortValue(MIRDOMElement obj, String fieldId)
    {
        short value = 0;
        String stringValue = this.getFieldStringValue (obj, fieldId);
        try
        {
            value = Short.parseShort(stringValue);
        }
        catch(NumberFormatException e)
        {
            BLIB.DBG_DEBUG.log(e, "Expected short value is not valid: '" + stringValue + "'");
        }
        return value;
    }


    /**
     * Expects the XML Schema lexical date-time form; a missing field gives an empty string, which
     * DatatypeFactory rejects with IllegalArgumentException, so the result is null.
     */
    public MIRDate getFieldDateTimeValue(MIRDOMElement obj, String fieldId)
    {
        MIRDate value = null;
        String stringValue = this.getFieldStringValue (obj, fieldId);
        try
        {
            // With Spotfire the date and time are in one field
            XMLGregorianCalendar xmlCal = DatatypeFactory.newInstance().newXMLGregorianCalendar(stringValue);
            value = new MIRDate(xmlCal.toGregorianCalendar());
        }
        catch (DatatypeConfigurationException e)
        {
            BLIB.DBG_DEBUG.log(e, e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            BLIB.DBG_DEBUG.log(e, "Expected date time value is not valid: '" + stringValue + "'");
        }
        return value;
    }


    /**
     * Replaces both marker spellings with a tab character; null input returns null and all other
     * text is kept.
     */
    public static String replaceSpecialCharacters(String originalStr){
        String modifiedStr = null;
        if (originalStr != null){
            modifiedStr = originalStr.replace("_x09", "\t");
            modifiedStr = modifiedStr.replace("_xXXx09", "\t");
        }
        return modifiedStr;
    }
    
}
