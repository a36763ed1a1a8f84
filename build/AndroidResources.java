/*
 * Prepares Android resources for a plain Java build. main reads the AARs under target/aars,
 * copying the classes of their jars into target/classes and their res entries into one work folder
 * per AAR. aapt2 compiles each such folder and the app's src/main/res, then links them all into
 * target/resources.ap_. Ids from the checked-in R.java reach aapt2 through a stable-ids file
 * written before the link, and the symbols file the link writes feeds both checkIds and
 * writeLibraryRs. The helpers resolve paths against the static base and target fields, which main
 * sets first.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (java AndroidResources.java BASEDIR TARGET):
 * puts the AARs' classes on the class path (target/classes), links the app's and the libraries'
 * resources with aapt2 into target/resources.ap_, pins the ids of the checked-in R.java, writes
 * one R class per library package and the config that Robolectric reads.
 */
public class AndroidResources {
    static final String PKG = "com.app.vieutopia";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path work = target.resolve("android");
        // Cleared on each run so a removed AAR leaves no res folder behind, and so Files.copy
        // below, which does not replace, never meets a file from a previous run.
        deleteTree(work);
        Files.createDirectories(work);

        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorted so the AAR order is the same on every run, and with it the -R order given to
            // aapt2 and the overwrite order in target/classes.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<String> links = new ArrayList<>();
        // A TreeMap keyed by package, so AARs that declare the same package add their R.txt lines
        // to one list, and the R classes are written in package order.
        Map<String, List<String>> libraryRTxt = new TreeMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = work.resolve("res-" + name);
            String pkg = null;
            List<String> rTxt = new ArrayList<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // && binds tighter than ||, so the test takes classes.jar and any .jar under
                    // libs/.
                    if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The package attribute is taken from the manifest's text with a regex;
                        // without a match pkg stays null and this AAR gets no R class.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip.getInputStream(e)));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = Arrays.asList(read(zip.getInputStream(e)).split("\n"));
                    } else if (n.startsWith("res/") && !tooNew(n)) {
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out);
                        }
                    }
                }
            }
            if (pkg != null && !rTxt.isEmpty()) {
                libraryRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(rTxt);
            }
            // The folder exists only if at least one res entry was copied, so an AAR with code
            // alone is neither rewritten nor compiled.
            if (Files.isDirectory(res)) {
                rewrite(res);
                links.add(compile(res, work.resolve(name + ".zip")));
            }
        }
        // Added last, so under aapt2's rule that a later -R wins a conflict, the app's own
        // resources take precedence over the libraries' ones.
        links.add(compile(base.resolve("src/main/res"), work.resolve("app.zip")));

        Map<String, String> checkedIn = readCheckedInR();
        Path ids = work.resolve("ids.txt");
        Map<String, String> names = appResourceNames();
        StringBuilder stable = new StringBuilder();
        // Each checked-in id becomes a line such as com.app.vieutopia:style/Theme.App = 0x7f…; the
        // key style/Theme_App is looked up in appResourceNames to restore the dots, and names
        // without an entry are written as they are.
        checkedIn.forEach((k, v) -> {
            String[] tn = k.split("/");
            stable.append(PKG).append(':').append(tn[0]).append('/')
                .append(names.getOrDefault(k, tn[1])).append(" = ").append(v).append('\n');
        });
        Files.writeString(ids, stable);

        Path symbols = work.resolve("R.txt");
        // --auto-add-overlay lets a later -R file add resources that no earlier file defined,
        // instead of only overriding existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
            "-I", FRAMEWORK, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
            "--output-text-symbols", symbols.toString(), "--auto-add-overlay", "--stable-ids", ids.toString()));
        for (String l : links) {
            cmd.add("-R");
            cmd.add(l);
        }
        run(cmd);

        Map<String, String> linked = new HashMap<>();
        for (String line : Files.readAllLines(symbols)) {
            // A line such as int id styles_rv 0x7f080123 splits into type, resource type, name and
            // value, giving id/styles_rv → 0x7f080123; the limit of 4 keeps a styleable array like
            // { 0x…, 0x… } whole as the value.
            String[] p = line.split(" ", 4);
            if (p.length == 4) linked.put(p[1] + "/" + p[2], p[3]);
        }
        // Runs before the library R classes are rewritten, so a mismatch stops the build ahead of
        // that step.
        checkIds(checkedIn, linked);
        writeLibraryRs(libraryRTxt, linked, target.resolve("generated-sources/r"));

        Path assets = Files.createDirectories(target.resolve("assets"));
        // Written under test-classes so the file sits on the test class path at
        // com/android/tools/test_config.properties, where Robolectric looks for it.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
            + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
            + "\nandroid_merged_assets=" + assets + "\nandroid_custom_package=" + PKG + "\n");
    }

    /** Resource folders for API 30 and up use framework symbols that the API 29 framework lacks. */
    static boolean tooNew(String entry) {
        // Examples: res/values-v31/values.xml and res/values-night-v30/values.xml count as too
        // new; res/drawable-v21/x.xml does not, and res/values/values.xml has no -v qualifier, so
        // it does not either.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)/").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /** Inlines macros and turns android:lStar (API 31) into a local attribute of the same R name. */
    static void rewrite(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros from all files in the folder are gathered in a first pass, so a reference may sit
        // in another file than its definition, or come before it.
        Map<String, String> macros = new HashMap<>();
        // The leading whitespace is matched too, so removing a definition leaves no blank
        // indentation; a macro whose body holds an element (a <) does not match.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String text = Files.readString(p);
            String out = macro.matcher(text).replaceAll("")
                .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(out);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
            m.appendTail(sb);
            out = sb.toString();
            if (!out.equals(text)) Files.writeString(p, out);
        }
    }

    static String compile(Path res, Path zip) throws Exception {
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
        return zip.toString();
    }

    /** type/name to 0x… for every id of the checked-in R.java (styleables aside). */
    static Map<String, String> readCheckedInR() throws IOException {
        Map<String, String> fields = new TreeMap<>();
        String type = null;
        Pattern cls = Pattern.compile("static final class (\\w+)");
        Pattern field = Pattern.compile("static final int (\\w+)=(0x[0-9a-f]+);");
        for (String line : Files.readAllLines(base.resolve("src/main/java/com/app/vieutopia/R.java"))) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = field.matcher(line);
            // Styleable ints are indexes into attribute arrays, not resource ids, so they are left
            // out; the int[] fields do not match the pattern in any case.
            if (f.find() && !"styleable".equals(type)) fields.put(type + "/" + f.group(1), f.group(2));
        }
        return fields;
    }

    /** R field names turn '.' into '_': maps them back to the names written in src/main/res. */
    static Map<String, String> appResourceNames() throws IOException {
        Map<String, String> names = new HashMap<>();
        Pattern named = Pattern.compile("<(style|declare-styleable)\\s+name=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(base.resolve("src/main/res"))) {
            for (Path p : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = named.matcher(Files.readString(p));
                while (m.find()) {
                    String type = m.group(1).equals("style") ? "style" : "styleable";
                    // Example: <style name="Theme.App"> gives style/Theme_App → Theme.App; a later
                    // file with the same key replaces the earlier entry.
                    names.put(type + "/" + m.group(2).replace('.', '_'), m.group(2));
                }
            }
        }
        return names;
    }

    /** Fails the build where a field of R.java that the code uses did not get its checked-in id. */
    static void checkIds(Map<String, String> checkedIn, Map<String, String> linked) throws IOException {
        Set<String> used = new TreeSet<>();
        Pattern ref = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            for (Path p : s.filter(p -> p.toString().matches(".*\\.(kt|java)$")
                && !p.endsWith("R.java")).collect(Collectors.toList())) {
                Matcher m = ref.matcher(Files.readString(p));
                while (m.find()) used.add(m.group(1) + "/" + m.group(2));
            }
        }
        List<String> wrong = new ArrayList<>();
        checkedIn.forEach((k, v) -> {
            String got = linked.get(k);
            // A linked id must equal the checked-in one; a field the link did not produce counts
            // only if the code refers to it. Example: string/title linked as 0x7f0f0002 against
            // 0x7f0f0001 is listed, while an unreferenced drawable/old missing from the link is
            // not.
            if (got != null ? !got.equals(v) : used.contains(k)) wrong.add(k + " is " + got + ", R.java says " + v);
        });
        if (!wrong.isEmpty()) {
            throw new IllegalStateException("resource ids differ from R.java:\n" + String.join("\n", wrong));
        }
    }

    /** One R class per library package, from its R.txt names with the ids of this link. */
    static void writeLibraryRs(Map<String, List<String>> libraries, Map<String, String> linked, Path out)
            throws IOException {
        deleteTree(out);
        for (Map.Entry<String, List<String>> lib : libraries.entrySet()) {
            Map<String, TreeMap<String, String>> types = new TreeMap<>();
            for (String line : lib.getValue()) {
                String[] p = line.trim().split(" ", 4);
                if (p.length < 4) continue;
                // Ids come from this link, so the library R classes agree with resources.ap_; a
                // name the link did not produce gets 0, or { } for an int[].
                String value = linked.getOrDefault(p[1] + "/" + p[2], p[0].equals("int[]") ? "{ }" : "0");
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + p[2] + " = " + value);
            }
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, fields) -> {
                java.append("  public static final class ").append(type).append(" {\n");
                fields.values().forEach(f -> java.append("    public static ").append(f).append(";\n"));
                java.append("  }\n");
            });
            Path file = out.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
    }

    static void unjar(InputStream jar, Path classes) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copies only the current entry's bytes; REPLACE_EXISTING lets a later jar overwrite a
            // class with the same path.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts a folder's contents before the folder itself, so each
            // directory is empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
