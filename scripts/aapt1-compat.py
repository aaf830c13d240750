"""Rewrites a copy of an AAR's res/ folder into what Debian's aapt 1 reads: aapt1-compat.py RES_DIR
aapt2-only syntax (<macro>, <id name=".."/>, a format on a redeclared android: attribute) and the API 31
resources for API 30 and later, which the API 29 framework linked against lacks (android:lStar and the like)."""
import os, re, shutil, sys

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
