#!/bin/bash
# Lay out the sources the compilers see (hard-linked copies, so it is cheap even for thousands of files):
#   OUT_MAIN  = src/main/java minus the files listed in EXCLUDE_LIST (kept out of kotlinc, javac and kapt)
#   OUT_TWINS = the files of OUT_MAIN matching TWIN_PATTERNS, moved there: hand-written copies of classes that
#               Hilt/Dagger generate. kapt never sees them (else Hilt generates a 2nd copy -> "duplicate class");
#               kotlinc/javac do (the pom adds OUT_TWINS as a source root after kapt, and
#               drop-generated-twins.sh deletes the generated copies).
# List files (a file, or a folder of *.txt files): one glob per line relative to src/main/java ('**' allowed), '#' comments.
# usage: prepare-sources.sh SRC EXCLUDE_LIST TWIN_PATTERNS OUT_MAIN OUT_TWINS
set -euo pipefail
src=$1; exclude=$2; twins=$3; out=$4; outt=$5
rm -rf "$out" "$outt"; mkdir -p "$(dirname "$out")" "$outt"
cp -al "$src" "$out" 2>/dev/null || cp -a "$src" "$out"
shopt -s globstar nullglob
patterns() { [ -e "$1" ] || return 0; find "$1" -type f \( -name '*.txt' -o -path "$1" \) | sort | xargs -r sed -e 's/#.*//' -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' | grep -v '^$' || true; }
nx=0; nt=0
while IFS= read -r p; do
  for f in "$out"/$p; do rm -rf "$f"; nx=$((nx+1)); done
done < <(patterns "$exclude")
while IFS= read -r p; do
  for f in "$out"/$p; do
    [ -f "$f" ] || continue
    rel=${f#$out/}; mkdir -p "$outt/$(dirname "$rel")"; mv "$f" "$outt/$rel"; nt=$((nt+1))
  done
done < <(patterns "$twins")
echo "prepare-sources: $(find "$out" -type f \( -name '*.kt' -o -name '*.java' \) | wc -l) sources, $nx excluded ($exclude), $nt hand-written twins of generated classes"
