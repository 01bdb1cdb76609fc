#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied, puts their classes on the class path,
# remaps SmartRefreshLayout's support-library references to androidx, and links all resources with aapt into R classes
# and the resource table that Robolectric loads.
set -euo pipefail
B=$1; FRAMEWORK=$2
cd "$(dirname "$0")/.."
mkdir -p "$B/classes" "$B/generated-sources/r" "$B/exploded" "$B/test-classes/com/android/tools"
res=(); pkgs=()
for aar in "$B"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir="$B/exploded/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      jar="$dir/classes.jar"
      if [[ $name == refresh-* ]]; then
        java -cp "$B/tools/*" tools/Jetify.java "$jar" "$dir/classes-androidx.jar"; jar="$dir/classes-androidx.jar"
      fi
      unzip -qo "$jar" -d "$B/classes"
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
app_res=(); [ -d src/main/res ] && app_res=(-S src/main/res)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${app_res[@]}" "${res[@]}" -I "$FRAMEWORK" \
  -J "$B/generated-sources/r" --extra-packages "$extra" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.yiqiexa
PROPS
