package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.util.file.FileUtil;
import MITI.util.rest.RestUtil;

import java.io.InputStream;
import java.util.List;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

public class SpotfireExpressionEvaluator 
{

	/** Classpath resource holding the JavaScript helper functions */
	private static final String JS_FUNCTIONS_RESOURCE = "/JavascriptFunctions.js";
	/**
	 * Stays empty until configure() runs, and jsEngine stays null; evaluateExpression must not be
	 * called with a non-empty expression before configure().
	 */
	private String jsFunctions = "";
	private ScriptEngine jsEngine;
	
	/**
	 * Constructor
	 */
	public SpotfireExpressionEvaluator() 
	{
	}
	
	/**
	 * Loads the JavaScript helper functions and initializes the JavaScript engine
	 * @throws MIRException
	 */
	public void configure() throws MIRException 
	{
	
		InputStream inputStream = getClass().getResourceAsStream(JS_FUNCTIONS_RESOURCE);
		if(inputStream == null)
		{
			throw new MIRException(BLIB.WRN_FILE_NOT_FOUND.getMessage(JS_FUNCTIONS_RESOURCE));
		}
		// The helper script is read once and prepended to every evaluation.
		jsFunctions = RestUtil.readStream(inputStream, FileUtil.UTF8.name());
		
		ScriptEngineManager manager = new ScriptEngineManager();
		List<ScriptEngineFactory> factories;
		factories = manager.getEngineFactories();
		
		// Lists the available script engines at debug level, so a failed JavaScript lookup can be
		// diagnosed.
		for(ScriptEngineFactory factory : factories)
		{
			BLIB.DBG_DEBUG.log("Script engine: " + factory.getEngineName() + " (" + factory.getEngineVersion()+ ")");
			BLIB.DBG_DEBUG.log("Script language: " + factory.getLanguageName() + " (" + factory.getLanguageVersion() + ")");
			BLIB.DBG_DEBUG.log("Script aliases: " + factory.getNames().toString());
		}
		
		// Returns null when no engine registers the JavaScript name, for example on runtimes
		// without Nashorn.
		jsEngine = manager.getEngineByName("JavaScript");

		if (jsEngine == null) {
			throw new MIRException(MBI_TISF.ERROR_INIT_JAVASCRIPT.getMessage());
		}
	}

	/**
	 * Evaluates an expression to find a value
	 * @param expression
	 * @return the evaluated value, or <CODE>null</CODE> if the expression is null or fails to evaluate
	 */
	public Object evaluateExpression(String expression) 
	{

		Object result = null;
		
		if(expression != null)
		{
			
			if(expression.isEmpty())
			{
				// An empty expression returns an empty string without calling the engine.
				result = "";
			}
			else
			{
				try 
				{
					// Evaluate javascript
					String jsExpression = jsFunctions + "\n" + expression;
					result = jsEngine.eval(jsExpression);
				} 
				catch (ScriptException e) 
				{
					// Log the evaluation errors at debug level
					BLIB.DBG_DEBUG.log(e,"Error evaluating expression '" + expression + "' :" +  e.getMessage());
				}
			}
		}
		
		return result;
	}  

}
