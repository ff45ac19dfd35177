/*
 * Prepares sources, classes and resources for the Maven build. main reads the left-out list,
 * mirrors both source trees into target, unpacks the main and test AARs, then hands the main AARs'
 * folders to resources. resources rewrites each AAR's res once, runs aapt over the app's and the
 * AARs' resources, and then libraryR writes R.java for library packages from aapt's symbol table.
 * Every path hangs off the static target, so main must set it first. Stamp and .done marker files
 * let later runs skip unpacking and rewriting.
 */
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by exec-maven-plugin in generate-sources (see pom.xml):
 * 1. copies src/main/java and stubs/src into target/, leaving out the files listed in
 *    build/not-built.txt, so that neither compiler sees them;
 * 2. unpacks the AARs that Maven resolved and puts their classes on the class paths;
 * 3. rewrites the AARs' res for aapt v1, runs aapt for the app's R and resource package, and
 *    writes each library package's R from its R.txt with aapt's values.
 */
public class BuildHelper {
    /**
     * Absolute build folder from args[0]; every other method resolves its files against it, so it
     * is null until main has run.
     */
    static Path target;
    /**
     * Highest resource version kept: rewriteRes drops folders whose -vN is above it, so values-v35
     * goes and values-v34 stays.
     */
    static final String FRAMEWORK_API = "34";
    /**
     * aapt writes R for these packages itself through --extra-packages, so libraryR skips them and
     * no package gets a second R.java.
     */
    static final String EXTRA_PACKAGES = String.join(":",
            "com.talvalia.lib.ui", "com.talvalia.lib.base", "me.simple.view",
            "com.flyco.tablayout", "com.luck.lib.camerax", "io.karn.notify");

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        Set<String> left = new HashSet<>();
        // Blank lines and # lines are skipped, and only the first whitespace-separated token
        // counts, so "src/main/java/a/B.kt old" leaves out src/main/java/a/B.kt.
        for (String line : Files.readAllLines(Paths.get("build/not-built.txt"))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            left.add(line.split("\\s+")[0]);
        }
        mirror(Paths.get("src/main/java"), target.resolve("src-built"), left);
        mirror(Paths.get("stubs/src"), target.resolve("stubs-built"), Set.of());
        List<Path> main = aarList("aars-main.txt"), test = aarList("aars-test.txt");
        // An AAR on both lists is unpacked once, into classes; the list must be mutable, which
        // aarList ensures.
        test.removeAll(main);
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : main) unpacked.add(unpack(aar, target.resolve("classes")));
        for (Path aar : test) unpack(aar, target.resolve("test-classes"));
        resources(unpacked);
    }

    /**
     * Splits the file on the platform path separator; a missing file gives an empty mutable list,
     * so the removeAll in main still works.
     */
    static List<Path> aarList(String name) throws IOException {
        Path f = target.resolve(name);
        if (!Files.exists(f)) return new ArrayList<>();
        return Arrays.stream(Files.readString(f).strip().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Copies src to dst minus the left-out files; unchanged files keep their timestamps. */
    static void mirror(Path src, Path dst, Set<String> left) throws IOException {
        // Every destination written or kept this run; afterwards it decides which files in dst to
        // delete.
        Set<Path> wanted = new HashSet<>();
        if (Files.isDirectory(src)) {
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                    // Paths are matched as src/main/java/ plus the forward-slash relative path,
                    // whatever src is, so the stubs mirror passes an empty set.
                    if (left.contains("src/main/java/" + rel)) continue;
                    Path out = dst.resolve(rel);
                    wanted.add(out);
                    FileTime t = Files.getLastModifiedTime(p);
                    // Same timestamp and same size count as unchanged and skip the copy, so
                    // compilers see untouched files as untouched.
                    if (Files.exists(out) && Files.getLastModifiedTime(out).equals(t)
                            && Files.size(out) == Files.size(p)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
                    // The copy takes the source's timestamp, which is what lets the check above
                    // match on the next run.
                    Files.setLastModifiedTime(out, t);
                }
            }
        }
        // Deletes files in dst that this run did not produce, for example one just added to
        // not-built.txt; empty folders remain.
        if (Files.isDirectory(dst)) {
            try (Stream<Path> s = Files.walk(dst)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!wanted.contains(p)) Files.delete(p);
            }
        } else Files.createDirectories(dst);
    }

    /**
     * Unpacks into target/aars/<name> and returns that folder. The stamp is named after the
     * classes folder, so the same AAR gets separate stamps for classes and test-classes; the work
     * is skipped only while both the stamp and the classes folder exist.
     */
    static Path unpack(Path aar, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        Path stamp = dir.resolve(".done-" + classes.getFileName());
        if (Files.exists(stamp) && Files.exists(classes)) return dir;
        unzip(aar, dir, null);
        Files.createDirectories(classes);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        // All jars share one classes folder, so their manifests are left out; an entry of the same
        // name from a later jar replaces the earlier one.
        for (Path jar : jars) unzip(jar, classes, "META-INF/MANIFEST.MF");
        // Written last, so a run that failed part way unpacks again next time.
        Files.writeString(stamp, "");
        return dir;
    }

    /**
     * Extracts every file entry of zip under dst except the one named skip; a null skip omits
     * nothing.
     */
    static void unzip(Path zip, Path dst, String skip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().equals(skip)) continue;
                Path out = dst.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dst, such as ../x, are skipped.
                if (!out.startsWith(dst)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- resources ----

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    /**
     * Builds one aapt call: the app's manifest and res, then each main AAR's rewritten res as a
     * further -S folder in list order, with R generated into generated-sources/r.
     */
    static void resources(List<Path> aars) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        Path resRoot = target.resolve("aar-res");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        Map<String, Path> libraries = new LinkedHashMap<>();
        for (Path dir : aars) {
            Path res = dir.resolve("res");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // R.txt is recorded even for an AAR without res; if two AARs declare one package, the
            // later one's R.txt wins.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) libraries.put(pkg, dir.resolve("R.txt"));
            if (!Files.isDirectory(res)) continue;
            Path out = resRoot.resolve(dir.getFileName());
            // A .done file beside the output folder marks a finished rewrite; deleting it forces
            // the rewrite again.
            if (!Files.exists(out.resolveSibling(out.getFileName() + ".done"))) rewriteRes(res, out);
            cmd.add("-S");
            cmd.add(out.toString());
        }
        // Cleared every run, so R.java files of AARs no longer present do not stay behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        cmd.addAll(List.of("-I", target.resolve("framework-res.jar").toString(), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString(),
                "--extra-packages", EXTRA_PACKAGES));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before libraryR runs.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        libraryR(libraries, symbols.resolve("R.txt"), gen);
    }

    /**
     * Returns the first package="..." found anywhere in the text, or null when the file or the
     * attribute is missing.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Two passes over res. The first gathers macros from all XML files, so a file can use one
     * defined in another file; a later definition of the same name replaces an earlier one. The
     * second pass writes the rewritten copy.
     */
    static void rewriteRes(Path res, Path out) throws IOException {
        deleteTree(out);
        Map<String, String> macros = new HashMap<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                if (!p.toString().endsWith(".xml")) continue;
                Matcher m = MACRO.matcher(Files.readString(p));
                while (m.find()) macros.put(m.group(1), m.group(2).strip());
            }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = res.relativize(p);
                String folder = rel.getName(0).toString();
                Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                // The first -vN in the folder name decides: drawable-night-v35 is skipped,
                // layout-v21 is kept.
                if (v.find() && Integer.parseInt(v.group(1)) > Integer.parseInt(FRAMEWORK_API)) continue;
                Path dst = out.resolve(rel);
                Files.createDirectories(dst.getParent());
                if (!p.toString().endsWith(".xml")) {
                    Files.copy(p, dst);
                    continue;
                }
                String text = Files.readString(p);
                // Definitions are removed, then each @macro/name is replaced by that macro's text.
                text = MACRO.matcher(text).replaceAll("");
                for (Map.Entry<String, String> e : macros.entrySet())
                    text = text.replace("@macro/" + e.getKey(), e.getValue());
                // In values files, bare <id> elements become id items, attrs with an android: name
                // lose their format, and dimens ending in % become fraction items. Other folders
                // turn "@id/ into "@+id/, so an id used before it is declared is still created.
                if (folder.startsWith("values")) {
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    text = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(text)
                            .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                            "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                } else {
                    text = text.replace("\"@id/", "\"@+id/");
                }
                Files.writeString(dst, text);
            }
        }
        // Marker written only after every file, so an interrupted rewrite is redone.
        Files.writeString(out.resolveSibling(out.getFileName() + ".done"), "");
    }

    /** Writes R.java for each library package: the symbols of its R.txt, with the app's values. */
    static void libraryR(Map<String, Path> libraries, Path appSymbols, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        // Packages whose R aapt already wrote: the extra packages and the app's own package.
        Set<String> own = new HashSet<>(Arrays.asList(EXTRA_PACKAGES.split(":")));
        own.add("com.talvalia.serve");
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            if (own.contains(lib.getKey())) continue;
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] f = line.split(" ", 4);
                // Only the library's type and name are used; a symbol missing from the app's table
                // is dropped.
                if (f.length < 3) continue;
                String v = values.get(f[1] + " " + f[2]);
                if (v == null) continue;
                String[] tv = v.split(" ", 2);
                // An int[] value gets an array creator: "{ 0x1, 0x2 }" becomes "new int[] { 0x1,
                // 0x2 }".
                String value = tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1];
                byType.computeIfAbsent(f[1], k -> new ArrayList<>())
                        .add("    public static " + tv[0] + " " + f[2] + " = " + value + ";");
            }
            // Inner classes come out in type-name order because byType is a TreeMap.
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String l : t.getValue()) sb.append(l).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    /**
     * Deletes dir and everything in it, children before parents through reverse path order; a
     * missing dir is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
