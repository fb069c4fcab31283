/*
 * Gets packaged assets out as files or text; copyAsset and readStream both pass the bytes through
 * the private copy loop.
 */
package com.raldalin.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class AssetUtil
{
    // Copies the packaged asset at path to the same relative path under the app's files folder.
    public static void copyAsset(Context context, String path)
    {
        File target = new File(context.getFilesDir(), path);
        // Makes the folders a nested path such as "ltad/data" needs, else opening the
        // FileOutputStream fails.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(path);
             OutputStream out = new FileOutputStream(target))
        {
            copy(in, out);
        }
        catch (IOException e)
        {
            // As in writeEncryptedFile, a failure is only printed.
            e.printStackTrace();
        }
    }

    // Reads the whole stream as UTF-8 text and closes it.
    public static String readStream(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Taking the argument into the try closes it even if copy throws, so callers never close
        // it themselves.
        try (InputStream source = in)
        {
            copy(source, out);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException
    {
        byte[] buffer = new byte[4096];
        int count;
        // Only count bytes are written because a read may fill part of the buffer; -1 marks the
        // end of the stream.
        while ((count = in.read(buffer)) != -1)
        {
            out.write(buffer, 0, count);
        }
    }
}
