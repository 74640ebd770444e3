#!/bin/bash
# aapt (Debian's aapt 1, framework API 29) for this module: R.java for the app and for every AAR
# package, plus the resource apk (compiled manifest, resources.arsc, res/, assets/) that Robolectric
# loads in binary resources mode. Usage: aapt.sh MODULE_DIR AARS_DIR R_OUT_DIR APK_OUT
set -euo pipefail
root=$1 aars=$2 r_out=$3 apk=$4
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }
[ -f "$aars/res-dirs.txt" ] || { echo "$aars/res-dirs.txt missing: build android-deps first" >&2; exit 1; }

rm -rf "$r_out"; mkdir -p "$r_out" "$(dirname "$apk")"
args=(package -f -m --auto-add-overlay
      -M "$root/src/main/AndroidManifest.xml"
      -I "$framework"
      -J "$r_out" -F "$apk"
      -S "$root/src/main/res")            # the app's own res/ first: the leftmost -S wins
while IFS= read -r dir; do [ -n "$dir" ] && args+=(-S "$dir"); done < "$aars/res-dirs.txt"
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
args+=(--extra-packages "$(grep -v '^$' "$aars/packages.txt" | paste -sd:)")
exec aapt "${args[@]}" < /dev/null
