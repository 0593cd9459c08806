/*
 * Holds a script definition. parse reads only its Guid Id from the document. The name, language,
 * version, description, code and wrap flag stay unset until a caller fills them through the
 * setters. The id is what links the two sources: ScriptManager.getEmbeddedScript matches it,
 * ignoring case, against the ManagedScriptId of the embedded scripts file.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A script definition. The document gives only its id; the other details are set from the
 * embedded scripts file.
 */
public class ManagedScriptDefinition extends DocumentNode {
    private String id;
    private String name;
    private String languageName;
    private String languageVersion;
    /**
     * False until setWrapScript is called; no getter reads it back.
     */
    private boolean wrapScript;
    private String description;
    private String code;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        // Read as Guid text. This is the only field parse sets, so every other getter returns null
        // until its setter has run.
        id = p.getGuidStringValue(obj, "Id");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageVersion() {
        return languageVersion;
    }

    public void setLanguageVersion(String languageVersion) {
        this.languageVersion = languageVersion;
    }

    public void setWrapScript(boolean wrapScript) {
        this.wrapScript = wrapScript;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
