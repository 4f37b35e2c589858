/*
 * Extracts every entry of a zip archive into a folder made under the destination path, copying
 * each file in 8 KB chunks. An entry whose resolved path falls outside that folder stops the whole
 * extraction with an IOException, and files already written stay on disk.
 */
package com.ralladex.vrmu.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks zip files.
 */
public class UnzipHelper {

    /**
     * Unpacks the zip file into the folder destDirPath/folderName.
     */
    public static void upzipFile(String zipPath, String destDirPath, String folderName) throws IOException {
        File destDir = new File(destDirPath, folderName);
        // An existing folder is reused, so files already in it are overwritten or stay beside the
        // new ones.
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(destDir, entry.getName());
                String outPath = out.getCanonicalPath();
                String destPath = destDir.getCanonicalPath();
                // Canonical paths resolve names such as ../x; the separator suffix stops a sibling
                // folder like out2 from passing as a child of out.
                if (!outPath.equals(destPath) && !outPath.startsWith(destPath + File.separator)) {
                    throw new IOException("entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Archives need not list directory entries before their files, so each file's
                // parent folders are made here.
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
