/*
 * Stand-in for the host's dex files: Robolectric, the app's host here, loads the app's classes from
 * a folder, not from an APK's dex. A DexFile therefore lists the class names of the folder that the
 * application class was loaded from. ARouter finds its route tables in that list.
 * Registered for every run in robolectric.properties.
 */
package localshadow;

import dalvik.system.DexFile;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        Class<?> app = RuntimeEnvironment.getApplication().getClass();
        String own = app.getName().replace('.', '/') + ".class";
        // the code source is null in Robolectric's sandbox; the class's own resource is not
        File file = new File(app.getClassLoader().getResource(own).toURI());
        Path root = file.toPath();
        for (int i = own.split("/").length; i > 0; i--) root = root.getParent();
        Path top = root;
        try (Stream<Path> files = Files.walk(top)) {
            List<String> names = files.map(p -> top.relativize(p).toString())
                    .filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - ".class".length()).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList());
            return Collections.enumeration(names);
        }
    }

    @Implementation
    protected void close() throws IOException {
    }
}
