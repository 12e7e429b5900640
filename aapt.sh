#!/usr/bin/env bash
# Makes R and the binary resources that Robolectric loads, with Debian's aapt: aapt.sh OUT_DIR
set -euo pipefail
out=$1
mkdir -p "$out/r" "$out/config/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$out/r" -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_merged_resources=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=jp.nordario.noutube\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/res" "$PWD/src/main/assets" "$out/resources.ap_" \
  > "$out/config/com/android/tools/test_config.properties"
