#!/usr/bin/env python3
"""Finds the largest set of first-commit sources under src/main/java that compiles, and writes it
into pom.xml (the compiler's exclude list, the .kt files for kotlin-maven-plugin) and README.md
(the left-out list).

  python3 tools/compile_set.py            # after one `mvn -B generate-sources` (R, AAR classes)
  python3 tools/compile_set.py --check PATH...   # the compiled set plus these files/folders
      (relative to src/main/java): one javac run, prints the errors in those files only

Each round compiles the candidates with javac (and kotlinc, Java sources of the candidates read
for symbols only), drops every file that has an error, and repeats until a round is clean. The
stubs/ sources and the generated R classes are always in. A file that the list names explicitly
in tools/left-out/*.txt (with its reason) stays out even when it would compile.
"""
import glob, os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
TARGET = os.path.join(ROOT, 'target')
NOT_YET = 'not brought in yet'
ERR = re.compile(r'^(/[^:]+\.(?:java|kt)):(?:\d+:)*\s*error:', re.M)
KT_ERR = re.compile(r'^(?:e: )?(?:file://)?(/[^:]+\.(?:java|kt)):\d+:\d+:? (?:error|e:)?', re.M)


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def classpath():
    cp = os.path.join(TARGET, 'cp.txt')
    if not os.path.exists(cp) or os.path.getmtime(cp) < os.path.getmtime(os.path.join(ROOT, 'pom.xml')):
        sh(['mvn', '-B', '-o', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
            '-Dmdep.outputFile=' + cp], cwd=ROOT)
    jars = [j for j in open(cp).read().strip().split(':') if j.endswith('.jar')]
    return [os.path.join(TARGET, 'aar-classpath')] + jars


def aar_classes():
    """The AAR classes that build-res.sh unpacked, without the project's own output."""
    out = os.path.join(TARGET, 'aar-classpath')
    if not os.path.isdir(out):
        os.makedirs(out)
        for j in glob.glob(os.path.join(TARGET, 'aars/*/classes.jar')) + glob.glob(os.path.join(TARGET, 'aars/*/libs/*.jar')):
            subprocess.run(['unzip', '-qo', j, '-x', 'META-INF/*', '-d', out])
            subprocess.run(['unzip', '-qo', j, 'META-INF/*.kotlin_module', '-d', out], capture_output=True)


def kotlin_compiler():
    jars = sorted(glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar')))
    if not jars:
        return None
    extra = []
    for a, v in (('kotlin-stdlib', '2.2.21'), ('kotlin-script-runtime', '2.2.21'), ('kotlin-reflect', '*'),
                 ('kotlin-daemon-embeddable', '2.2.21')):
        extra += glob.glob(os.path.expanduser(f'~/.m2/repository/org/jetbrains/kotlin/{a}/{v}/{a}-{v}.jar'))
    extra += glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/*.jar'))
    extra += glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar'))
    extra += glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'))
    return jars + extra


def fixed_sources():
    out = []
    for d in (os.path.join(ROOT, 'stubs/java'), os.path.join(TARGET, 'generated-sources/r')):
        for p, _, fs in os.walk(d):
            out += [os.path.join(p, f) for f in fs if f.endswith('.java')]
    return out


def javac(files, cp, out):
    shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    args = os.path.join(out, '..', 'javac-args.txt')
    with open(args, 'w') as f:
        f.write('\n'.join(['-d', out, '-cp', ':'.join(cp), '-sourcepath', os.path.join(TARGET, 'no-sourcepath'),
                           '-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '1000000',
                           '-XDshould-stop.ifError=FLOW'] + files))
    r = sh(['javac', '-J-Xmx' + os.environ.get('JAVAC_HEAP', '3g'), '@' + args])
    return set(m for m in ERR.findall(r.stdout + r.stderr)), r.stdout + r.stderr


def kotlinc(kts, javas, cp, out):
    comp = kotlin_compiler()
    if not kts or comp is None:
        return set(kts), ''
    view = tempfile.mkdtemp(prefix='ktview')  # only the candidate Java files, for symbols
    for j in javas:
        root = next(r for r in (SRC, os.path.join(ROOT, 'stubs/java'), os.path.join(TARGET, 'generated-sources/r')) if j.startswith(r + '/'))
        dst = os.path.join(view, os.path.relpath(j, root))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if not os.path.exists(dst):
            os.symlink(j, dst)
    shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    r = sh(['java', '-Xmx6g', '-cp', ':'.join(comp), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
            '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-d', out, '-cp', ':'.join(cp),
            '-Xjava-source-roots=' + view] + kts, cwd=ROOT)
    text = r.stdout + r.stderr
    bad = set()
    for line in text.splitlines():
        m = re.match(r'(?:e: )?(?:file://)?(\S+?\.kt):\d+:\d+:? (?:error: )?', line)
        if m and ('error' in line or line.startswith('e: ')):
            bad.add(os.path.join(ROOT, m.group(1)) if not m.group(1).startswith('/') else m.group(1))
    if r.returncode and not bad:
        bad = set(kts)  # a failure we can't pin on a file
    shutil.rmtree(view, ignore_errors=True)
    return bad, text


def reasons_map():
    """tools/left-out/*.txt: one `pattern<TAB>reason` a line (one file an area of the code)."""
    reasons = {}
    for p in sorted(glob.glob(os.path.join(ROOT, 'tools/left-out/*.txt'))):
        for line in open(p):
            if line.strip() and not line.startswith('#'):
                pat, why = line.rstrip('\n').split('\t', 1)
                reasons[pat] = why
    return reasons


def compress(excluded, all_files, others):
    """Whole folders that are left out become one pattern `dir/**`, unless the other source roots
    (stubs, R) have files there too: the compiler's excludes apply to every root."""
    by_dir = {}
    for f in all_files:
        d = os.path.dirname(f)
        while True:
            by_dir.setdefault(d, []).append(f)
            if not d:
                break
            d = os.path.dirname(d)
    out, covered = [], set()
    for d in sorted(by_dir, key=lambda x: (x.count('/'), x)):
        if not d or any(d == c or d.startswith(c + '/') for c in covered):
            continue
        if all(f in excluded for f in by_dir[d]) and not any(o.startswith(d + '/') for o in others):
            covered.add(d); out.append(d + '/**')
    for f in sorted(excluded):
        if not any(f.startswith(c + '/') for c in covered):
            out.append(f)
    return out


def matches(pattern, f):
    return f.startswith(pattern[:-3] + '/') if pattern.endswith('/**') else f == pattern


def current_set(all_files):
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    pats = re.findall(r'<exclude>([^<]+)</exclude>', pom)
    kts = set(re.findall(r'<sourceDir>\$\{project.basedir\}/src/main/java/([^<]+)</sourceDir>', pom))
    return [f for f in all_files if (f.endswith('.java') and not any(matches(p, f) for p in pats)) or f in kts]


def check(paths):
    aar_classes()
    cp = classpath()
    all_files = sorted(os.path.relpath(os.path.join(p, f), SRC) for p, _, fs in os.walk(SRC) for f in fs)
    mine = [f for f in all_files if any(f == q or f.startswith(q.rstrip('/') + '/') for q in paths)]
    cand = sorted(set(current_set(all_files)) | set(mine))
    out = os.path.join(TARGET, 'compile-check')
    kts = [os.path.join(SRC, f) for f in cand if f.endswith('.kt')]
    javas = [os.path.join(SRC, f) for f in cand if f.endswith('.java')]
    kbad, ktext = kotlinc(kts, javas + fixed_sources(), cp, out + '-kt') if any(f.endswith('.kt') for f in mine) else (set(), '')
    jbad, jtext = javac(javas + fixed_sources(), cp + [out + '-kt'], out)
    shown = 0
    for block in re.split(r'\n(?=/)', ktext + '\n' + jtext):
        m = re.match(r'(/[^:]+\.(?:java|kt))', block)
        if m and os.path.relpath(m.group(1), SRC) in mine:
            print(block); shown += 1
    bad = {os.path.relpath(b, SRC) for b in kbad | jbad}
    print(f'{len(mine)} files checked, {len([f for f in mine if f in bad])} with errors; '
          f'{len([b for b in bad if b not in mine])} other files with errors')


def main():
    if sys.argv[1:2] == ['--check']:
        return check(sys.argv[2:])
    aar_classes()
    cp = classpath()
    all_files = sorted(os.path.relpath(os.path.join(p, f), SRC) for p, _, fs in os.walk(SRC) for f in fs)
    reasons = reasons_map()
    pinned = {f for f in all_files for pat, why in reasons.items() if why != NOT_YET and matches(pat, f)}
    cand = [f for f in all_files if f not in pinned and (f.endswith('.java') or f.endswith('.kt'))]
    fixed = fixed_sources()
    out = os.path.join(TARGET, 'compile-set')
    for rnd in range(1, 200):
        javas = [os.path.join(SRC, f) for f in cand if f.endswith('.java')]
        kts = [os.path.join(SRC, f) for f in cand if f.endswith('.kt')]
        kbad, ktext = kotlinc(kts, javas + fixed, cp, out + '-kt')
        jbad, jtext = javac(javas + fixed, cp + [out + '-kt'], out)
        # while a .kt file fails, kotlinc writes no classes at all: drop only the .kt files this
        # round, or every Java file that uses a Kotlin class would be dropped with them
        bad = {os.path.relpath(b, SRC) for b in (kbad or jbad)}
        outside = [b for b in bad if b.startswith('..')]
        if outside:
            sys.exit('errors outside src/main/java (stubs or R): %s\n%s' % (outside[:5], jtext[:4000]))
        print(f'round {rnd}: {len(cand)} candidates, {len(bad)} with errors', flush=True)
        if not bad:
            break
        cand = [f for f in cand if f not in bad]
    excluded = set(all_files) - set(cand)
    others = [os.path.relpath(f, r) for f in fixed for r in (os.path.join(ROOT, 'stubs/java'), os.path.join(TARGET, 'generated-sources/r')) if f.startswith(r + '/')]
    kept_out = [p for p in reasons if any(matches(p, f) for f in pinned)]
    pats = kept_out + compress(excluded - pinned, [f for f in all_files if f not in pinned], others)
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    def put(name, lines, indent):
        nonlocal pom
        pom = re.sub(r'(<!-- @BEGIN %s -->\n).*?([ \t]*<!-- @END %s -->)' % (name, name),
                     lambda m: m.group(1) + ''.join(indent + l + '\n' for l in lines) + m.group(2), pom, flags=re.S)
    put('EXCLUDES', ['<exclude>%s</exclude>' % p for p in pats if not p.endswith('.kt')], ' ' * 12)
    put('KOTLIN_SOURCES', ['<sourceDir>${project.basedir}/src/main/java/%s</sourceDir>' % f
                           for f in cand if f.endswith('.kt')], ' ' * 16)
    open(os.path.join(ROOT, 'pom.xml'), 'w').write(pom)
    # README: the left-out list, each pattern with its reason
    lines = ['- `%s`: %s' % (p, reasons.get(p, NOT_YET)) for p in pats]
    rp = os.path.join(ROOT, 'README.md')
    readme = open(rp).read()
    readme = re.sub(r'(<!-- @BEGIN LEFT_OUT -->\n).*?(<!-- @END LEFT_OUT -->)',
                    lambda m: m.group(1) + ''.join(l + '\n' for l in lines) + m.group(2), readme, flags=re.S)
    open(rp, 'w').write(readme)
    print(f'compiled: {len(cand)} files; left out: {len(excluded)} files in {len(pats)} patterns')


if __name__ == '__main__':
    main()
