#!/bin/bash
# Unpacks the AARs, links the resources with Debian's aapt 1 and writes the libraries' R classes.
# Run by Maven in generate-sources; argument: framework-res.apk. See README.md.
set -euo pipefail
FW=$1
cd "$(dirname "$0")/.."
PKG=com.example.dengta_jht_android
T=target; A=$T/aars; G=$T/generated-sources/r; O=$T/aapt
mkdir -p $A $T/classes $T/test-classes $G $O $T/pinned/values

# 1. Each AAR once: its classes (and libs/*.jar) into target/classes, test-only ones into target/test-classes.
res_dirs=()
tr ':' '\n' < $T/aars-main.txt > $T/aars-main.list
while read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$A/$name
  out=$T/test-classes; grep -qxF "$aar" $T/aars-main.list && out=$T/classes
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d $out 2>/dev/null; done
    # aapt 1 reads no bare <id name=".."/> in values.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    touch "$dir/.done"
  fi
  # The old support libraries (material-dialogs brings them) define the same resources as AndroidX
  # in older formats: they are linked by the AndroidX ones, and their R classes take those ids.
  case "$aar" in */com/android/support/*|*/android/arch/*) continue;; esac
  if [ "$out" = $T/classes ] && [ -d "$dir/res" ]; then res_dirs+=(-S "$dir/res"); fi
done < <(tr ':' '\n' < $T/aars-test.txt)

# 2. Pin every resource that src/main/res defines to its id in the committed R.java.
python3 build/pin.py pin src/main/java/com/example/dengta_jht_android/R.java src/main/res > $T/pinned/values/public.xml

# 3. One aapt run over the app's and the libraries' resources.
aapt package -f -m --auto-add-overlay --custom-package $PKG -M src/main/AndroidManifest.xml -I "$FW" \
  -S $T/pinned -S src/main/res "${res_dirs[@]}" -J $O --output-text-symbols $O -F $T/resources.ap_

# 4. The committed R.java must match what aapt gave; the libraries get R classes with aapt's final ids.
python3 build/pin.py check $T/pinned/values/public.xml $O/R.txt
for dir in $A/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ "$pkg" = $PKG ] || [ -f "src/main/java/${pkg//.//}/R.java" ] && continue
  python3 build/pin.py lib "$pkg" "$dir/R.txt" $O/R.txt $G
done

# 5. What Robolectric reads.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
