#!/usr/bin/env bash
# Links the app's resources and every AAR's into one resources.ap_ with Debian's aapt, writes R for the app's
# packages and every AAR package, and tells Robolectric where they are: aapt-link.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1; target=$2
aars=$target/aars/main; gen=$target/generated-sources/aapt; out=$target/aapt
framework=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$gen" "$out" "$target/test-classes/com/android/tools"
# the app's res first (highest priority), then the stand-ins' (stubs/libs/res)
res_args=(-S "$base/src/main/res" -S "$base/stubs/libs/res")
pkgs=(com.oracle.common com.oracle.archarts com.oracle.recycler_chips com.oracle.remotedisplay com.google.ar.sceneform.ux)
for d in "$aars"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$out/res/$(basename "$d")
    if [ ! -d "$r" ] || [ "$d" -nt "$r" ]; then
      rm -rf "$r"; mkdir -p "$r"; cp -r "$d/res/." "$r/"
      python3 "$base/scripts/aapt1-compat.py" "$r"
    fi
    res_args+=(-S "$r"); pkgs+=("$pkg")
  elif [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$out/resources.ap_"
python3 "$base/scripts/aapt1-compat.py" --restore-lstar "$gen"
# A library's own resource whose name the app also uses lives in the one table as <library>_<name>
# (res/layout/remotedisplay_activity_main.xml): the library's R gives <name> that resource's id.
python3 - "$gen/com/oracle/remotedisplay/R.java" remotedisplay_ <<'PY'
import re, sys
path, prefix = sys.argv[1], sys.argv[2]
src = open(path).read()
out, cls = [], None
for line in src.split('\n'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cls = m.group(1)
    out.append((cls, line))
own = {(c, m.group(1)): m.group(2) for c, l in out
       for m in [re.match(r'\s*public static final int ' + prefix + r'(\w+)=(0x[0-9a-f]+);', l)] if m}
def swap(c, l):
    m = re.match(r'(\s*public static final int )(\w+)=(0x[0-9a-f]+);', l)
    return m.group(1) + m.group(2) + '=' + own[(c, m.group(2))] + ';' if m and (c, m.group(2)) in own else l
open(path, 'w').write('\n'.join(swap(c, l) for c, l in out))
PY
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.oracle.singularity
P
