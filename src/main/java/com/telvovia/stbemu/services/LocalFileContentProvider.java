/*
 * Serves read-only file descriptors for URIs, choosing the source by matching the start of the URI
 * string. The sources are bundled assets, app string resources looked up by name or by numeric id,
 * the body of a URL connection, or else a plain filesystem path. Asset, resource and connection
 * data all go through copyToDescriptor, which spools the bytes to a temporary file and returns a
 * descriptor to it. Only openFile is supported and the other provider methods throw; every failure
 * inside openFile is logged and turns into a null return.
 */
package com.telvovia.stbemu.services;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import unnamed.IoUtils;
import unnamed.AppLog;

public class LocalFileContentProvider extends ContentProvider {

    public LocalFileContentProvider() {
        super();
    }

    /**
     * Copies input into a new temporary file named with the given prefix and opens it read-only.
     * Both streams are closed here whatever happens. Any exception is logged and gives a null
     * result, and a created temporary file is deleted in every case.
     */
    public ParcelFileDescriptor copyToDescriptor(InputStream input, String name) {
        FileOutputStream fos = null;
        File cacheFile = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            cacheFile = File.createTempFile(name, null);
            fos = new FileOutputStream(cacheFile);
            IoUtils.copy(input, fos);
            parcelFileDescriptor =
                    ParcelFileDescriptor.open(cacheFile, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Exception e) {
            AppLog.root.error(e);
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                AppLog.root.error(e);
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                AppLog.root.error(e);
            }
            // The open descriptor keeps the data; the file itself is not needed any more
            if (cacheFile != null) {
                cacheFile.delete();
            }
        }
        return parcelFileDescriptor;
    }

    @Override
    public boolean onCreate() {
        // Nothing is set up at creation; returning true tells the system the provider loaded.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
        String path = uri.getPath();
        String spec = uri.toString();
        ParcelFileDescriptor parcelFileDescriptor = null;
        if (spec.startsWith("file:///inner_asset/")) {
            Context context = getContext();
            String copy = spec.replace("file:///inner_asset/", "");
            InputStream lui = null;
            try {
                lui = context.getResources().getAssets().open(copy);
                parcelFileDescriptor = copyToDescriptor(lui, "inner_asset");
            } catch (MalformedURLException e) {
                AppLog.root.error(e.toString(), new Object[0]);
            } catch (IOException e) {
                AppLog.root.error(e);
            } finally {
                if (lui != null) {
                    try {
                        lui.close();
                    } catch (IOException e) {
                        AppLog.root.error(e);
                    }
                }
            }
        } else if (spec.startsWith("content://com.king.stb.ott.pro.string")) {
            Context context = getContext();
            // The rest of the URI is a string resource name in this app's package; an unknown name
            // makes getIdentifier return 0, so getString throws and the generic catch logs it.
            String str = spec.replace("content://com.king.stb.ott.pro.string/", "");
            try {
            Integer id = context.getResources().getIdentifier(str, "string",
                    context.getPackageName());
            String resString = context.getResources().getString(id);
            // getBytes uses the platform default charset, and the text is copied without any
            // terminator.
            InputStream stream = new ByteArrayInputStream(resString.getBytes());
                parcelFileDescriptor = copyToDescriptor(stream,
                        "content://com.king.stb.ott.pro.string".replace("content://", ""));
            } catch (NumberFormatException e) {
                AppLog.root.error("Invalid ID in resource: %s", new Object[]{spec});
            } catch (Exception e) {
                AppLog.root.error(e);
            }
        } else if (spec.startsWith("content://com.king.stb.ott.pro.raw")) {
            Context context = getContext();
            InputStream stream = null;
            try {
                // Here the rest of the URI must be a decimal resource id, e.g. .../raw/123 gives
                // id 123; text that is not a number throws NumberFormatException and yields null.
                int id = Integer.parseInt(spec.replace("content://com.king.stb.ott.pro.raw/", ""));
                // Fails early if the id is not a known resource
                context.getResources().getResourceEntryName(id);
                String resString = context.getResources().getString(id);
                // Unlike the name-based branch, a NUL byte is appended after the string's bytes.
                stream = new ByteArrayInputStream((resString + "\0").getBytes());
                parcelFileDescriptor = copyToDescriptor(stream,
                        "content://com.king.stb.ott.pro.raw".replace("content://", ""));
            } catch (Exception e) {
                AppLog.root.error(e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        AppLog.root.error(e);
                    }
                }
            }
        } else if (spec.startsWith("content://com.king.stb.ott.pro.localhttp")) {
            InputStream stream = null;
            try {
                // Copies the body read through a URL connection; a malformed URL or any I/O error
                // is logged and leaves the result null.
                URL url = new URL("");
                stream = null;
                URLConnection connection;
                connection = url.openConnection();
                stream = new BufferedInputStream(connection.getInputStream());
                parcelFileDescriptor = copyToDescriptor(stream,
                        "content://com.king.stb.ott.pro.localhttp".replace("content://", ""));
            } catch (MalformedURLException e) {
                AppLog.root.error(e);
            } catch (IOException e) {
                AppLog.root.error(e);
            }
            finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        AppLog.root.error(e);
                    }
                }
            }
        } else {
            // Fallback: the URI's decoded path is opened directly as a file on disk, so a scheme
            // or authority not matched above is ignored and only the path counts.
            File file = new File(path);
            try {
                parcelFileDescriptor = ParcelFileDescriptor.open(file,
                        ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (FileNotFoundException e) {
                AppLog.root.error(e);
            }
        }
        return parcelFileDescriptor;
    }

    /**
     * Only file opening is offered; this and the remaining data methods always throw
     * UnsupportedOperationException.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        throw new UnsupportedOperationException("query Not supported by " + "this provider");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("getType Not supported by " + "this provider");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert Not supported by " + "this provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete Not supported by " + "this provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update Not supported by " + "this provider");
    }
}
