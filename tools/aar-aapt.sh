#!/usr/bin/env bash
# Runs from Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# has copied the AAR dependencies to target/aar-files/{main,test}.
#
#  1. unpacks every AAR into target/aar/<groupId.artifactId>/
#  2. extracts classes.jar (+ libs/*.jar) of main AARs into target/classes and of test-scope AARs
#     into target/test-classes, so javac and Surefire see them (Maven puts no .aar on a class path)
#  3. runs aapt (v1) once over the app's res and every AAR's res, writing
#       target/generated-sources/r/<pkg>/R.java  for the app package and each library package
#       target/resources.ap_                     the resource APK Robolectric loads
#
# Usage: aar-aapt.sh <project dir> <build dir>
# Environment: AAPT (default aapt), FRAMEWORK_RES (default Debian's framework-res.apk)
set -euo pipefail

basedir=$1
build=$2
aapt=${AAPT:-aapt}
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

manifest=$basedir/src/main/AndroidManifest.xml
appres=$basedir/src/main/res
gen=$build/generated-sources/r
apk=$build/resources.ap_

[ -f "$framework" ] || { echo "aar-aapt: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }
command -v "$aapt" >/dev/null || { echo "aar-aapt: $aapt not found (apt-get install aapt)" >&2; exit 1; }

manifest_package() {  # the package attribute of an AndroidManifest.xml
  grep -o -m 1 -E '(^|[[:space:]])package="[^"]*"' "$1" | head -n 1 | sed 's/.*package="\([^"]*\)"/\1/'
}

libres=()    # -S arguments, one per AAR that has resources
libpkgs=()   # the AARs' packages, for --extra-packages

unpack() {   # $1: folder with .aar files, $2: where their classes go
  local files=$1 classes=$2 f d j pkg
  mkdir -p "$classes"
  for f in "$files"/*.aar; do
    [ -e "$f" ] || continue
    d=$build/aar/$(basename "$f" .aar)
    rm -rf "$d"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
      pkg=$(manifest_package "$d/AndroidManifest.xml")
      libres+=(-S "$d/res")
      libpkgs+=("$pkg")
    fi
  done
}

unpack "$build/aar-files/main" "$build/classes"
unpack "$build/aar-files/test" "$build/test-classes"

appresargs=()
[ -d "$appres" ] && appresargs=(-S "$appres")
extra=$(IFS=:; echo "${libpkgs[*]}")

# aapt writes R.java into a scratch folder; only changed files are copied to the source root,
# so an unchanged build does not make maven-compiler-plugin recompile everything.
tmp=$build/aapt-r.tmp
rm -rf "$tmp"
mkdir -p "$tmp" "$gen"
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" \
  "${appresargs[@]}" "${libres[@]}" \
  -I "$framework" \
  ${extra:+--extra-packages "$extra"} \
  -J "$tmp" \
  -F "$apk"

(cd "$tmp" && find . -name '*.java') | while read -r r; do
  mkdir -p "$(dirname "$gen/$r")"
  cmp -s "$tmp/$r" "$gen/$r" || cp "$tmp/$r" "$gen/$r"
done
rm -rf "$tmp"
echo "aar-aapt: R for $(manifest_package "$manifest")${extra:+:$extra}; resource APK $apk"
