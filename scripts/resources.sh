#!/usr/bin/env bash
# Makes the AARs usable without the Android Gradle plugin: their classes go on the class path,
# their resources and ours go through Debian's aapt into R.java and an APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar-x" && mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
for scope in compile test; do
  [ -d "$t/aar/$scope" ] || continue
  dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
  for aar in "$t/aar/$scope"/*.aar; do
    x=$t/aar-x/$(basename "$aar" .aar); mkdir -p "$x"
    (cd "$x" && jar xf "$aar")
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && (cd "$dest" && jar xf "$j"); done
    if [ $scope = compile ] && [ -d "$x/res" ]; then
      res+=(-S "$x/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
rm -rf "$t/classes/META-INF" "$t/test-classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.lanvalor.wucheHNDHSD_shipper
P
