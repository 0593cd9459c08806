/*
 * Plain holder that pairs a classifier with its data table schema and store connection; it has no
 * behavior.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan.DataTableSchema;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRStoreConnection;

public class CustomQueryUtil {

	public MIRClassifier mirObject;
	public DataTableSchema obj;
	public MIRStoreConnection storeConnection;

}
