/*
 * Keeps a fixed table of known connection adapter names, each paired with a data store type and a
 * store-type byte, and finds entries by exact adapter name. A miss returns null, and callers can
 * then report the name through complainUnknownType, which logs each distinct name once for as long
 * as the class is loaded.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.bridges.datatypelib.MIRDataStoreVersion;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;

import java.util.HashSet;
import java.util.Set;

public class AdapterType
extends MIRDataStoreVersion
{
    private String adapterType;
    /**
     * Shared by all callers, so an unknown name is reported once per class load rather than once
     * per document.
     */
    private static final Set<String> unknownAdapterTypes = new HashSet<>();
    private byte storeType;

    public AdapterType(String adapterType, String dsType, byte st) {
        super(dsType, 1, 0, 0);
        this.adapterType = adapterType;
        this.storeType = st;
    }

    /**
     * Several adapters map to the same data store type, such as the three HIVE entries; only the
     * SapBw entry uses store type 1.
     */
    private static AdapterType[] adapterTypesArray = {
        new AdapterType("Spotfire.DataStreamsAdapter", "TIBCO_SPOTFIRE", (byte) 0),
        new AdapterType("Spotfire.HortonworksAdapter", "HIVE", (byte) 0),
        new AdapterType("Spotfire.ImpalaAdapter", "HIVE", (byte) 0),
        new AdapterType("Spotfire.MySqlAdapter", "MYSQL", (byte) 0),
        new AdapterType("Spotfire.OracleAdapter", "ORACLE", (byte) 0),
        new AdapterType("Spotfire.PostgreSqlAdapter", "POSTGRESQL", (byte) 0),
        new AdapterType("Spotfire.SapBwAdapter", "SAP_BW", (byte) 1),
        new AdapterType("Spotfire.SparkSqlAdapter", "HIVE", (byte) 0),
        new AdapterType("Spotfire.SqlServerAdapter", "MICROSOFT SQL SERVER", (byte) 0),
        new AdapterType("Spotfire.TeradataAdapter", "TERADATA", (byte) 0),
        new AdapterType("Spotfire.VerticaAdapter", "HP VERTICA", (byte) 0)
    };

    public static AdapterType getAdapterType(String adapterType) {
        for (AdapterType type : adapterTypesArray) {
            // Case-sensitive exact match; a null argument matches nothing and yields null.
            if (type.getAdapterType().equals(adapterType))
                return type;
        }
        return null;
    }

    public static void complainUnknownType(String adapterType) {
        if (!unknownAdapterTypes.contains(adapterType)) {
            unknownAdapterTypes.add(adapterType);
            MBI_TISF.UNKNOWN_CONNECTION_ADAPTER_TYPE.log(adapterType);
        }
    }


    public String getAdapterType() {
        return adapterType;
    }


    public byte getStoreType() {
        return storeType;
    }

}
