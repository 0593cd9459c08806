/*
 * Unpacks a zip archive into temporary files under an import folder and maps each entry name to
 * its temp file for getFile. extract must run before getFile; cleanup deletes the extracted files
 * but keeps the map, so afterwards getFile still returns File objects whose files are gone. An
 * entry whose name resolves outside the import folder stops extraction with a MIRException.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.util.file.ZipInputStream;
import MITI.util.rest.RestUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;

public class DXPArchive
{
    /**
     * Keyed by the entry name as stored in the archive; a repeated name replaces the earlier
     * mapping.
     */
    private Map <String, File> extractedFiles = new TreeMap<String, File> ();

    public DXPArchive()
    {
    }

    public void extract (File archive, File importFolder)
    throws MIRException
    {
        InputStream fis = null;
        try
        {
            fis = new FileInputStream (archive);
            
            ZipInputStream zis = null;
            try
            {
                zis = new ZipInputStream (new BufferedInputStream(fis));
                ZipEntry entry = null;

                while ((entry = zis.getNextEntry()) != null)
                {
                    if (entry.isDirectory())
                    {
                        continue;
                    }
                    
                    String fileName = entry.getName();
                    // Canonical paths are compared before anything is written, so an entry such as
                    // ../a.xml is rejected instead of landing outside importFolder.
                    if (!isWithinFolder(importFolder, fileName))
                    {
                        throw new IOException("Invalid archive entry name: " + fileName);
                    }
                    File tmp = MIRBridgeLib.makeTempFile(importFolder, fileName, ".tmp");
                    
                    RestUtil.downloadFile(zis, tmp);
                    
                    this.extractedFiles.put (fileName, tmp);
                }
            }
            catch(IOException e)
            {
                // Rejected names and read errors both end here; files extracted before the failure
                // stay on disk and in the map until cleanup.
                throw new MIRException(e.getMessage(), e);
            }
            finally
            {
                if (zis != null)
                {
                    try
                    {
                        zis.myClose();
                    }
                    catch(IOException e)
                    {
                        // Ignore on exit
                    }
                }
            }
        }
        catch(FileNotFoundException e)
        {
            // Only opening the archive can reach this catch, since the inner block already turns
            // every IOException into a MIRException.
            throw new MIRException (MBI_TISF.ERR_EXCEPTION_OPENING_FILE.getMessage(archive.getPath()), e);
        }
        finally
        {
            if (fis != null)
            {
                try
                {
                    fis.close();
                }
                catch(IOException e)
                {
                    // Ignore on exit
                }
            }
        }
    }

    private static boolean isWithinFolder(File folder, String entryName)
    throws IOException
    {
        // A null folder falls back to the current working directory.
        File base = (folder != null ? folder : new File("")).getCanonicalFile();
        File target = new File(base, entryName).getCanonicalFile();
        // Compares whole path elements, so a sibling folder whose name merely begins with the base
        // folder's name does not pass.
        return target.toPath().startsWith(base.toPath());
    }

    public File getFile(String fileName)
    {
        return this.extractedFiles.get(fileName);
    }

    public void cleanup ()
    {
        for (File file : this.extractedFiles.values())
        {
            file.delete();
        }
    }
}
