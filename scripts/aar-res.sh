#!/usr/bin/env bash
# Run by Maven in generate-sources.
#  1. unzips each AAR and its classes.jar (and libs/*.jar) into target/classes
#     (target/test-classes for test-scope AARs), where javac and surefire find them;
#  2. compiles src/main/res + every AAR's res/ with aapt2 and links them into target/resources.ap_
#     (Robolectric's binary resources), writing R.java for every AAR package and the chat kit's package;
#  3. pins the ids of the committed src/main/java/<app package>/R.java (--stable-ids) and checks that
#     the linked resources match it; the committed R.java is the one compiled.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
COMMITTED_R=src/main/java/${APP_PKG//.//}/R.java
OWN_PKGS=com.netease.yunxin.kit.chatkit.ui   # packages of the app's own code that read R from their package
STAMP=$T/aar-res.stamp   # nothing changed since the last run: keep its output
if [ -f "$STAMP" ] && [ -z "$(find pom.xml "$MANIFEST" src/main/res scripts "$T/aar-main" "$T/aar-test" \
      "$COMMITTED_R" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$T/aar" "$T/aapt2" "$T/generated-sources/r" "$T/classes" "$T/test-classes" "$STAMP"
mkdir -p "$T/aar" "$T/aapt2" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

overlays=()   # libraries first, the app last: with -R the last definition wins
pkgs=("$OWN_PKGS")
unpack() { # $1 = folder of .aar files, $2 = class output folder, $3 = 1: link its res
  local a n d p j
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); d=$T/aar/$n
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2"; done
    [ "$3" = 1 ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$T/aapt2/$n.zip"
      overlays+=(-R "$T/aapt2/$n.zip")
    fi
  done
}
unpack "$T/aar-main" "$T/classes" 1
unpack "$T/aar-test" "$T/test-classes" 0
aapt2 compile --dir src/main/res -o "$T/aapt2/app.zip"
overlays+=(-R "$T/aapt2/app.zip")

link() { # extra aapt2 link options...
  aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest "$MANIFEST" --auto-add-overlay \
    "${overlays[@]}" "$@"
}
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
link --emit-ids "$T/aapt2/ids-free.txt"
java scripts/RFile.java stable-ids "$COMMITTED_R" "$T/aapt2/ids-free.txt" "$APP_PKG" "$T/aapt2/stable-ids.txt"
link --stable-ids "$T/aapt2/stable-ids.txt" --java "$T/aapt2/r" --extra-packages "$extra"
java scripts/RFile.java check "$COMMITTED_R" "$T/aapt2/r/${APP_PKG//.//}/R.java"
rm "$T/aapt2/r/${APP_PKG//.//}/R.java"
cp -r "$T/aapt2/r/." "$T/generated-sources/r/"
touch "$STAMP"
