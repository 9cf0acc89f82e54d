"""Resource id helper for build/resources.sh.
pin R.java RES      -> public.xml pinning each resource RES defines to its committed id
                       (ids declared up front too: aapt 1 checks <public> before it reads layouts)
check public.xml R.txt -> fails where aapt's id for a pinned resource differs from its pin
lib PKG LIBR.txt APPR.txt OUTDIR -> writes PKG.R with the library's symbols and aapt's final ids"""
import os, re, sys, glob

def committed(path):
    ids, typ = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m: typ = m.group(1)
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
        if m and typ not in ('attr', 'styleable'): ids[(typ, m.group(1))] = int(m.group(2), 16)
    return ids

def defined(res):
    names = set()
    for d in os.listdir(res):
        typ = d.split('-')[0]
        for f in glob.glob(os.path.join(res, d, '*.xml')) + glob.glob(os.path.join(res, d, '*.png')):
            text = open(f, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            if typ == 'values':
                for t, n in re.findall(r'<(color|string|dimen|style|bool|integer|array|string-array|integer-array|plurals|drawable)\s+name="([^"]+)"', text):
                    t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                    names.add((t, n))
                for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text) + \
                            [(t, n) for n, t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text)]:
                    names.add((t, n))
            else:
                names.add((typ, os.path.basename(f).split('.')[0]))
            names.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
    return names

def rtxt(path):
    out = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        out[(typ, name)] = (kind, value)
    return out

cmd = sys.argv[1]
if cmd == 'pin':
    ids, names = committed(sys.argv[2]), defined(sys.argv[3])
    print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
    for (typ, name) in sorted(names):
        if typ == 'id': print('  <item type="id" name="%s"/>' % name)
        if (typ, name.replace('.', '_')) in ids:
            print('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, ids[(typ, name.replace('.', '_'))]))
    print('</resources>')
elif cmd == 'check':
    got = rtxt(sys.argv[3])
    pins = re.findall(r'type="(\w+)" name="([^"]+)" id="(0x[0-9a-f]+)"', open(sys.argv[2]).read())
    bad = ['%s.%s: R.java %s, aapt %s' % (t, n, v, got.get((t, n.replace('.', '_')), ('', 'none'))[1])
           for t, n, v in pins if int(got.get((t, n.replace('.', '_')), ('', '0'))[1], 16) != int(v, 16)]
    if bad:
        sys.exit('resource ids differ from the committed R.java:\n' + '\n'.join(bad[:50]))
elif cmd == 'lib':
    pkg, lib, app, outdir = sys.argv[2], rtxt(sys.argv[3]), rtxt(sys.argv[4]), sys.argv[5]
    types = {}
    for (typ, name) in lib:
        if (typ, name) in app: types.setdefault(typ, []).append((name,) + app[(typ, name)])
    d = os.path.join(outdir, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ in sorted(types):
            f.write('  public static final class %s {\n' % typ)
            for name, kind, value in sorted(types[typ]):
                f.write('    public static final %s %s = %s;\n' % (kind, name, value))
            f.write('  }\n')
        f.write('}\n')
