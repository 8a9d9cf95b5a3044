#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# (copy-dependencies, initialize) copied every AAR dependency into target/aar-files/:
#  0. unzips each AAR into target/aars/<name>/;
#  1. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, where javac and
#     surefire find them (Maven itself never puts an .aar on a class path);
#  2. compiles resources with Debian's aapt v1 into target/resources.ap_ and generates R.java
#     for the app package and every AAR package into target/generated-sources/r.
#   build-res.sh BASEDIR BUILD_DIR
# Needs: apt-get install -y aapt android-framework-res ; python3.
set -euo pipefail
BASE=$1 BUILD=$2
AAR_DIR=$BUILD/aars PRES=$BUILD/aar-res GEN=$BUILD/generated-sources/r APK=$BUILD/resources.ap_
FW=/usr/share/android-framework-res/framework-res.apk
# Other packages of the app that get a full R copy. com.mg.base.R is first-commit source with
# its own numbers (res/values/public.xml pins them), so it is not generated.
EXTRA_APP_PKGS=com.mg.translation
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "build-res.sh: needs Debian's aapt + android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

# Framework attr names aapt's framework-res.apk (API 29) knows.
KNOWN=$BUILD/framework-attrs.txt
[ -s "$KNOWN" ] || aapt dump resources "$FW" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z_]*\).*/\1/p' | sort -u > "$KNOWN"

# 0. unzip AARs (an AAR is a zip: classes.jar, libs/*.jar, res/, AndroidManifest.xml, R.txt)
for f in "$BUILD"/aar-files/*.aar; do
  d=$AAR_DIR/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f"); touch "$d"
  fi
done

# 1. AAR classes -> target/classes (skipped when already done for this set of AARs)
CLASSES=$BUILD/classes STAMP=$BUILD/aar-classes.stamp
LIST=$(ls -d "$AAR_DIR"/*/ | sort)
if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$LIST" ]; then
  mkdir -p "$CLASSES"
  for j in "$AAR_DIR"/*/classes.jar "$AAR_DIR"/*/libs/*.jar; do
    [ -f "$j" ] && (cd "$CLASSES" && jar xf "$j")
  done
  # keep the .kotlin_module files: Kotlin sources find the libraries' top-level functions by them
  find "$CLASSES/META-INF" -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true
  echo "$LIST" > "$STAMP"
fi

# 2. resources
rm -rf "$PRES" "$GEN"; mkdir -p "$PRES" "$GEN"
: > "$BUILD/removed-attrs.tsv"
S=() PKGS=()
for d in "$AAR_DIR"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    python3 "$BASE/tools/prep_aar_res.py" "$d/res" "$PRES/$n" "$KNOWN" >> "$BUILD/removed-attrs.tsv"
    [ -d "$PRES/$n" ] && S+=(-S "$PRES/$n")
  fi
  # the libraries' assets go into the package as the APK build merges them (pdfbox's fonts/glyphs)
  if [ -d "$d/assets" ]; then
    S+=(-A "$d/assets")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class only for the packages whose library code reads one
  n=0
  [ -n "$p" ] && [ -f "$d/classes.jar" ] && n=$(unzip -p "$d/classes.jar" 2>/dev/null | grep -acF "${p//.//}/R$" || true)
  [ "${n:-0}" != 0 ] && PKGS+=("$p")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}"); echo "R packages: ${#PKGS[@]}" >&2
[ -n "$EXTRA_APP_PKGS" ] && EXTRA="$EXTRA_APP_PKGS:$EXTRA"

# -S order = priority (first wins); --auto-add-overlay lets later dirs add new names.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${S[@]}" \
  -I "$FW" --extra-packages "$EXTRA" -J "$GEN" -F "$APK"
python3 "$BASE/tools/fix_r_styleables.py" "$BUILD/removed-attrs.tsv" "$GEN"
