#!/usr/bin/env bash
# Builds the stand-in native chart library: OUTDIR/libgl3.so from gl3.c (next to this script).
# Usage: build.sh OUTDIR   (JDK: JAVA_HOME, else the one javac belongs to)
set -euo pipefail

if [ $# -ne 1 ]; then
    echo "usage: $0 OUTDIR" >&2
    exit 2
fi
out="$1"
here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"

# JAVA_HOME, or the JDK that javac belongs to when JAVA_HOME is unset or has no JNI headers.
jdk="${JAVA_HOME:-}"
if [ -z "$jdk" ] || [ ! -f "$jdk/include/jni.h" ]; then
    javac_path="$(command -v javac || true)"
    if [ -n "$javac_path" ]; then
        jdk="$(dirname "$(dirname "$(readlink -f "$javac_path")")")"
    fi
fi
if [ -z "$jdk" ] || [ ! -f "$jdk/include/jni.h" ]; then
    echo "jni.h not found (JAVA_HOME='${JAVA_HOME:-}', javac not usable); set JAVA_HOME to a JDK" >&2
    exit 1
fi

mkdir -p "$out"
gcc -std=c99 -Wall -Wextra -shared -fPIC -O2 \
    -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$out/libgl3.so" "$here/gl3.c" -lpthread
