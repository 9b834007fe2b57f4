/*
 * Packages the resources with aapt, which writes a symbol list to target/R.txt, then fails unless
 * every field of every nested class of R appears in that list.
 */
package com.MelreRex.nigmesCasseTte;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
    @Test
    public void resourcesHoldEveryNameOfR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/app.apk", "-J", "target",
                "--output-text-symbols", "target").inheritIO().start();
        // The exit code is checked before R.txt is read, so a failed aapt run is reported as such.
        assertEquals(0, aapt.waitFor());
        String symbols = Files.readString(Paths.get("target/R.txt"));
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The spaces on both sides stop a field named icon from matching a longer entry
                // such as icon_small; the field name becomes the failure message.
                assertTrue(field.getName(), symbols.contains(" " + type.getSimpleName() + " " + field.getName() + " "));
            }
        }
    }
}
