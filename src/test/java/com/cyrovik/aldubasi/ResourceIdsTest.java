/*
 * Confirms under Robolectric that each R field that resolves to a resource names that resource and
 * its type, or else that its name is not registered elsewhere; then scans src/main/java for
 * R.type.name references and requires each one to be among the confirmed fields.
 */
package com.cyrovik.aldubasi;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fixed ids of R resolve to the resources of their names; every id that the code uses is held. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void idsResolveToResourcesOfTheirNames() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Set<String> held = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String entry;
                try {
                    // Fields whose value maps to no resource are skipped, so they are neither
                    // checked nor counted as held.
                    entry = resources.getResourceEntryName(field.getInt(null));
                } catch (Resources.NotFoundException e) {
                    continue;
                }
                // Resource names may contain dots that R fields spell as underscores, so the entry
                // name is normalised before the comparison.
                if (!entry.replace('.', '_').equals(field.getName())) {
                    // an id whose resource the project does not hold may be reused by another
                    assertEquals(type.getSimpleName() + "." + field.getName() + " is held at another id", 0,
                            resources.getIdentifier(field.getName(), type.getSimpleName(), "com.cyrovik.aldubasi"));
                    continue;
                }
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(field.getInt(null)));
                held.add(type.getSimpleName() + "." + field.getName());
            }
        }
        Set<String> used = new TreeSet<>();
        // The lookbehind rejects a match preceded by a word character or a dot, so a fully
        // qualified com.cyrovik.aldubasi.R.id.x or a name such as MyR.id.x is not collected.
        Pattern use = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Matcher m = use.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (m.find()) used.add(m.group(1) + "." + m.group(2));
            }
        }
        // Guards against the walk finding no sources, for example when the test runs from another
        // working directory, which would let the final check pass with nothing to check.
        assertTrue(used.size() > 50);
        used.removeAll(held);
        assertTrue("not held: " + used, used.isEmpty());
    }
}
