#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path (target/classes and
# target/test-classes), and runs Debian's aapt over the app's and the AARs' resources: R for the
# app and every library package, the binary resources and the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PRIORITY_AARS="material appcompat"
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() { # $1 = folder of copied AARs, $2 = unpack root, $3 = classes dir
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local dir="$2/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      (cd "$dir" && unzip -qo "$aar")
      [ -d "$dir/res" ] && sanitize_res "$dir/res"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      (cd "$3" && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' && find . -name 'R.class' -o -name 'R$*.class' | xargs -r rm -f)
    done
  done
}

sanitize_res() { # AAPT2-only syntax that aapt 1 rejects
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
}

unpack "$T/aars/main-aar" "$T/aars/main" "$T/classes"
unpack "$T/aars/test-aar" "$T/aars/test" "$T/test-classes"

# Every @id/x and @+id/x named in any res dir, declared so that forward references resolve.
mkdir -p "$T/aapt/extra-res/values" "$T/aapt/r" "$T/aapt/test-config/com/android/tools" "$T/aapt/empty-assets"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "$T"/aars/main/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    while read -r id; do echo "<item type=\"id\" name=\"$id\"/>"; done
  echo '</resources>'
} > "$T/aapt/extra-res/values/ids.xml"

RES_ARGS=(-S src/main/res)
PACKAGES=()
ordered=()
for p in $PRIORITY_AARS; do for d in "$T"/aars/main/"$p"-[0-9]*; do [ -d "$d" ] && ordered+=("$d"); done; done
for d in "$T"/aars/main/*; do
  case " ${ordered[*]} " in *" $d "*) ;; *) ordered+=("$d") ;; esac
done
for d in "${ordered[@]}"; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
  fi
done
RES_ARGS+=(-S "$T/aapt/extra-res")
ASSETS=$T/aapt/empty-assets
ASSET_ARGS=()
if [ -d src/main/assets ]; then ASSETS=$ROOT/src/main/assets; ASSET_ARGS=(-A src/main/assets); fi
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$T/aapt/r" --extra-packages "$EXTRA" -F "$T/aapt/resources.ap_"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > "$T/aapt/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$APP_PKG
PROPS
