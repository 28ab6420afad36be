#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project root.
# Arguments: the source folders whose R.java files give the fixed ids.
# In : target/android/aars-main.txt, aars-all.txt  (dependency:build-classpath, includeTypes=aar)
#      /usr/bin/aapt2 (Debian package aapt, 2.19-debian; amd64 and arm64 builds)
#      /usr/share/android-framework-res/framework-res.apk (package android-framework-res, API 29)
# Out: AAR classes        -> target/classes (compile/runtime AARs), target/test-classes (test-only AARs)
#      library R classes  -> target/generated-sources/r  (none for a package with a checked-in R.java)
#      compiled resources -> target/android/resources.ap_ (Robolectric binary resources)
set -euo pipefail

T=target
A=$T/android
GEN=$T/generated-sources/r
MANIFEST=src/main/AndroidManifest.xml
AAPT2=${AAPT2:-/usr/bin/aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if [ ! -x "$AAPT2" ] || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prepare: needs $AAPT2 and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

rm -rf "$A/aar" "$A/flat" "$A/public" "$GEN" "$A/resources.ap_"
mkdir -p "$A/aar" "$A/flat" "$GEN" "$T/classes" "$T/test-classes"

# kotlinc loads the parcelize compiler plugin from here (relocated for the non-embeddable compiler)
if [ ! -f "$T/parcelize/parcelize-plugin.jar" ]; then
  mvn -B -q -f scripts/parcelize/pom.xml package -Dout.dir="$PWD/$T/parcelize"
fi

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }  # the file has no final newline

# unpack one AAR into $dir = target/android/aar/<name>, its classes.jar and libs/*.jar into $2
unpack() {
  local aar=$1 classes=$2
  dir=$A/aar/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null
    fi
  done
}

LIB_RES=()   # Maven order: direct dependencies first, then transitive ones
PKGS=()      # package of each AAR (from its AndroidManifest.xml)
DIRS=()      # folder of each unpacked AAR
while read -r aar; do
  unpack "$aar" "$T/classes"
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  DIRS+=("$dir")
  if [ -d "$dir/res" ]; then LIB_RES+=("$dir/res"); fi
done < <(split "$A/aars-main.txt")

# test-scope AARs (androidx.test:monitor, which Robolectric brings): classes only, for tests only
while read -r aar; do
  if ! grep -qF "$aar" "$A/aars-main.txt"; then unpack "$aar" "$T/test-classes"; fi
done < <(split "$A/aars-all.txt")

# Fixed ids from the checked-in R.java files: target/android/pinned-ids.txt ("type field 0xid").
# R field names have "_" where a value resource name has ".": map back through src/main/res.
mkdir -p "$A/public/values"
grep -rhoE 'name="[^"]*\.[^"]*"' src/main/res --include='*.xml' 2>/dev/null \
  | sed -E 's/name="(.*)"/\1/' | sort -u > "$A/public/dotted-names.txt" || true
find "$@" -name R.java -print0 | xargs -0 -r awk '
  /static final class [A-Za-z_]+/ { match($0, /class [A-Za-z_]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
  type != "styleable" && /static final int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
    match($0, /int [A-Za-z0-9_]+/); name = substr($0, RSTART + 4, RLENGTH - 4)
    match($0, /= *(0x[0-9a-fA-F]+|[0-9]+)/); v = substr($0, RSTART, RLENGTH); sub(/= */, "", v)
    if (v ~ /^0x/) print type, name, tolower(v); else printf "%s %s 0x%08x\n", type, name, v
  }' | sort -u > "$A/pinned-ids.txt"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# - attr: --stable-ids. Debian's aapt2 2.19 moves every attr not declared <public> into a type
#   "^attr-private" (0x7f04...) as soon as one attr is <public>; stable ids keep all attrs in 0x7f03.
# - every other type: <public> in a generated public.xml (also declares the ids; an entry without
#   a resource fails the link with "no definition for declared symbol").
awk -v dotted="$A/public/dotted-names.txt" -v pkg="$APP_PKG" -v ids="$A/stable-ids.txt" '
    BEGIN { while ((getline d < dotted) > 0) { u = d; gsub(/\./, "_", u); real[u] = d }
            print "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            print "<!-- generated from src/main/java/**/R.java by scripts/android-prepare.sh -->"
            print "<resources>"; printf "" > ids }
    { n = ($2 in real) ? real[$2] : $2
      if ($1 == "attr") printf "%s:attr/%s = %s\n", pkg, n, $3 > ids
      else printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", $1, n, $3 }
    END { print "</resources>" }' "$A/pinned-ids.txt" > "$A/public/values/public.xml"

# compile each res folder (the AARs' in parallel) ...
"$AAPT2" compile --dir src/main/res -o "$A/flat/app.zip"
"$AAPT2" compile --dir "$A/public" -o "$A/flat/public.zip"
OVERLAYS=()
PIDS=()
for ((i=${#LIB_RES[@]}-1; i>=0; i--)); do
  flat=$A/flat/$(basename "$(dirname "${LIB_RES[$i]}")").zip
  "$AAPT2" compile --dir "${LIB_RES[$i]}" -o "$flat" &
  PIDS+=($!)
  OVERLAYS+=(-R "$flat")
done
for pid in "${PIDS[@]}"; do wait "$pid"; done   # fails the script if one compile failed

# ... and link: with -R the last one wins, so libraries go deepest first and the app's res last.
# Ids pinned by public.xml / --stable-ids are kept; the rest are given around them.
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
"$AAPT2" link -o "$A/resources.ap_" \
  -I "$FRAMEWORK_RES" \
  --manifest "$MANIFEST" \
  "${OVERLAYS[@]}" -R "$A/flat/app.zip" -R "$A/flat/public.zip" --auto-add-overlay \
  --stable-ids "$A/stable-ids.txt" \
  "${ASSETS[@]}" \
  --output-text-symbols "$A/R.txt" \
  --java "$GEN" --extra-packages com.sollefen.login

# Every fixed id of the checked-in R.java files must be in the linked table at exactly its value
# (a stable id whose resource is missing is silently unused by aapt2).
awk 'NR == FNR { if ($1 == "int") have[$2 " " $3] = $4; next }
     !(($1 " " $2) in have) { print "missing:", $1 "/" $2, $3; bad++; next }
     have[$1 " " $2] != $3 { print "moved:", $1 "/" $2, $3, "->", have[$1 " " $2]; bad++ }
     END { exit bad > 0 }' "$A/R.txt" "$A/pinned-ids.txt" > "$A/pinned-ids-check.txt" || {
  echo "android-prepare: fixed ids of R.java not kept ($(wc -l < "$A/pinned-ids-check.txt")):" >&2
  head -50 "$A/pinned-ids-check.txt" >&2
  exit 1
}
echo "android-prepare: $(wc -l < "$A/pinned-ids.txt") fixed ids of R.java kept"

# One R class per library package, holding what its AAR's R.txt lists (as AGP does), with the
# final ids. (aapt2 --java/--extra-packages would write every symbol into every R: ~300k fields.)
# The project's own R classes are checked in: none is generated for them, but for the app package
# and com.sollefen.login, whose R the code reads and the tree lacks (aapt2 --java above).
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  syms=()
  for i in "${!PKGS[@]}"; do
    if [ "${PKGS[$i]}" = "$pkg" ] && [ -f "${DIRS[$i]}/R.txt" ]; then syms+=("${DIRS[$i]}/R.txt"); fi
  done
  [ ${#syms[@]} -gt 0 ] || continue
  out=$GEN/${pkg//.//}/R.java
  if [ -f "src/main/java/${pkg//.//}/R.java" ]; then continue; fi
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f scripts/r-from-symbols.awk "$A/R.txt" "${syms[@]}" > "$out"
done

# Symbols an AAR lists that the linked table lacks (its dependencies resolved at other versions
# than it was built with): a library that uses one fails with NoSuchFieldError.
awk 'NR == FNR { f[$2 " " $3]; next } NF >= 3 && !(($2 " " $3) in f) { print FILENAME ": " $2 "/" $3 }' \
  "$A/R.txt" "$A"/aar/*/R.txt > "$A/missing-symbols.txt" || true
if [ -s "$A/missing-symbols.txt" ]; then
  echo "android-prepare: $(wc -l < "$A/missing-symbols.txt") symbols of AAR R.txt files are not linked (version skew): $A/missing-symbols.txt"
fi
