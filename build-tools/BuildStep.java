/*
 * Everything runs from main, which calls the helpers in a fixed order. AARs are unpacked into
 * per-archive folders that persist between runs, and their class files are merged into one shared
 * classes folder, while their resource folders and symbol lists are collected for later. Finished
 * work is skipped on later runs: each unpacked AAR has a .done marker, an existing jetified jar is
 * reused, class files no older than their jar are left alone, and writeIfChanged leaves identical
 * sources untouched. aapt has to run after every resource folder is gathered and before any R
 * source is written, because the library R classes take their values from the R.txt it produces.
 * Directory listings are sorted and the maps are TreeMaps, so every run produces the same output
 * in the same order.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build step that stands in for the Android Gradle plugin (run by maven-antrun in generate-sources).
 * Unpacks every AAR that Maven copied to target/aar (target/aar-test for the test host's own AARs),
 * puts their classes on the compile and test classpaths, rewrites vlayout to androidx with jetifier,
 * runs Debian's aapt for the app's R (final ids) and target/resources.ap_, and writes each library's R
 * from its R.txt with the final values.
 *
 * Arguments: project dir, target dir, framework-res.apk.
 */
public class BuildStep {

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        String frameworkRes = args[2];
        Path unpacked = target.resolve("unpacked");
        Path classes = target.resolve("classes");
        Path gen = target.resolve("generated-sources/r");

        List<Path> resDirs = new ArrayList<>();
        // Keyed by manifest package, so several AARs that declare the same package share one
        // generated R, built from all of their R.txt files.
        Map<String, List<Path>> libraryRTxt = new TreeMap<>();
        for (Path aar : list(target.resolve("aar"))) {
            Path dir = unpack(aar, unpacked);
            Path jar = dir.resolve("classes.jar");
            // jetifier rewrites the old support-library references in vlayout's classes to their
            // androidx names.
            if (aar.getFileName().toString().startsWith("vlayout-")) {
                Path jetified = dir.resolve("classes-androidx.jar");
                // The jetified jar lives in the unpacked folder, which is kept between runs, so
                // jetifier only runs on the first build after an unpack.
                if (!Files.exists(jetified)) {
                    Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false,
                            true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS())
                            .transform2(Collections.singleton(new FileMapping(jar.toFile(), jetified.toFile())),
                                    true, false);
                }
                // From here on, classes are taken from the androidx copy, never from the original
                // classes.jar.
                jar = jetified;
            }
            // All AARs share one classes folder, and an existing class file is kept unless the jar
            // is newer than it.
            extractClasses(jar, classes);
            if (aar.getFileName().toString().startsWith("common-")) {
                // Umeng ships Java 7 classes with their stack maps stripped: as version 50 they verify.
                markVersion50(jar, classes);
            }
            // Jars bundled in the AAR's libs folder go into the same classes folder.
            for (Path lib : list(dir.resolve("libs"))) {
                extractClasses(lib, classes);
            }
            Path res = dir.resolve("res");
            // A missing or empty res folder is left off the aapt command.
            if (Files.isDirectory(res) && list(res).size() > 0) {
                // Edits the unpacked XML in place, before aapt reads it.
                dropAndroidAttrFormats(res);
                resDirs.add(res);
            }
            Path rTxt = dir.resolve("R.txt");
            // An empty R.txt adds no symbols, so that package gets no generated R unless another
            // AAR shares the package.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                libraryRTxt.computeIfAbsent(manifestPackage(dir.resolve("AndroidManifest.xml")),
                        k -> new ArrayList<>()).add(rTxt);
            }
        }
        // Test-host AARs only add their classes.jar, to test-classes; their resources and symbols
        // never reach aapt.
        for (Path aar : list(target.resolve("aar-test"))) {
            extractClasses(unpack(aar, unpacked).resolve("classes.jar"), target.resolve("test-classes"));
        }

        Path symbols = target.resolve("rtxt");
        Files.createDirectories(symbols);
        Path aaptGen = target.resolve("aapt-gen");
        Files.createDirectories(aaptGen);
        // -m with -J writes R.java into package folders under aapt-gen, --output-text-symbols
        // writes R.txt into rtxt, -F writes the packaged resources, and -I makes the framework's
        // android: resources resolvable.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--output-text-symbols", symbols.toString(),
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-J", aaptGen.toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // Each library res folder is added after the app's own; --auto-add-overlay lets these
        // folders add resources the app does not declare.
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // inheritIO sends aapt's output to this build's console, and a non-zero exit stops the
        // build before any R source is written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // The app's R as aapt wrote it, and each library's R with the final values of its own symbols.
        Path appR = aaptGen.resolve("com/sylelin/lsb/R.java");
        // Copied only when the text differs, so an unchanged R keeps its timestamp.
        writeIfChanged(gen.resolve("com/sylelin/lsb/R.java"), Files.readString(appR));
        Map<String, String> finalSymbols = new TreeMap<>();
        // Each line holds the Java type, resource type, name and value, e.g. "int string title
        // 0x7f0e0001", which is stored under the key "string title". The limit of 4 keeps a
        // styleable array value such as "{ 0x1, 0x2 }" whole in the last field.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            finalSymbols.put(parts[1] + " " + parts[2], line);
        }
        for (Map.Entry<String, List<Path>> library : libraryRTxt.entrySet()) {
            // The app's R already came from aapt above; writing it again here would replace it
            // with one limited to the symbols listed in the libraries' R.txt files.
            if (library.getKey().equals("com.sylelin.lsb")) {
                continue;
            }
            Map<String, StringBuilder> types = new TreeMap<>();
            // Spans every R.txt of the package, so a symbol listed by two AARs of the same package
            // is declared once.
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (Path rTxt : library.getValue()) {
                for (String line : Files.readAllLines(rTxt)) {
                    String[] parts = line.split(" ", 4);
                    // The library file only decides which symbols belong to the package; the value
                    // always comes from the R.txt that aapt wrote in this build.
                    String finalLine = finalSymbols.get(parts[1] + " " + parts[2]);
                    // Skips short lines, symbols aapt did not produce, and repeats.
                    if (parts.length < 4 || finalLine == null || !seen.add(parts[1] + " " + parts[2])) {
                        continue;
                    }
                    String[] fin = finalLine.split(" ", 4);
                    // Fields are grouped into one nested class per resource type. The final line
                    // "int string title 0x7f0e0001" becomes "public static final int title =
                    // 0x7f0e0001;" inside class string, and a braced int[] value becomes an array
                    // initializer.
                    types.computeIfAbsent(fin[1], k -> new StringBuilder())
                            .append("        public static final ").append(fin[0]).append(' ').append(fin[2])
                            .append(" = ").append(fin[3]).append(";\n");
                }
            }
            // Declared in the library's manifest package, the package its own classes use for R.
            StringBuilder java = new StringBuilder("package " + library.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> type : types.entrySet()) {
                java.append("    public static final class ").append(type.getKey()).append(" {\n")
                        .append(type.getValue()).append("    }\n");
            }
            // The path follows the package, e.g. a.b.c gives a/b/c/R.java.
            writeIfChanged(gen.resolve(library.getKey().replace('.', '/') + "/R.java"), java.append("}\n").toString());
        }
    }

    /**
     * Returns a missing or non-directory path as an empty list, so callers can loop over optional
     * folders such as libs or aar-test without checking first; sorting keeps the order the same on
     * every run.
     */
    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return Collections.emptyList();
        }
        // The stream is closed here because it holds the directory open.
        try (java.util.stream.Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(java.util.stream.Collectors.toList());
        }
    }

    /** Unzips an AAR once into unpacked/NAME and returns that folder. */
    private static Path unpack(Path aar, Path unpacked) throws IOException {
        // Only a trailing .aar is cut, e.g. foo-1.0.aar unpacks to unpacked/foo-1.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        // The marker is written only after a full unzip, so an interrupted unpack is redone. Edits
        // made later in this folder (the jetified jar, the stripped attr formats) persist because
        // the AAR is not unpacked again.
        if (!Files.exists(dir.resolve(".done"))) {
            unzip(aar, dir, true);
            Files.writeString(dir.resolve(".done"), "");
        }
        return dir;
    }

    /**
     * A jar that does not exist, such as an AAR without classes.jar, is passed over.
     */
    private static void extractClasses(Path jar, Path into) throws IOException {
        if (Files.exists(jar)) {
            unzip(jar, into, false);
        }
    }

    /**
     * With everything set, every file entry is written. Otherwise only class files other than
     * module-info are written, and only when the existing copy is older than the archive.
     */
    private static void unzip(Path zip, Path into, boolean everything) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || (!everything && (!name.endsWith(".class") || name.endsWith("module-info.class")))) {
                    continue;
                }
                // Normalizing and then checking the prefix keeps entries such as ../x from landing
                // outside the target folder.
                Path out = into.resolve(name).normalize();
                if (!out.startsWith(into)) {
                    continue;
                }
                // Copies get the current time as their modification time, so they are newer than
                // the jar and later runs skip them until the jar itself changes.
                if (!everything && Files.exists(out) && Files.getLastModifiedTime(out).toMillis() >= Files.getLastModifiedTime(zip).toMillis()) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a newer jar overwrite a class extracted earlier.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Patches the extracted copies in classes, not the jar; the jar's entries only decide which
     * files are looked at.
     */
    private static void markVersion50(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path file = classes.resolve(e.getName());
                if (e.getName().endsWith(".class") && Files.exists(file)) {
                    byte[] bytes = Files.readAllBytes(file);
                    // Byte 7 is the low byte of the class file's big-endian major version. Only 51
                    // is lowered to 50, so a second pass changes nothing, and the write makes the
                    // file newer than the jar, so unzip keeps the patch on later runs.
                    if (bytes[7] == 51) {
                        bytes[7] = 50;
                        Files.write(file, bytes);
                    }
                }
            }
        }
    }

    /** aapt v1 rejects a library's re-declared android: attribute that carries a format. */
    private static void dropAndroidAttrFormats(Path res) throws IOException {
        // Matches only the order format-then-name, e.g. <attr format="color"
        // name="android:textColor"/> becomes <attr name="android:textColor"/>.
        Pattern attr = Pattern.compile("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")");
        for (Path values : list(res)) {
            // Only folders whose names start with values are scanned, qualified ones included.
            if (!values.getFileName().toString().startsWith("values")) {
                continue;
            }
            for (Path xml : list(values)) {
                String text = Files.readString(xml);
                Matcher m = attr.matcher(text);
                // A file is rewritten only when it matches; since the unpacked folder persists,
                // later runs find nothing to change.
                if (m.find()) {
                    Files.writeString(xml, m.replaceAll("<attr $1"));
                }
            }
        }
    }

    /**
     * Takes the first package="..." anywhere in the text, without parsing the XML; a manifest
     * without one stops the build.
     */
    private static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) {
            throw new IllegalStateException("no package in " + manifest);
        }
        return m.group(1);
    }

    /**
     * Skipping identical content keeps the old timestamp, so anything that compares modification
     * times sees no change.
     */
    private static void writeIfChanged(Path file, String text) throws IOException {
        if (Files.exists(file) && Files.readString(file).equals(text)) {
            return;
        }
        Files.createDirectories(file.getParent());
        Files.writeString(file, text, StandardCharsets.UTF_8);
    }
}
