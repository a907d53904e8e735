#!/usr/bin/env bash
# Makes R and the compiled resources with Debian's aapt, unpacks the AARs' classes into
# target/classes, and writes the config that points Robolectric at the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get install -y aapt android-framework-res || { apt-get update && apt-get install -y aapt android-framework-res; }
fi

mkdir -p "$T/classes" "$T/android" "$T/generated-sources/r"
if [ ! -f "$T/aar-res/.done" ] || [ pom.xml -nt "$T/aar-res/.done" ]; then
  rm -rf "$T/aar-unpacked" "$T/aar-res"
  mkdir -p "$T/aar-unpacked" "$T/aar-res"
  : > "$T/android/packages"
  for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-unpacked/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      cp -r "$dir/res" "$T/aar-res/$name"
    fi
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$T/android/packages"
  done
  aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z_]*\): flags=0x4.*/\1/p' \
    > "$T/android/public-attrs"
  java build-support/FixRes.java "$T/android/public-attrs" "$T/android/dropped-styleables" "$T"/aar-res/*
  touch "$T/aar-res/.done"
fi

# aapt1 has no navigation type: the graphs go to res/xml.
rm -rf "$T/app-res" && cp -r src/main/res "$T/app-res"
if [ -d "$T/app-res/navigation" ]; then
  mkdir -p "$T/app-res/xml" && mv "$T/app-res/navigation"/*.xml "$T/app-res/xml/" && rmdir "$T/app-res/navigation"
fi
grep -rl '@navigation/' "$T/app-res" | xargs -r sed -i 's#@navigation/#@xml/#g'

LIBRES=()
for d in "$T"/aar-res/*/; do LIBRES+=(-S "$d"); done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S "$T/app-res" "${LIBRES[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/android/resources.ap_"

java build-support/FixRes.java --r "$T/generated-sources/r/ar/com/alvelor/R.java" \
  "$T/android/dropped-styleables" "$T/android/packages" "$T/generated-sources/r"

mkdir -p "$T/test-classes/com/android/tools" "$T/android/assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/android/assets
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=ar.com.alvelor
PROPS
