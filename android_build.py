#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Usage : android_build.py <android-all jar> [<build dir, default target>]
Input : target/aar/main/*.aar and target/aar/test/*.aar (copied by maven-dependency-plugin),
        src/main/AndroidManifest.xml, src/main/res, src/main/java and stubs/java, pom.xml,
        src/main/db/*.sql (each run into assets/<name>.db, the app's prebuilt SQLite databases),
        src/main/assets and stubs/assets (copied into the assets as they are).
Output: the compile set: src/main/java and stubs/java less the <excludes> of maven-compiler-plugin in pom.xml,
        copied into target/staged-java (the one source root of both compilers),
        AAR classes (classes.jar + libs/*.jar) unpacked into target/classes / target/test-classes,
        R classes for the app and every library package (compiled once, renamed copies) in target/classes,
        resource APK target/android/resources.ap_ (with the assets),
        target/test-classes/com/android/tools/test_config.properties for Robolectric.

aapt here is Debian's aapt v1 (package aapt) linked against Debian's API 29 framework-res.apk, so
library resources written for aapt2 / newer APIs are rewritten first (see prepare_res)."""
import os, re, shutil, sqlite3, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(os.path.dirname(__file__))
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(BASE, 'target')
OUT = os.path.join(T, 'android')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'   # apt package android-framework-res (API 29)
FRAMEWORK_API = 29
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
APP_DB = os.path.join(BASE, 'src/main/db')
ASSET_DIRS = [os.path.join(BASE, 'src/main/assets'), os.path.join(BASE, 'stubs/assets')]
JDK_BIN = lambda tool: os.path.join(os.environ['JAVA_HOME'], 'bin', tool) if os.environ.get('JAVA_HOME') else tool


def ant_regex(pattern):
    """An Ant path pattern (**, *, ?) as a regular expression over '/'-separated paths."""
    out, i = '', 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif pattern.startswith('**', i):
            out, i = out + '.*', i + 2
        elif pattern[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif pattern[i] == '?':
            out, i = out + '[^/]', i + 1
        else:
            out, i = out + re.escape(pattern[i]), i + 1
    return re.compile(out + '$')


def stage_sources(dst):
    """Copy src/main/java and stubs/java into dst, less what pom.xml's maven-compiler-plugin <excludes> name."""
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    pom = ET.parse(os.path.join(BASE, 'pom.xml')).getroot()
    excludes = [ant_regex(e.text.strip()) for p in pom.iterfind('.//m:plugin', ns)
                if p.findtext('m:artifactId', namespaces=ns) == 'maven-compiler-plugin'
                for e in p.iterfind('m:configuration/m:excludes/m:exclude', ns)]
    shutil.rmtree(dst, ignore_errors=True)
    count = 0
    for root_dir, check in ((os.path.join(BASE, 'src/main/java'), True), (os.path.join(BASE, 'stubs/java'), False)):
        for root, _, files in os.walk(root_dir):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), root_dir).replace(os.sep, '/')
                if check and any(x.match(rel) for x in excludes):
                    continue
                os.makedirs(os.path.dirname(os.path.join(dst, rel)), exist_ok=True)
                shutil.copyfile(os.path.join(root, f), os.path.join(dst, rel))
                count += 1
    return count


def explode(aar_dir, classes_dir):
    """Unzip each AAR into <aar_dir>/<name>/ and its classes.jar + libs/*.jar into classes_dir."""
    libs = []
    os.makedirs(classes_dir, exist_ok=True)
    for f in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not f.endswith('.aar'):
            continue
        d = os.path.join(aar_dir, f[:-4])
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
            z.extractall(d)
        jars = [os.path.join(d, 'classes.jar')]
        if os.path.isdir(os.path.join(d, 'libs')):
            jars += [os.path.join(d, 'libs', j) for j in os.listdir(os.path.join(d, 'libs')) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
        libs.append(d)
    return libs


def manifest_package(path):
    m = re.search(r'<manifest[^>]*?\spackage="([^"]+)"', open(path, encoding='utf-8').read(), re.S)
    return m.group(1) if m else None


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+):', out))


def prepare_res(src, dst, known_attrs, macros):
    """Copy one res/ dir for aapt v1: skip -vNN folders above the framework API, rename navigation/ to xml/."""
    for sub in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)$', sub)
        if m and int(m.group(1)) > FRAMEWORK_API:
            continue
        target = 'xml' if sub == 'navigation' else sub   # aapt v1 has no 'navigation' type
        os.makedirs(os.path.join(dst, target), exist_ok=True)
        for f in os.listdir(os.path.join(src, sub)):
            s, t = os.path.join(src, sub, f), os.path.join(dst, target, f)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                if sub.startswith('values'):
                    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[name] = value.strip()
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                open(t, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, t)
    return dst


DROPPED = {}   # styleable -> android attrs newer than FRAMEWORK_API, removed before aapt


def fix_styleables(text, android_attr_ids):
    """Put the dropped android: attrs back into R.styleable (arrays stay sorted by id, indices follow)."""
    arrays = {m.group(1): m for m in re.finditer(r'public static final int\[\] (\w+) = \{([^}]*)\};', text)}
    for styleable, attrs in DROPPED.items():
        if styleable not in arrays:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', arrays[styleable].group(2))]
        owner = lambda f: max((n for n in arrays if f.startswith(n + '_')), key=len, default=None)
        fields = {m.group(1): ids[int(m.group(2))] for m in re.finditer(r'public static final int (%s_\w+) = (\d+);' % styleable, text)
                  if owner(m.group(1)) == styleable}
        for a in attrs:
            if a in android_attr_ids:
                fields['%s_android_%s' % (styleable, a)] = android_attr_ids[a]
        order = sorted(set(fields.values()))
        new_array = 'public static final int[] %s = {\n            %s\n        };' % (styleable, ', '.join('0x%08x' % i for i in order))
        text = text.replace(arrays[styleable].group(0), new_array)
        for f, i in fields.items():
            decl = 'public static final int %s = %d;' % (f, order.index(i))
            text, n = re.subn(r'public static final int %s = \d+;' % f, decl, text)
            if n == 0:
                text = text.replace(new_array, new_array + '\n        ' + decl)
    return text


def android_attr_ids(android_jar):
    """android.R.attr constants of the android-all jar (the API level Robolectric runs)."""
    out = subprocess.run([JDK_BIN('javap'), '-constants', '-cp', android_jar, 'android.R$attr'], capture_output=True, text=True, check=True).stdout
    return {n: int(v) for n, v in re.findall(r'public static final int (\w+) = (-?\d+);', out)}


def rename_class(data, old, new):
    """Rewrite the class-name strings old[$...] -> new[$...] in a class file's constant pool."""
    if old == new:
        return data
    count = int.from_bytes(data[8:10], 'big')
    out, i, idx = bytearray(data[:10]), 10, 1
    while idx < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            s = bytes(data[i + 3:i + 3 + n])
            if s == old or s.startswith(old + b'$'):
                s = new + s[len(old):]
            out += bytes([1]) + len(s).to_bytes(2, 'big') + s
            i += 3 + n
        else:
            size = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 5: 9, 6: 9}.get(tag, 5)
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                idx += 1
        idx += 1
    out += data[i:]
    return bytes(out)


def rewrite_xml(path, known_attrs, macros):
    text = open(path, encoding='utf-8').read()
    orig = text
    # aapt2 syntax -> aapt v1
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    for _ in range(4):   # macros may refer to macros
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    unknown = lambda n: n not in known_attrs
    # <attr name="android:lStar"/> in a declare-styleable: drop it here, add it back to R later (fix_styleables)
    def drop_new_attrs(m):
        styleable = re.search(r'<declare-styleable name="([^"]+)"', m.group(0)).group(1)
        def one(a):
            if not unknown(a.group(1)):
                return a.group(0)
            DROPPED.setdefault(styleable.replace('.', '_'), []).append(a.group(1))
            return ''
        return re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"[^>]*/>', one, m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', drop_new_attrs, text, flags=re.S)
    # <item name="android:lStar">..</item> in styles
    text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # android:lStar="..." attributes in xml files
    text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # ?android:attr/xyz references to unknown attrs: drop the style item that holds them
    text = re.sub(r'\s*<item name="[^"]+"[^>]*>\s*\?android:attr/([A-Za-z0-9_]+)\s*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # a format on an android: attr re-defines it (aapt2 ignores that, aapt v1 fails)
    text = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:)', r'\1\2', text)
    # aapt v1 has no fraction in <dimen>: write it as an <item type="dimen" format="fraction">
    text = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    # navigation graphs are compiled as xml resources
    text = text.replace('@navigation/', '@xml/')
    if not os.path.basename(os.path.dirname(path)).startswith('values'):
        # aapt v1 resolves @id/x only if x was already declared: forward references need @+id
        text = re.sub(r'"@id/', '"@+id/', text)
    # the same attr declared twice in one declare-styleable (aapt2 allows it, aapt v1 does not)
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
    if text != orig:
        open(path, 'w', encoding='utf-8').write(text)


def unify_attr_formats(res_dirs):
    """Two libraries may declare one attr with different formats (aapt2 merges them, aapt v1 fails): give each the union."""
    found = {}
    pattern = r'<attr (?:name="([A-Za-z0-9_]+)" format="([^"]+)"|format="([^"]+)" name="([A-Za-z0-9_]+)")'
    key = lambda m: (m.group(1) or m.group(4), m.group(2) or m.group(3))
    files = [os.path.join(d, sub, f) for d in res_dirs for sub in os.listdir(d) if sub.startswith('values')
             for f in os.listdir(os.path.join(d, sub)) if f.endswith('.xml')]
    for path in files:
        for m in re.finditer(pattern, open(path, encoding='utf-8').read()):
            name, fmt = key(m)
            found.setdefault(name, set()).update(fmt.split('|'))
    for path in files:
        text = open(path, encoding='utf-8').read()
        new = re.sub(pattern, lambda m: '<attr name="%s" format="%s"' % (key(m)[0], '|'.join(sorted(found[key(m)[0]]))), text)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def main():
    staged = stage_sources(os.path.join(T, 'staged-java'))
    main_libs = explode(os.path.join(T, 'aar/main'), os.path.join(T, 'classes'))
    explode(os.path.join(T, 'aar/test'), os.path.join(T, 'test-classes'))

    shutil.rmtree(OUT, ignore_errors=True)
    stage = os.path.join(OUT, 'res')
    known = framework_attrs()
    macros = {}
    res_dirs, packages = [], []
    app_pkg = manifest_package(MANIFEST)
    nav_names = [f[:-4] for f in os.listdir(os.path.join(APP_RES, 'navigation'))] if os.path.isdir(os.path.join(APP_RES, 'navigation')) else []
    res_dirs.append(prepare_res(APP_RES, os.path.join(stage, '0-app'), known, macros))
    for i, lib in enumerate(main_libs, 1):
        pkg = manifest_package(os.path.join(lib, 'AndroidManifest.xml'))
        if os.path.isdir(os.path.join(lib, 'res')) and os.listdir(os.path.join(lib, 'res')):
            res_dirs.append(prepare_res(os.path.join(lib, 'res'), os.path.join(stage, '%d-%s' % (i, os.path.basename(lib))), known, macros))
            if pkg and pkg != app_pkg and pkg not in packages:
                packages.append(pkg)
    for d in res_dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml'):
                    rewrite_xml(os.path.join(root, f), known, macros)
    unify_attr_formats(res_dirs)

    gen = os.path.join(OUT, 'r-src')
    os.makedirs(gen)
    apk = os.path.join(OUT, 'resources.ap_')
    assets = os.path.join(OUT, 'assets')
    os.makedirs(assets)
    for d in ASSET_DIRS:
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)
    for f in sorted(os.listdir(APP_DB)) if os.path.isdir(APP_DB) else []:
        if f.endswith('.sql'):
            db = sqlite3.connect(os.path.join(assets, f[:-4] + '.db'))
            db.executescript(open(os.path.join(APP_DB, f), encoding='utf-8').read())
            db.close()
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', apk, '-A', assets]
    for d in res_dirs:                 # first -S wins: app, then libraries
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')

    rjava = os.path.join(gen, app_pkg.replace('.', '/'), 'R.java')
    text = open(rjava, encoding='utf-8').read()
    if DROPPED:
        text = fix_styleables(text, android_attr_ids(sys.argv[1]))
        open(rjava, 'w', encoding='utf-8').write(text)
    # aapt v1 puts navigation graphs under R.xml: add R.navigation with the same ids
    if nav_names:
        xml_block = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S).group(1)
        lines = [l for l in xml_block.split('\n') if re.search(r'int (%s)=' % '|'.join(map(re.escape, nav_names)), l)]
        nav = '    public static final class navigation {\n' + '\n'.join(lines) + '\n    }\n'
        text = text[:text.rstrip().rfind('}')] + nav + '}\n'
        open(rjava, 'w', encoding='utf-8').write(text)

    # compile the app's R once into target/classes (kotlinc and javac then see it on the class path) ...
    classes = os.path.join(T, 'classes')
    javac = JDK_BIN('javac')
    r_classes = os.path.join(OUT, 'r-classes')
    subprocess.run([javac, '--release', '17', '-nowarn', '-encoding', 'UTF-8', '-d', r_classes, rjava], check=True)
    # ... and copy it, renamed, to every library package: all R classes hold the same merged ids
    app_dir = app_pkg.replace('.', '/')
    for pkg in [app_pkg] + packages:
        dst = os.path.join(classes, pkg.replace('.', '/'))
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(os.path.join(r_classes, app_dir)):
            data = open(os.path.join(r_classes, app_dir, f), 'rb').read()
            open(os.path.join(dst, f), 'wb').write(rename_class(data, (app_dir + '/R').encode(), (pkg.replace('.', '/') + '/R').encode()))

    cfg_dir = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % app_pkg)
    print('android_build: %d source files staged, %d AARs, R for %d packages, %s' % (staged, len(main_libs), len(packages) + 1, os.path.relpath(apk, BASE)))


if __name__ == '__main__':
    main()
