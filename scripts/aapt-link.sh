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
  # the old support library is there for Glide 3's class checks only; its resources repeat AndroidX core's
  case "$(basename "$d")" in com.android.support.*) continue;; esac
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
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.oracle.singularity
P
