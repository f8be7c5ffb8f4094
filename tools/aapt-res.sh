#!/bin/bash
# Compile the app's res + every AAR's res with aapt2 (Debian), link against framework-res.apk (API 29),
# and produce:  target/generated-sources/r/**/R.java     (app package + extra packages, same ids)
#               target/generated-sources/r/<lib pkg>/R.java  (non-transitive library R classes, from each AAR's R.txt)
#               target/aapt/resources.ap_  (binary resources, src/main/assets + manifest, for Robolectric)
#               target/test-classes/com/android/tools/test_config.properties
# usage: aapt-res.sh MODULE_DIR TARGET_DIR AARS_DIR EXTRA_PACKAGES(colon-separated) [FRAMEWORK_APK] [MAX_API]
set -euo pipefail
base=$1; target=$2; aars=$3; extra=$4
fw=${5:-/usr/share/android-framework-res/framework-res.apk}
maxapi=${6:-29}
tools=$(cd "$(dirname "$0")" && pwd)
out=$target/aapt; gen=$target/generated-sources/r
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }
# compiled AAR resources are cached in target/aapt/compiled; any change of the AAR set, the framework, the API cut
# or this script invalidates the cache
fp="$(cat "$aars/.fingerprint" 2>/dev/null || echo none) $fw $maxapi $(md5sum < "$0" | cut -c1-32)"
if [ "$(cat "$out/compiled/.fingerprint" 2>/dev/null)" != "$fp" ]; then rm -rf "$out/compiled" "$out/res"; fi
mkdir -p "$out/compiled" "$out/res" "$gen"
echo "$fp" > "$out/compiled/.fingerprint"

# resource folders qualified for a newer API than the framework we link against are dropped
skip_dir() {  # $1 = folder name like values-night-v31
  local v; v=$(grep -oE -- '-v[0-9]+(-|$)' <<<"$1" | tr -dc 0-9 || true)
  [ -n "$v" ] && [ "$v" -gt "$maxapi" ]
}

# <macro> resources (AGP 7+) are unknown to this aapt2: collect them from every AAR and inline them below
macros=$out/macros.tsv
find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0777 -ne \
  'while (/<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { print "$1\t$2\n" }' > "$macros"
inline_macros() {  # rewrites files in place via perl -i (a new inode, so the hard-linked AAR copy is untouched)
  { grep -rlE '<macro|@macro/' "$1" || true; } | xargs -r perl -i -e '
    BEGIN { open(M, "<", shift) or die; while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    local $/; while (<>) { 1 while s/<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*//gs;
      for my $i (1..5) { s/\@macro\/(\w+)/exists $m{$1} ? $m{$1} : die "unknown macro $1"/ge } print }' "$macros"
}

# android: attributes newer than the framework we link against (e.g. android:lStar, API 31) used in a
# declare-styleable: rename to a plain attr "android_X", which keeps the R.styleable symbol name (Foo_android_X)
fwattrs=$out/framework-attrs.txt
[ -s "$fwattrs" ] || aapt dump resources "$fw" | grep -oP ' android:attr/\K\w+' | sort -u > "$fwattrs"
rename_new_framework_attrs() {
  { grep -rlE '<attr name="android:' "$1" --include='*.xml' || true; } | xargs -r perl -i -e '
    BEGIN { open(F, "<", shift) or die; while (<F>) { chomp; $fw{$_} = 1 } }
    local $/; while (<>) { s/<attr name="android:(\w+)"/exists $fw{$1} ? $& : "<attr format=\"reference|color|boolean|integer|float|dimension|fraction|string\" name=\"android_$1\""/ge; print }' "$fwattrs"
}

overlays=()
libs_r=()
while IFS=$'\t' read -r g a v pkg hasres; do
  d=$aars/$g/$a
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then libs_r+=("$pkg=$d/R.txt"); fi
  [ "$hasres" = yes ] || continue
  # the old support library (used by the older-version classes only) defines the same attrs as AndroidX with other
  # formats; its resources are left out, its R classes still come from its R.txt (GenR, symbols the app lacks get 0)
  [ "$g" = com.android.support ] && continue
  z=$out/compiled/$g.$a.zip
  if [ ! -f "$z" ]; then
    r=$out/res/$g.$a; rm -rf "$r"; mkdir -p "$r"
    for sub in "$d"/res/*/; do
      name=$(basename "$sub")
      skip_dir "$name" && continue
      cp -rl "$sub" "$r/$name"
    done
    inline_macros "$r"
    rename_new_framework_attrs "$r"
    aapt2 compile --dir "$r" -o "$z"
  fi
  overlays+=(-R "$z")
done < "$aars/index.tsv"

# media3-ui and exoplayer-ui (2.14) both ship exo_player_view and exo_player_control_view, each with its own view
# classes, and exoplayer's win in the merged resources: media3's two are linked again as media3_<name> (copied from
# its AAR here), and the app's layouts hand them to media3's PlayerView (app:player_layout_id, app:controller_layout_id)
m3=$aars/androidx.media3/media3-ui/res/layout
if [ -d "$m3" ]; then
  r=$out/res/media3-renamed; rm -rf "$r"; mkdir -p "$r/layout"
  for n in exo_player_view exo_player_control_view; do cp "$m3/$n.xml" "$r/layout/media3_$n.xml"; done
  aapt2 compile --dir "$r" -o "$out/compiled/media3-renamed.zip"
  overlays+=(-R "$out/compiled/media3-renamed.zip")
fi

aapt2 compile --dir "$base/src/main/res" -o "$out/compiled/app.zip"
overlays+=(-R "$out/compiled/app.zip")      # last overlay wins: the app overrides libraries

rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -o "$out/resources.ap_" -I "$fw" \
  --manifest "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" \
  --java "$gen" --extra-packages "$extra" \
  --output-text-symbols "$out/R.txt" \
  --auto-add-overlay \
  "${overlays[@]}"

# library R classes (only the symbols each library declares in its R.txt, with the app's ids)
java "$tools/GenR.java" "$out/R.txt" "$gen" "$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | cut -d'"' -f2):$extra" "${libs_r[@]}"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | cut -d'"' -f2)
PROPS
echo "aapt-res: ${#overlays[@]} overlay args, $(wc -l < "$out/R.txt") symbols, $(find "$gen" -name R.java | wc -l) R.java files"
