/*
 * Holds one prompt definition read from the text of named child elements. The constructor copies
 * most values as raw strings, including the counts, priority and index, without parsing or
 * checking them, so callers must convert and validate them. Three flags become booleans through a
 * "not false" test. Every field then has a plain getter and setter, and nothing here ties the
 * fields to each other.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

public class PromptDefinition {
    private String valueType;
    private String displayName;
    private String name;
    private String promptTypes;
    private String parameterType;
    private String tableName;
    private String description;
    private String selectedPromptType;
    /**
     * Counts, priority and index are stored as text exactly as read, so an empty or non-numeric
     * value passes through unchanged.
     */
    private String minSelectionCount;
    private String orderPriority;
    private String index;
    /**
     * These three flags are true unless their element says exactly "false"; see the constructor.
     */
    private boolean canLoadData;
    private boolean loadDataAutomatically;
    private boolean externalValueParsing;
    private String maxSelectionCount;

    public PromptDefinition(MIRDOMElement element) {
        valueType = element.getFirstElementValue("ValueType");
        displayName = element.getFirstElementValue("DisplayName");
        // VirtualJoinView.getPromptDefinition compares this name against a column name with exact,
        // case-sensitive equals.
        name = element.getFirstElementValue("Name");
        promptTypes = element.getFirstElementValue("PromptTypes");
        parameterType = element.getFirstElementValue("ParameterType");
        tableName = element.getFirstElementValue("TableName");
        description = element.getFirstElementValue("Description");
        selectedPromptType = element.getFirstElementValue("SelectedPromptType");
        minSelectionCount = element.getFirstElementValue("MinSelectionCount");
        orderPriority = element.getFirstElementValue("OrderPriority");
        index = element.getFirstElementValue("Index");
        // Any value other than the exact lowercase "false" gives true, so "False", "no" or an
        // empty string all count as true. The returned value is dereferenced directly, so each of
        // these three children must yield a non-null value.
        canLoadData = !element.getFirstElementValue("CanLoadData").equals("false");
        loadDataAutomatically = !element.getFirstElementValue("LoadDataAutomatically").equals("false");
        externalValueParsing = !element.getFirstElementValue("ExternalValueParsing").equals("false");
        // Like the minimum count, this stays a string and is not compared with it.
        maxSelectionCount = element.getFirstElementValue("MaxSelectionCount");
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPromptTypes() {
        return promptTypes;
    }

    public void setPromptTypes(String promptTypes) {
        this.promptTypes = promptTypes;
    }

    public String getParameterType() {
        return parameterType;
    }

    public void setParameterType(String parameterType) {
        this.parameterType = parameterType;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSelectedPromptType() {
        return selectedPromptType;
    }

    public void setSelectedPromptType(String selectedPromptType) {
        this.selectedPromptType = selectedPromptType;
    }

    public String getMinSelectionCount() {
        return minSelectionCount;
    }

    public void setMinSelectionCount(String minSelectionCount) {
        this.minSelectionCount = minSelectionCount;
    }

    public String getOrderPriority() {
        return orderPriority;
    }

    public void setOrderPriority(String orderPriority) {
        this.orderPriority = orderPriority;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public boolean isCanLoadData() {
        return canLoadData;
    }

    /**
     * Overrides the value derived from the element text, and no parsing rule applies to values set
     * here.
     */
    public void setCanLoadData(boolean value) {
        this.canLoadData = value;
    }

    public boolean isExternalValueParsing() {
        return externalValueParsing;
    }

    public void setExternalValueParsing(boolean externalValueParsing) {
        this.externalValueParsing = externalValueParsing;
    }

    // ---------- maxSelectionCount ----------

    public String getMaxSelectionCount() {
        return maxSelectionCount;
    }

    public void setMaxSelectionCount(String maxSelectionCount) {
        this.maxSelectionCount = maxSelectionCount;
    }

    public boolean isLoadDataAutomatically() {
        return loadDataAutomatically;
    }

    public void setLoadDataAutomatically(boolean _loadDataAutomatically) {
        this.loadDataAutomatically = _loadDataAutomatically;
    }
}
