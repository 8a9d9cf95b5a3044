#!/usr/bin/env python3
"""Gradle-like flat resolution of Android (AAR/JAR) dependencies from Maven Central POMs.

Maven can't resolve androidx/material trees itself: Gradle-written POMs list AAR deps without
<type>aar</type> (Maven then looks for .jar) and pin exact ranges like [2.5.1,2.5.1] that
conflict. This script downloads POMs only (via mvn, one run per BFS level), keeps the highest
version of every groupId:artifactId (like Gradle), and prints a flat list g:a:v:packaging.
Usage: resolve_aars.py g:a:v [g:a:v ...] > deps.txt
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    parts = re.split(r'[.\-]', v)
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in parts]

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch_poms(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in missing)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>x</groupId><artifactId>poms</artifactId><version>1</version><packaging>pom</packaging>'
        f'<dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', 'dependency:resolve'], cwd=d, stdout=sys.stderr, check=False)
    if r.returncode:  # one unserved POM fails the batch: fetch the rest one by one
        for g, a, v in missing:
            subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom',
                            '-Dtransitive=false'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL, check=False)

def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        print(f'# no pom for {g}:{a}:{v}', file=sys.stderr); return 'jar', []
    r = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or '').strip()
    props = {f'{NS}project.version': v}
    pk = t(r, 'packaging') or 'jar'
    out = []
    for d in r.findall(f'{NS}dependencies/{NS}dependency'):
        sc = t(d, 'scope') or 'compile'
        if sc not in ('compile', 'runtime') or t(d, 'optional') == 'true': continue
        dv = t(d, 'version').replace('${project.version}', v)
        m = re.match(r'^[\[(]([^,\])]*)', dv)
        if m: dv = m.group(1)
        out.append((t(d, 'groupId'), t(d, 'artifactId'), dv))
    return pk, out

def main(roots):
    best = {}
    for s in roots:
        g, a, v = s.split(':')[:3]; best[(g, a)] = v
    done = {}
    while True:
        # Gradle aligns these families through .module constraints that POMs lack: one version each.
        for fam, pre in (('androidx.lifecycle', 'lifecycle'), ('org.jetbrains.kotlin', 'kotlin-stdlib')):
            keys = [k for k in best if k[0] == fam and k[1].startswith(pre)]
            if keys:
                top = max((best[k] for k in keys), key=vkey)
                for k in keys: best[k] = top
        todo = [(g, a, v) for (g, a), v in best.items() if done.get((g, a)) != v]
        if not todo: break
        fetch_poms(todo)
        for g, a, v in todo:
            pk, deps = parse(g, a, v); done[(g, a)] = v
            done[(g, a, 'pk')] = pk
            for dg, da, dv in deps:
                cur = best.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur): best[(dg, da)] = dv
    for (g, a), v in sorted(best.items()):
        print(f'{g}:{a}:{v}:{done.get((g, a, "pk"), "jar")}')

if __name__ == '__main__':
    main(sys.argv[1:])
