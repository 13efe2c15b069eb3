#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aars (a folder a scope), puts their classes on the class path (test scope in
# target/test-classes, the others in target/classes), and compiles the app's resources with the
# AARs' by aapt: R classes in target/generated-sources/r, the linked resources in
# target/resources.ap_, which Robolectric finds through com/android/tools/test_config.properties.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
app_package=com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/test-classes/com/android/tools target/generated-sources/r
res=(-S src/main/res)
packages=()
for scope in target/aars/*; do
  out=target/classes
  [ "$(basename "$scope")" = test ] && out=target/test-classes
  for aar in "$scope"/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    [ "$out" = target/classes ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    [ -d "$dir/res" ] || continue
    # aapt 1 reads an older resource syntax than today's AARs use.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$dir/res")
  done
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$app_package" | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$app_package
PROPS
