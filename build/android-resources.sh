#!/usr/bin/env bash
# Puts the AARs' classes on the class path (target/classes) and links the app's res/ with every
# AAR's res/ through Debian's aapt: R for the app and each library package, the resource package
# and the manifest that Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
work=$target/aar-unpacked
gen=$target/generated-sources/r
stamp=$target/android-resources.stamp
inputs=$(cat "$top/src/main/AndroidManifest.xml" <(find "$top/src/main/res" "$top/build" "$aars" -type f -printf '%p %T@\n' | sort) | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ]; then exit 0; fi

rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
packages=()
resdirs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
  # Kotlin finds a library's top-level functions (viewModelScope, DBUtil's) through its .kotlin_module.
  [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]; }
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; done
  if [ -d "$dir/res" ]; then resdirs+=("$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
python3 "$top/build/filter-res.py" "${resdirs[@]}"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
args=()
for r in "${resdirs[@]}"; do args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$top/src/main/res" "${args[@]}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"
python3 "$top/build/filter-res.py" --fix-r "$gen"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=app.elamalmarket.android
EOF
echo "$inputs" > "$stamp"
