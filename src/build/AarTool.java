// Build helper run by exec-maven-plugin as a single-file Java program (JDK 11+: `java AarTool.java ...`).
// Maven cannot put an AAR on a class path, and plexus-archiver (dependency:unpack) has no 'aar' unarchiver,
// so this does for every *.aar in --aar-dir:
//   * copies the classes of classes.jar and libs/*.jar into --classes-dir (target/classes or target/test-classes)
//   * if --extract-dir is given: extracts res/**, AndroidManifest.xml and R.txt into <extract-dir>/<aar name>/
//   * if --aapt is given: runs aapt with the arguments after "--", adding "-S <aar>/res" for every AAR that has
//     resources and "--extra-packages p1:p2:..." (the package of every AAR whose R.txt is not empty, plus any
//     packages given with --extra-packages in the arguments after "--").
//   * if --sources is given (roots joined by ':'): copies their *.java and *.kt files into --sources-out, leaving
//     out every file that a line of --out-list matches (a path under a root; a trailing "/" or "**" takes a folder),
//     unless a line "!<path>" takes that file back in
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Reads each argument as key=value, and a bare key maps to an empty string. The first "--"
     * ends option parsing: everything after it is passed unchanged to aapt, even text that looks
     * like an option.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        List<String> aaptArgs = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--")) { aaptArgs.addAll(Arrays.asList(args).subList(i + 1, args.length)); break; }
            // The limit of 2 keeps any later "=" in the value, so "--sources=a=b" gives key
            // "--sources" and value "a=b".
            String[] kv = args[i].split("=", 2);
            opt.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        // Source copying does not depend on --aar-dir, so a run with only --sources copies sources
        // and then stops at the next line.
        if (opt.containsKey("--sources")) copySources(opt);
        if (!opt.containsKey("--aar-dir")) return;
        Path aarDir = Paths.get(opt.get("--aar-dir"));
        Path classesDir = opt.containsKey("--classes-dir") ? Paths.get(opt.get("--classes-dir")) : null;
        Path extractDir = opt.containsKey("--extract-dir") ? Paths.get(opt.get("--extract-dir")) : null;
        List<Path> aars = new ArrayList<>();
        // A missing aar-dir gives an empty list rather than an error, so with --aapt the tool
        // still runs aapt with only the fixed arguments.
        if (Files.isDirectory(aarDir)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(aars::add); }
        }
        // Sorting fixes the order of the -S folders and of the packages, so every run builds the
        // same aapt command from the same AARs.
        Collections.sort(aars);
        // This happens before any AAR is read, so folders of AARs that have left aar-dir are gone,
        // and no aartool_ids.xml from an earlier run is read back as declarations.
        if (extractDir != null) deleteTree(extractDir);   // always extract afresh: sanitize() must see pristine files
        List<String> resArgs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : aars) {
            // Only a trailing ".aar" is removed, so "foo.aar" is extracted into <extract-dir>/foo.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            // When out is null nothing is extracted, hasRes stays false, and the out.resolve call
            // on 68 is never reached.
            Path out = extractDir == null ? null : extractDir.resolve(name);
            boolean hasRes = false, hasSymbols = false;
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    // Every AAR's jars unpack into the one classesDir, so a later AAR in sorted
                    // order overwrites a class file at the same path. When classesDir is null, jar
                    // entries fall into the else branch, match none of its names and are skipped.
                    if (classesDir != null && !e.isDirectory()
                            && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classesDir); }
                    } else if (out != null && !e.isDirectory()
                            && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                        // Normalizing and then checking the prefix rejects entries such as
                        // "res/../../x" that would land outside the AAR's folder, and it aborts
                        // the whole run.
                        Path target = out.resolve(n).normalize();
                        if (!target.startsWith(out)) throw new IOException("bad entry " + n);
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING); }
                        if (n.startsWith("res/")) hasRes = true;
                        // getSize is -1 when the size is unknown, and that counts as non-empty
                        // here. Only a recorded size of 0 leaves the package out.
                        if (n.equals("R.txt") && e.getSize() != 0) hasSymbols = true;
                        if (n.equals("AndroidManifest.xml")) {
                            // The manifest is read from the extracted copy, so a package is found
                            // only when --extract-dir is given. The word boundary keeps
                            // "xpackage=" from matching, and the first match wins; for example,
                            // package="a.b" gives "a.b".
                            Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(target));
                            if (m.find()) pkg = m.group(1);
                        }
                    }
                }
            }
            // Each AAR with at least one res/ entry adds its own -S folder, in sorted AAR order.
            if (hasRes) { resArgs.add("-S"); resArgs.add(out.resolve("res").toString()); }
            // An AAR whose R.txt has symbols but whose manifest has no package attribute adds
            // nothing. The LinkedHashSet drops a repeated package and keeps the first position.
            if (hasSymbols && pkg != null) packages.add(pkg);
        }
        // sanitize runs only after every AAR is extracted, because macros defined in one AAR
        // replace references in the files of all the others.
        if (extractDir != null) sanitize(extractDir);
        System.out.println("[AarTool] " + aars.size() + " AARs from " + aarDir
                + (classesDir != null ? ", classes into " + classesDir : ""));
        if (opt.containsKey("--aapt")) {
            // aapt keeps only the last --extra-packages: merge one given in the fixed arguments (e.g. packages of
            // former library modules whose R classes the code still uses) with the AAR packages
            for (int i = 0; i + 1 < aaptArgs.size(); i++) {
                // For example, fixed arguments [-I, a.jar, --extra-packages, p:q] become [-I,
                // a.jar], and p and q are added after the AAR packages.
                if (aaptArgs.get(i).equals("--extra-packages")) {
                    packages.addAll(Arrays.asList(aaptArgs.get(i + 1).split(":")));
                    // Removing i+1 first keeps index i on the flag for the second remove. The i--
                    // cancels the loop's i++, so the element now at i is checked, and several
                    // --extra-packages pairs all merge.
                    aaptArgs.remove(i + 1); aaptArgs.remove(i); i--;
                }
            }
            List<String> cmd = new ArrayList<>();
            cmd.add(opt.get("--aapt"));
            cmd.addAll(aaptArgs);
            // The command order is the aapt path, the fixed arguments, one -S pair per AAR with
            // resources, and the merged --extra-packages last.
            cmd.addAll(resArgs);
            // With no packages the flag is left out entirely rather than passed an empty list.
            if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
            System.out.println("[AarTool] " + String.join(" ", cmd));
            // aapt does not create the -J / -F parent folders itself
            for (int i = 0; i + 1 < cmd.size(); i++) {
                if (cmd.get(i).equals("-J")) Files.createDirectories(Paths.get(cmd.get(i + 1)));
                // The -F value is a file, so only its parent is created. toAbsolutePath makes sure
                // a bare name such as "out.apk" has a parent. The --output-text-symbols value is
                // created as a folder.
                if (cmd.get(i).equals("-F") || cmd.get(i).equals("--output-text-symbols")) {
                    Path p = Paths.get(cmd.get(i + 1));
                    Files.createDirectories(cmd.get(i).equals("-F") ? p.toAbsolutePath().getParent() : p);
                }
            }
            Process p;
            try {
                // inheritIO sends aapt's output and errors to this process's own streams, which
                // puts them in the build log.
                p = new ProcessBuilder(cmd).inheritIO().start();
            } catch (IOException e) {
                System.err.println("[AarTool] cannot run " + cmd.get(0) + " (" + e.getMessage() + "): install it with 'apt-get install -y aapt'");
                System.exit(2);
                // The return is never reached after System.exit, but the compiler needs it so that
                // p is definitely assigned below.
                return;
            }
            int rc = p.waitFor();
            // A non-zero aapt code becomes this program's exit code, so the build fails on an aapt
            // error.
            if (rc != 0) { System.err.println("[AarTool] aapt failed with exit code " + rc); System.exit(rc); }
        }
    }

    // Debian's aapt (v1, Android 10) rejects some things that aapt2 accepts in newer AARs; rewrite them:
    //  * <id name="x"/>                               -> <item type="id" name="x"/>
    //  * <macro name="m">v</macro> (material 1.8+)     -> removed, every "@macro/m" replaced by v
    //  * <dimen name="x">30%</dimen>                      -> <item type="dimen" format="fraction" name="x">30%</item>
    //  * <attr name="android:foo" format="..."/> inside a declare-styleable -> format/children dropped, duplicates dropped
    static void sanitize(Path extractDir) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        // Without namespace awareness, "android:foo" stays a plain attribute value and
        // getAttribute("name") returns it as written.
        dbf.setNamespaceAware(false);
        // A transformer with no stylesheet only writes the DOM back out. It is used only for files
        // whose flag says they changed.
        javax.xml.transform.Transformer tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        List<Path> valueFiles = new ArrayList<>(), xmlFiles = new ArrayList<>();
        try (var s = Files.walk(extractDir)) {
            s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getParent().getFileName().toString().equals("res"))
             .forEach(f -> { xmlFiles.add(f); if (f.getParent().getFileName().toString().startsWith("values")) valueFiles.add(f); });
        }
        // Macros from all AARs share one map keyed by name alone, so a later file's macro replaces
        // an earlier one with the same name.
        Map<String, String> macros = new HashMap<>();
        for (Path f : valueFiles) {
            String text = Files.readString(f);
            // This text test skips parsing any file with none of the four markers. Duplicate
            // styleable attrs are therefore removed only in files that also contain one of these
            // markers.
            if (!text.contains("<id ") && !text.contains("<macro ") && !text.contains("\"android:") && !text.contains("%</dimen>")) continue;
            org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(f.toFile());
            boolean changed = false;
            org.w3c.dom.Element root = doc.getDocumentElement();
            // The children are copied into a list first, because replaceChild and removeChild
            // during a sibling walk would cut the walk short.
            List<org.w3c.dom.Element> kids = new ArrayList<>();
            for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof org.w3c.dom.Element) kids.add((org.w3c.dom.Element) n);
            // Only direct children of the root are rewritten; deeper elements are handled only as
            // the attrs of a declare-styleable.
            for (org.w3c.dom.Element el : kids) {
                switch (el.getTagName()) {
                    case "id": {
                        org.w3c.dom.Element item = doc.createElement("item");
                        item.setAttribute("type", "id");
                        item.setAttribute("name", el.getAttribute("name"));
                        root.replaceChild(item, el); changed = true; break;
                    }
                    case "dimen":
                        // The trimmed text is tested and stored, so " 30% " becomes an item with
                        // the text "30%".
                        if (el.getTextContent().trim().endsWith("%")) {   // a fraction: aapt2 takes it, aapt (v1) needs format="fraction"
                            org.w3c.dom.Element item = doc.createElement("item");
                            item.setAttribute("type", "dimen");
                            item.setAttribute("format", "fraction");
                            item.setAttribute("name", el.getAttribute("name"));
                            item.setTextContent(el.getTextContent().trim());
                            root.replaceChild(item, el); changed = true;
                        }
                        break;
                    case "macro":
                        // The macro value is trimmed before it is stored, and the element is
                        // removed so aapt never sees it.
                        macros.put(el.getAttribute("name"), el.getTextContent().trim());
                        root.removeChild(el); changed = true; break;
                    case "declare-styleable": {
                        // seen is per styleable: the first attr with a name is kept and each later
                        // one with the same name is removed.
                        Set<String> seen = new HashSet<>();
                        List<org.w3c.dom.Element> attrs = new ArrayList<>();
                        for (org.w3c.dom.Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
                            if (n instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) n).getTagName().equals("attr"))
                                attrs.add((org.w3c.dom.Element) n);
                        for (org.w3c.dom.Element a : attrs) {
                            String name = a.getAttribute("name");
                            if (!seen.add(name)) { el.removeChild(a); changed = true; continue; }
                            // An android: attr refers to an attribute the platform already
                            // defines, so its format and enum or flag children are dropped and
                            // only the reference is kept.
                            if (name.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) {
                                a.removeAttribute("format");
                                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                                changed = true;
                            }
                        }
                        break;
                    }
                    default:
                }
            }
            // The file is overwritten in place. This is why extraction always starts fresh:
            // otherwise a second run would rewrite files that were already rewritten.
            if (changed) tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(f.toFile()));
        }
        // aapt (v1) wants an id defined before a layout refers to it with @id/x (aapt2 allows forward references):
        // declare every id used in an AAR's XML files in an extra values file of that AAR.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        // idRef matches both @id/x and @+id/x. idDecl accepts type before name or name before
        // type, and only one of its two groups is set for each match.
        Pattern idDecl = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"");
        // The TreeMap and TreeSet give a fixed order of folders and ids in the written files. Both
        // maps are keyed by the AAR's res folder, so ids are tracked per AAR.
        Map<Path, Set<String>> usedIds = new TreeMap<>(), declaredIds = new HashMap<>();
        for (Path f : xmlFiles) {
            Path res = f.getParent().getParent();
            String text = Files.readString(f);
            Matcher m = idRef.matcher(text);
            while (m.find()) usedIds.computeIfAbsent(res, k -> new TreeSet<>()).add(m.group(1));
            // Declarations count only in values files, and they are read after the DOM rewrite, so
            // former <id> elements now count as <item type="id">.
            if (valueFiles.contains(f)) {
                Matcher d = idDecl.matcher(text);
                while (d.find()) declaredIds.computeIfAbsent(res, k -> new HashSet<>()).add(d.group(1) != null ? d.group(1) : d.group(2));
            }
        }
        // A file is written for every res folder that uses any id, even when every id is already
        // declared and the file holds an empty resources element.
        for (Map.Entry<Path, Set<String>> e : usedIds.entrySet()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : e.getValue())
                if (!declaredIds.getOrDefault(e.getKey(), Set.of()).contains(id))
                    sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(e.getKey().resolve("values"));
            Files.writeString(e.getKey().resolve("values/aartool_ids.xml"), sb.append("</resources>\n").toString());
        }
        // Without macros there is nothing left to replace.
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : xmlFiles) {
            String text = Files.readString(f);
            if (!text.contains("@macro/")) continue;
            // Several passes resolve macros whose values name other macros: @macro/a with the
            // value "@macro/b" becomes b's value on the second pass. Any reference still left
            // after five passes stays in the file.
            for (int pass = 0; pass < 5 && text.contains("@macro/"); pass++) {
                Matcher m = ref.matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    // A reference to a macro defined in no AAR stops the whole run.
                    if (v == null) throw new IOException("unknown macro " + m.group() + " in " + f);
                    // quoteReplacement makes "$" and "\" in a macro value literal text rather than
                    // group references.
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                text = sb.toString();
            }
            // Only files that contained "@macro/" reach this point, so other files are left
            // untouched.
            Files.writeString(f, text);
        }
    }

    /**
     * A missing folder is not an error. Reverse path order lists children before their parents, so
     * each folder is already empty when it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // && binds tighter than ||, so an entry is skipped if it is a directory, or if it
                // is under META-INF/ and is neither a service file nor a .kotlin_module. For
                // example, META-INF/MANIFEST.MF is skipped and META-INF/services/x is copied.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
                Path target = dest.resolve(n).normalize();
                // The same prefix check as for AAR entries: an entry that would land outside dest
                // stops the run.
                if (!target.startsWith(dest)) throw new IOException("bad entry " + n);
                Files.createDirectories(target.getParent());
                // Files.copy reads only the current entry from the ZipInputStream, and the next
                // getNextEntry moves on to the following one.
                Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copySources(Map<String, String> opt) throws IOException {
        // --sources-out is required whenever --sources is given.
        Path outDir = Paths.get(opt.get("--sources-out"));
        // The output is cleared on every run, so a file that was removed from a root or added to
        // the out-list does not linger.
        deleteTree(outDir);
        List<String> outList = new ArrayList<>();
        Set<String> backIn = new HashSet<>();
        if (opt.containsKey("--out-list")) {
            for (String line : Files.readAllLines(Paths.get(opt.get("--out-list")))) {
                line = line.trim();
                // A "!" line is kept as an exact relative file path after trimming. It can take
                // back a single file, not a folder.
                if (line.startsWith("!")) backIn.add(line.substring(1).trim());
                else if (!line.isEmpty() && !line.startsWith("#")) outList.add(line.replaceFirst("\\*\\*$", ""));
            }
        }
        int copied = 0, left = 0;
        // Roots that are not folders are skipped silently.
        for (String root : opt.get("--sources").split(":")) {
            Path rootDir = Paths.get(root);
            if (!Files.isDirectory(rootDir)) continue;
            List<Path> files = new ArrayList<>();
            try (var walk = Files.walk(rootDir)) { walk.filter(Files::isRegularFile).forEach(files::add); }
            for (Path f : files) {
                // Backslashes become "/" so that out-list lines written with "/" also match on
                // Windows.
                String rel = rootDir.relativize(f).toString().replace('\\', '/');
                // Files that are not sources are neither copied nor counted as left out.
                if (!rel.endsWith(".java") && !rel.endsWith(".kt")) continue;
                boolean out = false;
                // A folder line matches by prefix and any other line only exactly. For example,
                // "com/a/" leaves out com/a/B.java and com/a/b/C.kt, while "com/a" leaves out
                // neither.
                if (!backIn.contains(rel))
                for (String o : outList) if (o.endsWith("/") ? rel.startsWith(o) : rel.equals(o)) { out = true; break; }
                if (out) { left++; continue; }
                // Relative paths from different roots share one output tree, so a file from a
                // later root overwrites one with the same path from an earlier root.
                Path target = outDir.resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                copied++;
            }
        }
        System.out.println("[AarTool] " + copied + " source files into " + outDir + ", " + left + " left out by the out-list");
    }
}
