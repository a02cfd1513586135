#!/usr/bin/env python3
"""Build step for the AARs Maven can't put on a class path.

aar.py classes <aar dir> <classes dir>
    expands classes.jar and libs/*.jar of every AAR into <classes dir>.
aar.py res <aar dir> <build dir> <basedir>
    unpacks each AAR's res/ and manifest, then runs Debian's aapt over src/main/res and them,
    writing R sources to <build dir>/generated-sources/r and the resource table to
    <build dir>/resources.ap_.
"""
import os, re, subprocess, sys, zipfile

SKIP = re.compile(r'^(META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))|module-info\.class|(.*/)?module-info\.class)$')


def aars(folder):
    return sorted(os.path.join(folder, f) for f in os.listdir(folder) if f.endswith('.aar')) \
        if os.path.isdir(folder) else []


def classes(folder, out):
    os.makedirs(out, exist_ok=True)
    stamp = os.path.join(out, '.aar-classes')
    newest = max([os.path.getmtime(a) for a in aars(folder)] or [0])
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest:
        return
    for aar in aars(folder):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    import io
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as j:
                        for entry in j.infolist():
                            if entry.is_dir() or SKIP.match(entry.filename):
                                continue
                            j.extract(entry, out)
    open(stamp, 'w').close()


def res(folder, build, base):
    work = os.path.join(build, 'aar', 'res')
    dirs, packages = [], []
    for aar in aars(folder):
        dest = os.path.join(work, os.path.basename(aar)[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                for name in z.namelist():
                    if name.startswith('res/') or name == 'AndroidManifest.xml':
                        z.extract(name, dest)
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(os.path.join(dest, 'res')):
            dirs.append(os.path.join(dest, 'res'))
            if package not in packages:
                packages.append(package)
    gen = os.path.join(build, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for d in dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
            '-I', '/usr/share/android-framework-res/framework-res.apk',
            '--extra-packages', ':'.join(packages),
            '-F', os.path.join(build, 'resources.ap_')]
    sys.exit(subprocess.call(cmd))


if __name__ == '__main__':
    if sys.argv[1] == 'classes':
        classes(sys.argv[2], sys.argv[3])
    else:
        res(sys.argv[2], sys.argv[3], sys.argv[4])
