// Single-file Java program (run as `java tools/AndroidResources.java ...`, JDK 11+).
// Build step for an Android app built with Maven and tested with Robolectric:
//  1. unpacks every AAR (lists written by maven-dependency-plugin:build-classpath) and copies the
//     classes of its classes.jar into target/classes (test-scoped AARs: target/test-classes);
//  2. makes the AARs' res/ digestible for aapt v1 (small textual patches, see patchRes);
//  3. runs Debian's aapt v1 over the app's res/ plus every AAR's res/ into an .ap_ file;
//  4. aapt v1 insists that 'attr' is resource type 0x01 ("First type is not attr!"). When public.xml
//     pins attr elsewhere (AAPT2's usual 0x7f03) and another type at 0x01, the public ids are fed to
//     aapt with those two type ids swapped and swapped back afterwards in resources.arsc, in every
//     compiled XML file and in R.txt;
//  5. writes R.java for the app package (all symbols) and for every library package that has a non-empty R.txt (only that library's symbols, with
//     the final ids);
//  6. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    Path base = Paths.get(req("basedir")).toAbsolutePath().normalize();
    Path target = base.resolve("target");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path appAssets = base.resolve("src/main/assets");
    String framework = "/usr/share/android-framework-res/framework-res.apk";
    String aapt = "aapt";
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path work = target.resolve("android");
    Path rDir = target.resolve("generated-sources/android-r");
    Path testRDir = target.resolve("generated-test-sources/android-r");
    if (!Files.exists(Paths.get(framework))) throw new IllegalStateException(framework + " is missing: apt-get install android-framework-res");
    List<Path> mainAars = readList(base.resolve(req("main-aars")));
    List<Path> testAars = readList(base.resolve(req("test-aars")));

    // ---- up-to-date check ----
    String fp = fingerprint(mainAars, testAars, manifest, appRes, appAssets, Paths.get(framework), base.resolve("tools/AndroidResources.java"));
    Path stamp = work.resolve("stamp");
    Path apk = work.resolve("resources.ap_");
    if (Files.exists(stamp) && Files.readString(stamp).equals(fp) && Files.exists(apk) && Files.isDirectory(rDir) && Files.isDirectory(testRDir)
        && Files.exists(classes.resolve(".aar-classes")) && Files.exists(testClasses.resolve("com/android/tools/test_config.properties"))) {
      log("android resources up to date");
      return;
    }
    long t0 = System.currentTimeMillis();
    deleteTree(work);
    Files.createDirectories(work);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    // ---- 1. unpack AARs ----
    List<Lib> libs = new ArrayList<>();
    for (Path aar : mainAars) libs.add(unpack(aar, work.resolve("aar"), classes));
    for (Path aar : testAars) {
      Lib l = unpack(aar, work.resolve("aar-test"), testClasses);
      l.test = true; // its R class goes to the test sources
      libs.add(l);
    }
    Files.writeString(classes.resolve(".aar-classes"), mainAars.stream().map(Path::toString).collect(Collectors.joining("\n")));

    // ---- 2. patch library resources for aapt v1, merge assets ----
    List<Path> resDirs = new ArrayList<>();
    Path mergedAssets = work.resolve("assets");
    Files.createDirectories(mergedAssets);
    if (Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets, false);
    for (Lib l : libs) {
      if (l.res != null) { patchRes(l.res); resDirs.add(l.res); }
      if (l.assets != null) copyTree(l.assets, mergedAssets, false); // the app's own assets win
    }

    // ---- 3. app res copy with public.xml type ids made acceptable to aapt v1 ----
    Path appResCopy = work.resolve("app-res");
    copyTree(appRes, appResCopy, true);
    int[] swap = prepareTypeSwap(appResCopy);

    // ---- 4. aapt ----
    Path aaptJ = work.resolve("aapt-r");
    Files.createDirectories(aaptJ);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-A", mergedAssets.toString(),
        "-F", apk.toString(), "-J", aaptJ.toString(), "--output-text-symbols", work.toString(),
        "-S", appResCopy.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    log("aapt: " + String.join(" ", cmd.subList(0, 16)) + " ... (" + (resDirs.size() + 1) + " res dirs)");
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + aapt + ": apt-get install aapt android-framework-res", e);
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (!out.isBlank()) System.out.print(out);
    if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc);

    // ---- 5. swap type ids back ----
    Path rTxt = work.resolve("R.txt");
    String rText = Files.readString(rTxt);
    if (swap != null) {
      IdMap m = new IdMap(swap[0], swap[1]);
      log(String.format("remapping resource types 0x%02x <-> 0x%02x in %s", swap[0], swap[1], apk.getFileName()));
      remapApk(apk, m);
      rText = remapRTxt(rText, m);
      Files.writeString(rTxt, rText);
    }

    // ---- 6. R.java ----
    deleteTree(rDir);
    deleteTree(testRDir);
    Files.createDirectories(rDir);
    Files.createDirectories(testRDir);
    String appPackage = manifestPackage(manifest);
    List<RLine> all = parseRTxt(rText);
    writeR(rDir, appPackage, all);
    Map<String, RLine> byKey = new HashMap<>();
    for (RLine l : all) byKey.put(l.key(), l);
    Set<String> done = new HashSet<>(Set.of(appPackage));
    int libCount = 0;
    List<String> missingReport = new ArrayList<>();
    for (Lib l : libs) {
      if (l.rTxt == null || l.pkg == null || !done.add(l.pkg)) continue;
      List<RLine> mine = new ArrayList<>();
      int missing = 0;
      for (RLine x : parseRTxt(Files.readString(l.rTxt))) {
        RLine y = byKey.get(x.key());
        if (y != null) mine.add(y); else missing++;
      }
      writeR(l.test ? testRDir : rDir, l.pkg, mine);
      libCount++;
      if (missing > 0) missingReport.add(l.pkg + " " + missing);
    }

    if (!missingReport.isEmpty())
      log("symbols in a library's R.txt but not in the merged table (resources of newer/excluded dependencies), skipped: " + String.join(", ", missingReport));

    // ---- 7. Robolectric config ----
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + manifest + "\n" +
        "android_merged_assets=" + mergedAssets + "\n" +
        "android_resource_apk=" + apk + "\n" +
        "android_custom_package=" + appPackage + "\n");
    Files.writeString(stamp, fp);
    log(String.format("android resources: %d AARs unpacked, %d res dirs, R for %s + %d libraries, %d ms",
        libs.size(), resDirs.size() + 1, appPackage, libCount, System.currentTimeMillis() - t0));
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  static void log(String s) { System.out.println("[android-resources] " + s); }

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    List<Path> r = new ArrayList<>();
    for (String x : s.split("[" + Pattern.quote(File.pathSeparator) + "\\n]+")) if (!x.isBlank()) r.add(Paths.get(x.trim()));
    return r;
  }

  static String fingerprint(List<Path> a, List<Path> b, Path... more) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    List<Path> files = new ArrayList<>(a);
    files.add(Paths.get("--test--"));
    files.addAll(b);
    for (Path m : more) {
      if (Files.isDirectory(m)) try (Stream<Path> s = Files.walk(m)) { s.sorted().forEach(files::add); }
      else files.add(m);
    }
    for (Path f : files) {
      md.update(f.toString().getBytes(StandardCharsets.UTF_8));
      if (Files.isRegularFile(f)) md.update((Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis()).getBytes());
    }
    md.update(opt.toString().getBytes(StandardCharsets.UTF_8));
    return HexFormat.of().formatHex(md.digest());
  }

  // ------------------------------------------------------------------ AARs
  static class Lib {
    Path res, assets, rTxt;
    String pkg;
    boolean test;
  }

  static Lib unpack(Path aar, Path into, Path classesDir) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = into.resolve(name);
    unzip(aar, dir);
    Lib l = new Lib();
    Path res = dir.resolve("res");
    if (Files.isDirectory(res) && hasFiles(res)) l.res = res;
    Path assets = dir.resolve("assets");
    if (Files.isDirectory(assets) && hasFiles(assets)) l.assets = assets;
    Path r = dir.resolve("R.txt");
    if (Files.exists(r) && Files.size(r) > 0) l.rTxt = r;
    Path m = dir.resolve("AndroidManifest.xml");
    if (Files.exists(m)) l.pkg = manifestPackage(m);
    if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classesDir);
    return l;
  }

  static boolean hasFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    dest = dest.toAbsolutePath().normalize();
    Files.createDirectories(dest);
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  // ------------------------------------------------------------------ res patches for aapt v1
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ANDROID_ATTR_FMT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");

  static void patchRes(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String dirName = f.getParent().getFileName().toString();
        String t = Files.readString(f), n = t;
        if (dirName.startsWith("values")) {
          // aapt v1 knows <item type="id" name=".."/> only
          n = ID_TAG.matcher(n).replaceAll("<item type=\"id\" name=\"$1\"/>");
          // aapt v1: 'Attribute "android:x" has already been defined' when a styleable re-declares a format
          n = ANDROID_ATTR_FMT.matcher(n).replaceAll("<attr name=\"$1\"");
        } else {
          // aapt v1 resolves @id/x only if some @+id/x was seen before it (AAPT2 does not care)
          n = n.replace("\"@id/", "\"@+id/");
        }
        if (!n.equals(t)) Files.writeString(f, n);
      }
    }
  }

  // ------------------------------------------------------------------ public.xml type ids
  static final Pattern PUBLIC = Pattern.compile("<public\\s+[^>]*?/>", Pattern.DOTALL);
  static final Pattern P_TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");
  static final Pattern P_ID = Pattern.compile("\\bid=\"0x([0-9a-fA-F]{8})\"");

  /** Returns {a, b} if types a and b (a = 0x01) must be swapped around aapt, else null. Rewrites public.xml files in the copy. */
  static int[] prepareTypeSwap(Path res) throws IOException {
    List<Path> publics;
    try (Stream<Path> s = Files.walk(res)) {
      publics = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml"))
          .filter(f -> { try { return Files.readString(f).contains("<public"); } catch (IOException e) { throw new UncheckedIOException(e); } })
          .collect(Collectors.toList());
    }
    Map<String, Integer> typeIds = new HashMap<>();
    for (Path f : publics) {
      Matcher m = PUBLIC.matcher(Files.readString(f));
      while (m.find()) {
        Matcher t = P_TYPE.matcher(m.group()), i = P_ID.matcher(m.group());
        if (t.find() && i.find()) {
          int typeId = (Integer.parseUnsignedInt(i.group(1), 16) >> 16) & 0xff;
          Integer old = typeIds.put(t.group(1), typeId);
          if (old != null && old != typeId) throw new IllegalStateException("public.xml: type " + t.group(1) + " has two type ids");
        }
      }
    }
    Integer attr = typeIds.get("attr");
    String atOne = typeIds.entrySet().stream().filter(e -> e.getValue() == 1).map(Map.Entry::getKey).findFirst().orElse(null);
    if (atOne == null || atOne.equals("attr")) return null;
    if (attr == null) throw new IllegalStateException("public.xml pins type " + atOne + " at 0x01: aapt v1 needs attr there, so pin attr too (e.g. 0x7f03....)");
    int a = 1, b = attr;
    for (Path f : publics) {
      String t = Files.readString(f);
      Matcher m = PUBLIC.matcher(t);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String el = m.group();
        Matcher i = P_ID.matcher(el);
        if (i.find()) {
          int id = Integer.parseUnsignedInt(i.group(1), 16);
          int nid = new IdMap(a, b).map(id);
          el = el.substring(0, i.start()) + String.format("id=\"0x%08x\"", nid) + el.substring(i.end());
        }
        m.appendReplacement(sb, Matcher.quoteReplacement(el));
      }
      m.appendTail(sb);
      Files.writeString(f, sb.toString());
    }
    return new int[] {a, b};
  }

  static class IdMap {
    final int a, b;
    IdMap(int a, int b) { this.a = a; this.b = b; }
    int map(int id) {
      if ((id >>> 24) != 0x7f) return id;
      int t = (id >> 16) & 0xff;
      if (t == a) return (id & 0xff00ffff) | (b << 16);
      if (t == b) return (id & 0xff00ffff) | (a << 16);
      return id;
    }
    int mapType(int t) { return t == a ? b : t == b ? a : t; }
  }

  // ------------------------------------------------------------------ binary rewrite
  static void remapApk(Path apk, IdMap m) throws IOException {
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    int xmlCount = 0;
    try (ZipFile zf = new ZipFile(apk.toFile());
         ZipOutputStream zout = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        byte[] data;
        try (InputStream in = zf.getInputStream(e)) { data = in.readAllBytes(); }
        if (e.getName().equals("resources.arsc")) remapArsc(data, m);
        else if (isBinaryXml(data)) { remapXml(data, m); xmlCount++; }
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        n.setTime(e.getTime());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          n.setSize(data.length);
          n.setCompressedSize(data.length);
          n.setCrc(crc.getValue());
        }
        zout.putNextEntry(n);
        zout.write(data);
        zout.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    log("  rewrote resources.arsc and " + xmlCount + " binary XML files");
  }

  static ByteBuffer le(byte[] d) { return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN); }

  static boolean isBinaryXml(byte[] d) {
    if (d.length < 8) return false;
    ByteBuffer b = le(d);
    return (b.getShort(0) & 0xffff) == 0x0003 && (b.getShort(2) & 0xffff) == 8 && b.getInt(4) == d.length;
  }

  static void remapValue(ByteBuffer b, int off, IdMap m) { // Res_value at off
    int type = b.get(off + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(off + 4, m.map(b.getInt(off + 4)));
  }

  static void remapArsc(byte[] d, IdMap m) {
    ByteBuffer b = le(d);
    if ((b.getShort(0) & 0xffff) != 0x0002) throw new IllegalStateException("not a resource table");
    int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0200) remapPackage(b, pos, m);
      pos += size;
    }
  }

  static void remapPackage(ByteBuffer b, int pkg, IdMap m) {
    int headerSize = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
    int pkgId = b.getInt(pkg + 8);
    int typeStrings = b.getInt(pkg + 268);
    if (pkgId == 0x7f) { // swap the two type names so that name index == type id - 1 still holds
      int sp = pkg + typeStrings;
      int count = b.getInt(sp + 8), hs = b.getShort(sp + 2) & 0xffff;
      if (Math.max(m.a, m.b) <= count) {
        int oa = sp + hs + 4 * (m.a - 1), ob = sp + hs + 4 * (m.b - 1);
        int va = b.getInt(oa), vb = b.getInt(ob);
        b.putInt(oa, vb);
        b.putInt(ob, va);
      }
    }
    int pos = pkg + headerSize, end = pkg + size;
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, hs = b.getShort(pos + 2) & 0xffff, sz = b.getInt(pos + 4);
      if (type == 0x0202 && pkgId == 0x7f) { // type spec
        b.put(pos + 8, (byte) m.mapType(b.get(pos + 8) & 0xff));
      } else if (type == 0x0201) { // type
        if (pkgId == 0x7f) b.put(pos + 8, (byte) m.mapType(b.get(pos + 8) & 0xff));
        int flags = b.get(pos + 9) & 0xff;
        if ((flags & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunks are not expected from aapt v1");
        int entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
        for (int i = 0; i < entryCount; i++) {
          int off = b.getInt(pos + hs + 4 * i);
          if (off == -1) continue;
          int e = pos + entriesStart + off;
          int esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
          if ((eflags & 0x0001) != 0) { // complex: ResTable_map_entry
            b.putInt(e + 8, m.map(b.getInt(e + 8))); // parent
            int count = b.getInt(e + 12);
            int mp = e + esize;
            for (int k = 0; k < count; k++, mp += 12) {
              b.putInt(mp, m.map(b.getInt(mp))); // name (attr id)
              remapValue(b, mp + 4, m);
            }
          } else {
            remapValue(b, e + esize, m);
          }
        }
      }
      pos += sz;
    }
  }

  static void remapXml(byte[] d, IdMap m) {
    ByteBuffer b = le(d);
    int pos = b.getShort(2) & 0xffff, end = d.length;
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, hs = b.getShort(pos + 2) & 0xffff, sz = b.getInt(pos + 4);
      if (type == 0x0180) { // resource map
        for (int p = pos + hs; p < pos + sz; p += 4) b.putInt(p, m.map(b.getInt(p)));
      } else if (type == 0x0102) { // start element
        int ext = pos + hs;
        int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, attrCount = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < attrCount; i++) remapValue(b, ext + attrStart + i * attrSize + 12, m);
      } else if (type == 0x0104) { // cdata
        remapValue(b, pos + hs + 4, m);
      }
      pos += sz;
    }
  }

  static final Pattern HEX_ID = Pattern.compile("0x7f[0-9a-fA-F]{6}");

  static String remapRTxt(String r, IdMap m) {
    Matcher x = HEX_ID.matcher(r);
    StringBuilder sb = new StringBuilder();
    while (x.find()) x.appendReplacement(sb, String.format("0x%08x", m.map(Integer.parseUnsignedInt(x.group().substring(2), 16))));
    x.appendTail(sb);
    return sb.toString();
  }

  // ------------------------------------------------------------------ R.java
  static class RLine {
    String javaType, type, name, value;
    String key() { return type + " " + name; }
  }

  static final Pattern R_LINE = Pattern.compile("^(int(?:\\[\\])?)\\s+(\\S+)\\s+(\\S+)\\s+(.*)$");

  static List<RLine> parseRTxt(String text) {
    List<RLine> r = new ArrayList<>();
    for (String line : text.split("\n")) {
      Matcher m = R_LINE.matcher(line.trim());
      if (!m.matches()) continue;
      RLine l = new RLine();
      l.javaType = m.group(1); l.type = m.group(2); l.name = m.group(3); l.value = m.group(4).trim();
      r.add(l);
    }
    return r;
  }

  static void writeR(Path dir, String pkg, List<RLine> lines) throws IOException {
    Map<String, List<RLine>> byType = new LinkedHashMap<>();
    for (RLine l : lines) byType.computeIfAbsent(l.type, k -> new ArrayList<>()).add(l);
    StringBuilder sb = new StringBuilder();
    sb.append("/* Generated by tools/AndroidResources.java from aapt's R.txt. Do not edit. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, List<RLine>> e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n");
      for (RLine l : e.getValue()) {
        if (l.javaType.equals("int[]")) {
          String v = l.value.replace("{", "").replace("}", "").trim();
          sb.append("    public static final int[] ").append(l.name).append(" = { ").append(v).append(" };\n");
        } else {
          sb.append("    public static final int ").append(l.name).append(" = ").append(l.value).append(";\n");
        }
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = dir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  // ------------------------------------------------------------------ file utils
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    Files.walkFileTree(p, new SimpleFileVisitor<>() {
      public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
    });
  }

  static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else if (overwrite || !Files.exists(t)) Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
