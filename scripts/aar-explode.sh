#!/usr/bin/env bash
# Opens each AAR of a folder and unpacks its classes into a class folder: aar-explode.sh AAR_DIR CLASSES_DIR
set -euo pipefail
aardir=$1; classes=$2
mkdir -p "$classes"
JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar
shopt -s nullglob
for f in "$aardir"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && "$JAR" xf "$f"); fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$classes" && "$JAR" xf "$j")
  done
done
rm -f "$classes/META-INF/MANIFEST.MF"
