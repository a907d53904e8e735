/*
 * Runs as a command-line tool whose first argument picks one of two passes, and the resource pass
 * has to run before the --r pass because it writes the list that --r reads. The resource pass
 * sweeps each set of res dirs three times. First it deletes too-new versioned dirs and collects
 * the remaining XML files, then it gathers every macro definition, then it rewrites each file in
 * place. Every regex rewrite goes through replace, which builds each substitute from its match.
 * The --r pass edits the app's R.java in place, then writes one R.java per listed package.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build helper for Debian's aapt (aapt1) and API 29's framework-res.
 *
 * FixRes PUBLIC_ATTRS DROPPED_OUT RES_DIR... rewrites library resources that aapt1 rejects: drops
 * res dirs for API levels above 29, expands aapt2 macros, and removes android: attributes that API
 * 29 does not publish, noting the styleable entries so removed.
 *
 * FixRes --r R_JAVA DROPPED PACKAGES OUT_DIR completes the app's R: non-final inner classes, an
 * android_X field for each dropped styleable entry (the index of its unprefixed twin), and an R
 * for each library package whose inner classes extend the app's.
 */
public class FixRes {
    /**
     * Captures the number of a trailing version qualifier: values-v31 gives 31 and is deleted, and
     * drawable-v24 gives 24 and is kept. values-v31-land does not match at all, because the digits
     * must end the name.
     */
    private static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)$");
    private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    private static final Pattern STYLEABLE = Pattern.compile(
        "(<declare-styleable name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    private static final Pattern ANDROID_ATTR_DECL = Pattern.compile(
        "<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:([A-Za-z_]+)\"([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    /**
     * The bodied form is tried first and the self-closing form second, so the name lands in group
     * 1 or group 2 depending on which one matched.
     */
    private static final Pattern ANDROID_ITEM = Pattern.compile(
        "<item name=\"android:([A-Za-z_]+)\"[^>]*>.*?</item>|<item name=\"android:([A-Za-z_]+)\"[^>]*/>", Pattern.DOTALL);
    private static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"");
    private static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    private static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");

    public static void main(String[] args) throws IOException {
        if (args[0].equals("--r")) {
            completeR(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]));
        } else {
            Set<String> publicAttrs = new LinkedHashSet<>(Files.readAllLines(Path.of(args[0])));
            List<Path> dirs = new ArrayList<>();
            for (int i = 2; i < args.length; i++) {
                dirs.add(Path.of(args[i]));
            }
            List<String> dropped = fixResources(publicAttrs, dirs);
            // Written one entry per line as "styleable attr", the form completeR splits on the
            // space; with nothing dropped the file is written empty.
            Files.write(Path.of(args[1]), dropped);
        }
    }

    private static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    private static List<String> fixResources(Set<String> publicAttrs, List<Path> resDirs) throws IOException {
        List<Path> all = new ArrayList<>();
        Map<String, String> macros = new LinkedHashMap<>();
        // Versioned dirs are deleted before this dir's files are listed, so no file of a deleted
        // dir reaches the later sweeps.
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.list(res)) {
                for (Path d : s.collect(Collectors.toList())) {
                    Matcher m = VERSIONED.matcher(d.getFileName().toString());
                    if (m.matches() && Integer.parseInt(m.group(1)) > 29) {
                        deleteTree(d);
                    }
                }
            }
            all.addAll(files(res));
        }
        // Every file of every dir is read before any rewrite, so a macro defined in one dir
        // resolves in another; a name defined twice keeps the later value.
        for (Path f : all) {
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        List<String> dropped = new ArrayList<>();
        for (Path f : all) {
            String s = read(f);
            String before = s;
            s = MACRO.matcher(s).replaceAll("");
            // At most three passes, ending early once no reference is left, so a macro whose value
            // refers to another macro is resolved one level further each pass.
            for (int i = 0; i < 3 && s.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    // A reference is replaced only when a less-than sign or a double quote follows
                    // it, so a macro named a leaves @macro/ab alone.
                    s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                }
            }
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = PERCENT_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = fixStyleables(s, publicAttrs, dropped);
                s = replace(s, ANDROID_ITEM, m -> {
                    String name = m.group(1) != null ? m.group(1) : m.group(2);
                    return publicAttrs.contains(name) ? m.group() : "";
                });
            } else {
                // Every id reference becomes a declaring reference, so an id used here but
                // declared nowhere else still gets created.
                s = s.replace("@id/", "@+id/");
                s = replace(s, ANDROID_XML_ATTR, m -> publicAttrs.contains(m.group(1)) ? m.group() : "");
            }
            if (!s.equals(before)) {
                Files.writeString(f, s, StandardCharsets.UTF_8);
            }
        }
        return dropped;
    }

    /**
     * A public attribute is cut down to a bare reference, losing any format or body. Any other is
     * removed and recorded, so an android:foo inside styleable Bar adds the line "Bar foo".
     */
    private static String fixStyleables(String s, Set<String> publicAttrs, List<String> dropped) {
        return replace(s, STYLEABLE, m -> {
            String styleable = m.group(2);
            String body = replace(m.group(3), ANDROID_ATTR_DECL, a -> {
                if (!publicAttrs.contains(a.group(1))) {
                    dropped.add(styleable + " " + a.group(1));
                    return "";
                }
                return "<attr name=\"android:" + a.group(1) + "\"/>";
            });
            return m.group(1) + body + m.group(4);
        });
    }

    private static void completeR(Path rJava, Path droppedFile, Path packages, Path outDir) throws IOException {
        // This must run before the styleable insert below, whose anchor text exists only after
        // inner classes lose final; the library R classes also need them non-final to extend them.
        String r = read(rJava).replace("public static final class ", "public static class ");
        StringBuilder extra = new StringBuilder();
        for (String line : Files.readAllLines(droppedFile)) {
            String[] p = line.split(" ");
            // Example: the line "Bar foo" names the field Bar_android_foo; if R has Bar_foo = 3,
            // the field Bar_android_foo = 3 is added.
            String field = p[0] + "_android_" + p[1];
            // A field already in R, or added by an earlier line, is skipped, which absorbs the
            // repeats fixResources can write.
            if (r.contains(" " + field + " = ") || extra.indexOf(" " + field + " = ") >= 0) {
                continue;
            }
            Matcher twin = Pattern.compile(" " + p[0] + "_" + p[1] + " = (\\d+);").matcher(r);
            if (twin.find()) {
                extra.append("        public static final int ").append(field).append(" = ").append(twin.group(1)).append(";\n");
            }
        }
        r = r.replace("public static class styleable {\n", "public static class styleable {\n" + extra);
        Files.writeString(rJava, r, StandardCharsets.UTF_8);

        List<String> inner = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (m.find()) {
            inner.add(m.group(1));
        }
        for (String pkg : new LinkedHashSet<>(Files.readAllLines(packages))) {
            if (pkg.isBlank() || pkg.equals("ar.com.alvelor")) {
                continue;
            }
            // Each library R is final, but its inner classes extend the app's, so a reference such
            // as pkg.R.id.x reaches the app's inherited static field.
            StringBuilder lib = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String c : inner) {
                lib.append("    public static class ").append(c).append(" extends ar.com.alvelor.R.").append(c).append(" {}\n");
            }
            lib.append("}\n");
            Path out = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, lib, StandardCharsets.UTF_8);
        }
    }

    /**
     * Works like replaceAll with a replacement computed from each match; quoteReplacement makes
     * any $ or backslash in the computed text literal.
     */
    private static String replace(String s, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String read(Path f) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8);
    }

    private static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts each child before its parent, so every directory is already empty
            // when it is deleted.
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
