#!/usr/bin/env bash
# Unpacks each AAR, puts its classes on the class path and runs aapt once for the app and the AARs:
# R classes for com.allero and every AAR package with resources, and the resource APK that
# Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
target="$1"
port="${2:-8089}"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"
gen="$target/generated-sources/r"
config="$target/test-config/com/android/tools"
mkdir -p "$target/classes" "$gen" "$config"
res_args=()
packages=()
overlay=()
if [ "$port" != 8089 ]; then
  # Another port than the endpoint setting's: an overlay that takes precedence names it.
  mkdir -p "$target/res-port/values"
  sed "s/localhost:8089/localhost:$port/" "$base/src/main/res/values/settings.xml" > "$target/res-port/values/settings.xml"
  overlay=(-S "$target/res-port")
fi
for file in "$aars"/*.aar; do
  aar="${file%.aar}"
  [ "$aar" -nt "$file" ] || { rm -rf "$aar"; mkdir -p "$aar"; unzip -qo "$file" -d "$aar"; touch "$aar"; }
  [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/*')
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" ${overlay[@]+"${overlay[@]}"} -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.allero
PROPS
