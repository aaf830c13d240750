"""Rewrites a copy of an AAR's res/ folder into what Debian's aapt 1 reads: aapt1-compat.py RES_DIR
aapt2-only syntax (<macro>, <id name=".."/>, a format on a redeclared android: attribute) and the API 31
resources for API 30 and later, which the API 29 framework linked against lacks (android:lStar and the like)."""
import os, re, shutil, sys

LSTAR = 0x01010647  # android:lStar (API 31)


def restore_lstar(gen):
    """AndroidX code reads R.styleable.ColorStateListItem_android_lStar: put android:lStar back into that
    styleable of every generated R, as a build against API 31 would have it (the attribute then has no value)."""
    for d, _, fs in os.walk(gen):
        for f in fs:
            path = os.path.join(d, f)
            text = open(path, encoding='utf-8').read()
            m = re.search(r'int\[\] ColorStateListItem = \{([^}]*)\};', text)
            if f != 'R.java' or not m or 'ColorStateListItem_android_lStar' in text:
                continue
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            new = sorted(old + [LSTAR])
            text = text.replace(m.group(0), 'int[] ColorStateListItem = {\n            %s\n        };'
                                % ', '.join('0x%08x' % x for x in new))
            text = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                          lambda n: '%s%d;' % (n.group(1), new.index(old[int(n.group(2))])), text)
            text = text.replace('public static final int ColorStateListItem_alpha', 'public static final int '
                                'ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha'
                                % new.index(LSTAR), 1)
            open(path, 'w', encoding='utf-8').write(text)


if sys.argv[1] == '--restore-lstar':
    restore_lstar(sys.argv[2])
    sys.exit(0)

root = sys.argv[1]
for d in os.listdir(root):
    level = re.search(r'-v(\d+)(-|$)', d)
    if level and int(level.group(1)) > 29:
        shutil.rmtree(os.path.join(root, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for path in files:
    if '/values' in path:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()
for path in files:
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'[ \t]*<macro name="[^"]+">[^<]*</macro>\n?', '', text)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
    new = re.sub(r'<attr name="android:lStar"\s*/>', '', new)
    new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
    new = re.sub(r'<item name="android:lStar">[^<]*</item>', '', new)
    if '/layout' in path:
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
