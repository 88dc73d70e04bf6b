/*
 * Checks the f_2 file helpers against the app cache directory and external storage. They cover
 * naming jar files from a key, writing, copying and reading streams, sorted listing, recursive
 * deletion, and mapping file: URIs to storage paths.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.fongmi.android.tv.App;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileHelpersTest {

    @Test
    public void writesReadsListsAndDeletesAppFiles() throws Exception {
        File jar = f_2.getJarFile("a");
        // The jar file is named by a 32-character hex string derived from the key and sits under
        // the cache directory's jar folder.
        assertEquals(new File(App.instance.getCacheDir(), "jar/0cc175b9c0f1b6a831c399e269772661.jar"), jar);
        f_2.writeBytesToFile(jar, "older".getBytes());
        // A second write replaces the file instead of appending to it. Copying to a nested path
        // creates the missing sub directory.
        f_2.writeBytesToFile(jar, "new".getBytes());
        f_2.copyStreamToFile(new File(jar.getParentFile(), "sub/b.jar"), new ByteArrayInputStream(new byte[10000]));
        assertEquals("new", f_2.readStreamAsString(new FileInputStream(jar)));
        // readStreamAsString reads until the end of the stream, across the boundary between the
        // two parts of a SequenceInputStream.
        assertEquals("abcd", f_2.readStreamAsString(new SequenceInputStream(new ByteArrayInputStream("ab".getBytes()), new ByteArrayInputStream("cd".getBytes()))));
        // Copying onto an existing directory fails with IOException.
        assertThrows(IOException.class, () -> f_2.copyStreamToFile(f_2.getJarDir(), new ByteArrayInputStream(new byte[1])));
        assertEquals(10000, new File(f_2.getJarDir(), "sub/b.jar").length());
        // Listing returns files and folders of one level in sorted order, without recursing into
        // sub.
        assertEquals(Arrays.asList(jar, new File(f_2.getJarDir(), "sub")), f_2.listSortedFiles(f_2.getJarDir()));
        f_2.deleteRecursively(f_2.getJarDir());
        assertFalse(new File(App.instance.getCacheDir(), "jar").exists());
        assertFalse(f_2.isNonEmptyFile(jar));
    }

    @Test
    public void storageFileFallsBackToThePath() {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        // When the path does not exist under external storage, the part after file:/ comes back as
        // a relative file. Once the directory exists, the storage path is returned instead.
        assertEquals(new File("Movies/a.mp4"), f_2.getStorageFile("file:/Movies/a.mp4"));
        movies.mkdirs();
        assertEquals(movies, f_2.getStorageFile("file:/Movies"));
        assertTrue(f_2.getTvDir().isDirectory());
        // A missing directory lists as an empty list rather than null.
        assertEquals(Collections.emptyList(), f_2.listSortedFiles(new File(movies, "none")));
    }
}
