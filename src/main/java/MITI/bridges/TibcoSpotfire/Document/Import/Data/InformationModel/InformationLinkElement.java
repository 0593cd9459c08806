/*
 * Reads one information link from a parsed DOM object into plain Java fields. These are identity
 * and naming strings, a string property table, element references, SQL entries, a join data source
 * GUID, static and promptable filter parameters, and three lists of procedure or join ids. parse
 * runs the base parse, then handles each optional child field in turn. An absent child leaves its
 * default in place, and a child whose type name does not match is passed to a DOMUtil error method
 * instead of being read. Nested ElementReference, InformationLinkSql and Parameter objects are
 * built through GenericList, and the getters hand back the stored lists and map themselves.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.Dictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationLinkElement extends InformationModelElement {

	private String guid;
	private String description;
	/**
	 * These default empty collections mean a link missing a child field exposes an empty list or
	 * map instead of null.
	 */
	private Map<String, String> properties = new HashMap<String, String>();
	private String parentId;
	private String path;
	private String name;
	private List<ElementReference> elementReferences = new ArrayList<ElementReference>();
	private List<InformationLinkSql> sql = new ArrayList<InformationLinkSql>();
	/**
	 * Stays null unless the joinDataSourceId child is present.
	 */
	private SystemGuid joinDataSourceId;
	private List<Parameter> staticFilters = new ArrayList<Parameter>();
	private List<Parameter> promptableFilters = new ArrayList<Parameter>();
	/**
	 * The three reference lists hold ids as text, whether the DOM stored them as GUIDs or as
	 * strings.
	 */
	private List<String> preProcedureReferences = new ArrayList<String>();
	private List<String> postProcedureReferences = new ArrayList<String>();
	private List<String> joinReferences = new ArrayList<String>();

	@Override
	public void parse(MIRDOMElement xmlDoc, DOMUtil domUtil) {
		// The base parse runs first so the SystemObject part is filled before the link's own
		// fields.
		super.parse(xmlDoc, domUtil);

		// id and parentId are read as GUID strings, while name, description and path are read as
		// plain string fields.
		guid = domUtil.getGuidStringValue(xmlDoc, "id");
		parentId = domUtil.getGuidStringValue(xmlDoc, "parentId");
		name = domUtil.getFieldStringValue(xmlDoc, "name");
		description = domUtil.getFieldStringValue(xmlDoc, "description");

		// parse properties
		MIRDOMElement propertiesObject = domUtil.getChildFieldObject(xmlDoc, "properties");
		if (propertiesObject != null) {
			String type = domUtil.getObjectType(propertiesObject);
			// Accepts only a Dictionary typed string to string, matched by substring on the type
			// name. The SystemString casts below depend on that match.
			if (type.contains("System.Collections.Generic.Dictionary`2") && type.contains("[[System.String")
					&& type.contains("],[System.String")) {
				Dictionary<SystemObject, SystemObject> props = new Dictionary<SystemObject, SystemObject>();
				props.parse(propertiesObject, domUtil);
				List<KeyValuePair<SystemObject, SystemObject>> list = props.getKeyValuePairs();
				for (KeyValuePair<SystemObject, SystemObject> item : list) {
					// Null keys or values are skipped, and a repeated key keeps its last value.
					if (item.getKey() != null && item.getValue() != null) {
						properties.put(((SystemString) item.getKey()).getValue(), ((SystemString) item.getValue()).getValue());
					}
				}
			} else {
				domUtil.errorParsingKeyValuePairs(propertiesObject);
			}
		}

		path = domUtil.getFieldStringValue(xmlDoc, "path");

		// parse elementReferences
		MIRDOMElement elementReferencesObject = domUtil.getChildFieldObject(xmlDoc, "elementReferences");
		if (elementReferencesObject != null) {
			String type = domUtil.getObjectType(elementReferencesObject);
			// The type name must mention both a generic List and ElementReference. On a match, the
			// parsed list replaces the default empty one outright.
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.InformationModel.ElementReference")) {
				GenericList<ElementReference> elementRefs = new GenericList<ElementReference>();
				elementRefs.parse(elementReferencesObject, domUtil);
				elementReferences = elementRefs.getItems();
			} else {
				// A type that is not a List of ElementReference leaves elementReferences unchanged
				// and is reported through DOMUtil.
				domUtil.errorParsingObjectType(elementReferencesObject);
			}
		}

		// parse preProcedureRefs
		MIRDOMElement preProcedureReferencesObject = domUtil.getChildFieldObject(xmlDoc, "preProcedureReferences");
		if (preProcedureReferencesObject != null) {
			String type = domUtil.getObjectType(preProcedureReferencesObject);
			// The GUID form is tested before the string form, so a type name mentioning both is
			// read as GUIDs. Each GUID is stored as its toString text.
			if (type.contains("System.Collections.Generic.List`1") && type.contains("System.Guid")) {
				GenericList<SystemGuid> procRefs = new GenericList<SystemGuid>();
				procRefs.parse(preProcedureReferencesObject, domUtil);
				List<SystemGuid> procs = procRefs.getItems();
				// These lists are appended to rather than replaced, so calling parse a second time
				// on the same object adds the same ids again.
				for(SystemGuid procRef : procs) {
					preProcedureReferences.add(procRef.toString());
				}
			} else if (type.contains("System.Collections.Generic.List`1") && type.contains("System.String")) {
				GenericList<SystemString> procRefs = new GenericList<SystemString>();
				procRefs.parse(preProcedureReferencesObject, domUtil);
				List<SystemString> procs = procRefs.getItems();
				for(SystemString procRef : procs) {
					preProcedureReferences.add(procRef.getValue());
				}
			} else {
				domUtil.errorParsingObjectType(preProcedureReferencesObject);
			}
		}

		// parse postProcedureRefs
		MIRDOMElement postProcedureReferencesObject = domUtil.getChildFieldObject(xmlDoc, "postProcedureReferences");
		if (postProcedureReferencesObject != null) {
			String type = domUtil.getObjectType(postProcedureReferencesObject);
			// Handled the same way as the pre-procedure references: GUIDs first, then strings,
			// appended to postProcedureReferences.
			if (type.contains("System.Collections.Generic.List`1") && type.contains("System.Guid")) {
				GenericList<SystemGuid> procRefs = new GenericList<SystemGuid>();
				procRefs.parse(postProcedureReferencesObject, domUtil);
				List<SystemGuid> procs = procRefs.getItems();
				for(SystemGuid procRef : procs) {
					postProcedureReferences.add(procRef.toString());
				}
			} else if (type.contains("System.Collections.Generic.List`1") && type.contains("System.String")) {
				GenericList<SystemString> procRefs = new GenericList<SystemString>();
				procRefs.parse(postProcedureReferencesObject, domUtil);
				List<SystemString> procs = procRefs.getItems();
				for(SystemString procRef : procs) {
					postProcedureReferences.add(procRef.getValue());
				}
			} else {
				domUtil.errorParsingObjectType(postProcedureReferencesObject);
			}
		}
		
		// parse joinRefs
		MIRDOMElement joinReferencesObject = domUtil.getChildFieldObject(xmlDoc, "joinReferences");
		if (joinReferencesObject != null) {
			String type = domUtil.getObjectType(joinReferencesObject);
			// Join references follow the same GUID-then-string order as the procedure lists and
			// are likewise appended.
			if (type.contains("System.Collections.Generic.List`1") && type.contains("System.Guid")) {
				GenericList<SystemGuid> procRefs = new GenericList<SystemGuid>();
				procRefs.parse(joinReferencesObject, domUtil);
				List<SystemGuid> procs = procRefs.getItems();
				for(SystemGuid procRef : procs) {
					joinReferences.add(procRef.toString());
				}
			} else if (type.contains("System.Collections.Generic.List`1") && type.contains("System.String")) {
				GenericList<SystemString> procRefs = new GenericList<SystemString>();
				procRefs.parse(joinReferencesObject, domUtil);
				List<SystemString> procs = procRefs.getItems();
				for(SystemString procRef : procs) {
					joinReferences.add(procRef.getValue());
				}
			} else {
				domUtil.errorParsingObjectType(joinReferencesObject);
			}
		}	

		// parse sql
		MIRDOMElement sqlObject = domUtil.getChildFieldObject(xmlDoc, "sql");
		if (sqlObject != null) {
			String type = domUtil.getObjectType(sqlObject);
			// A matching list of InformationLinkSql entries replaces sql. Each entry reads its own
			// data source id and query strings in its parse.
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.InformationModel.InformationLinkSql")) {
				GenericList<InformationLinkSql> sqlList = new GenericList<InformationLinkSql>();
				sqlList.parse(sqlObject, domUtil);
				sql = sqlList.getItems();
			} else {
				domUtil.errorParsingObjectType(sqlObject);
			}
		}

		// parse joinDataSourceId
		MIRDOMElement joinDataSourceIdObject = domUtil.getChildFieldObject(xmlDoc, "joinDataSourceId");
		if (joinDataSourceIdObject != null) {
			// The parseObject result is cast to SystemGuid, so this child is expected to parse to
			// a GUID object.
			joinDataSourceId = (SystemGuid) domUtil.parseObject(joinDataSourceIdObject);
		}

		// parse staticFilters
		MIRDOMElement staticFiltersObject = domUtil.getChildFieldObject(xmlDoc, "staticFilters");
		if (staticFiltersObject != null) {
			String type = domUtil.getObjectType(staticFiltersObject);
			// Static and promptable filters are both lists of Parameter and are checked the same
			// way. Each Parameter may carry nested parameters of its own.
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.InformationModel.Parameter")) {
				GenericList<Parameter> filters = new GenericList<Parameter>();
				filters.parse(staticFiltersObject, domUtil);
				staticFilters = filters.getItems();
			} else {
				domUtil.errorParsingObjectType(staticFiltersObject);
			}
		}

		// parse promptableFilters
		MIRDOMElement promptableFiltersObject = domUtil.getChildFieldObject(xmlDoc, "promptableFilters");
		if (promptableFiltersObject != null) {
			String type = domUtil.getObjectType(promptableFiltersObject);
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.InformationModel.Parameter")) {
				GenericList<Parameter> filters = new GenericList<Parameter>();
				filters.parse(promptableFiltersObject, domUtil);
				// On a match the parsed list replaces promptableFilters; otherwise the current
				// list is kept and the error method is called.
				promptableFilters = filters.getItems();
			} else {
				domUtil.errorParsingObjectType(promptableFiltersObject);
			}
		}
	}


	public String getGuid() { return guid; }

	public void setGuid(String guid) { this.guid = guid; }

	public String getName() { return name; }

	public void setName(String name) { this.name = name; }

	public String getDescription() { return description; }

	public void setDescription(String description) { this.description = description; }

	public String getParentId() { return parentId; }

	public void setParentId(String parentId) { this.parentId = parentId; }

	public String getPath() { return path; }

	public void setPath(String path) { this.path = path; }

	/**
	 * Returns the stored list itself, so changes a caller makes to it are seen by this object.
	 */
	public List<ElementReference> getElementReferences() { return elementReferences; }

	public void setElementReferences(List<ElementReference> elementReferences) { this.elementReferences = elementReferences; }

	public List<InformationLinkSql> getSql() { return sql; }

	public void setSql(List<InformationLinkSql> sql) { this.sql = sql; }

	public SystemGuid getJoinDataSourceId() { return joinDataSourceId; }

	public void setJoinDataSourceId(SystemGuid joinDataSourceId) { this.joinDataSourceId = joinDataSourceId; }

	public List<Parameter> getStaticFilters() { return staticFilters; }

	public void setStaticFilters(List<Parameter> staticFilters) { this.staticFilters = staticFilters; }

	public List<Parameter> getPromptableFilters() { return promptableFilters; }

	public void setPromptableFilters(List<Parameter> promptableFilters) { this.promptableFilters = promptableFilters; }

	public List<String> getPreProcedureReferences() { return preProcedureReferences; }

	public void setPreProcedureReferences(List<String> preProcedureReferences) { this.preProcedureReferences = preProcedureReferences; }

	public List<String> getPostProcedureReferences() { return postProcedureReferences; }

	public void setPostProcedureReferences(List<String> postProcedureReferences) { this.postProcedureReferences = postProcedureReferences; }
	
	public List<String> getJoinReferences() { return joinReferences; }

	public void setJoinReferences(List<String> joinReferences) { this.joinReferences = joinReferences; }
}
