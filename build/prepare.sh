#!/usr/bin/env bash
# Maven's generate-sources step: the app's sources, the AARs' classes and resources, and the
# resource table that aapt links for Robolectric, with the R classes it generates.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# The app's sources, less those listed in build/excluded.txt (not in the build yet).
rm -rf "$T/app-src"
mkdir -p "$T/app-src" "$T/classes"
cp -r src/main/java/. "$T/app-src/"
if [ -f build/excluded.txt ]; then
  { grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | while read -r p; do rm -rf "$T/app-src/$p"; done
fi

# Each AAR in its own folder; its classes on the class path, its res/ and package for aapt.
res_args=()
packages=(com.solvotor.shortvideo.happyguess com.xm.ark)
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  d="$T/aar/$(basename "$aar" .aar)"
  if [ ! -e "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -q -o "$jar" -d "$T/classes" -x "META-INF/*" || [ $? -le 1 ]; }
      # Kotlin finds a library's top-level functions (fragment-ktx's viewModels) through its .kotlin_module.
      [ -e "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || [ $? -le 11 ]; }
    done
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$d/res" ] && packages+=("$pkg")
done

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# com.xm.ark keeps its own top-level R$drawable: its generated R holds no nested drawable.
perl -0pi -e 's/\n    public static final class drawable \{.*?\n    \}\n//s' \
  "$T/generated-sources/r/com/xm/ark/R.java"
