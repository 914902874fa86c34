#!/usr/bin/env bash
# The Android part of the build, run by Maven (exec-maven-plugin, phase generate-sources) right after
# maven-dependency-plugin has listed every AAR dependency in target/aar/aars.txt
# ("group:artifact:aar:version:scope:/path/in/local/repo.aar").
#
#  A. AARs -> classes. Unpacks each AAR to target/aar/unpacked/<group.artifact-version>/ and copies
#     its classes.jar and libs/*.jar into target/classes (test-scope AARs: target/test-classes), so
#     kotlinc, javac and surefire all see them with no class path set-up. Done again only when the
#     list of AARs changes (then target/classes and target/test-classes are emptied first, so no class
#     of a replaced version stays behind; kotlinc and javac then rebuild them).
#  B. Resources. Runs Debian's aapt (v1) over src/main/res and every main AAR's res/, linked against
#     the framework-res.apk given, and writes
#       target/resources.ap_                     the linked resources Robolectric loads
#                                                (src/test/resources/com/android/tools/test_config.properties)
#       target/generated-sources/r/<app>/R.java  every resource id, for the app package
#       target/generated-sources/r/<aar>/R.java  for each AAR package: the symbols of its R.txt
#     Done again when A ran or the manifest, res/ or assets/ changed.
#
#  C. The app's R again under each extra package given (same ids): packages that the code reads R
#     from besides the app's own (the app id's package, and a stand-in library's in stubs/).
#  D. target/merged/AndroidManifest.xml: the manifest as the app is installed, with the application id
#     as its package and relative class names made whole, as the Android Gradle plugin merges it. aapt
#     links it (so the resource table's package is the application id) and writes R into the manifest's
#     own package; Robolectric reads it.
#
# Usage: android-build.sh <project basedir> <target dir> <framework-res.apk> <application id> [extra R packages...]
set -euo pipefail
basedir=$1
target=$2
framework=$3
application_id=$4
extra_r_packages=("${@:5}")
manifest=$basedir/src/main/AndroidManifest.xml
work=$target/aar
list=$work/aars.txt
unpacked=$work/unpacked
gen=$target/generated-sources/r
apk=$target/resources.ap_
log=$work/aapt.log
marker=$target/classes/META-INF/aar-classes.list   # the AAR list whose classes target/classes holds

command -v aapt >/dev/null || { echo "android-build: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-build: $framework not found: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f "$list" ] || { echo "android-build: $list not found (maven-dependency-plugin list runs first)" >&2; exit 1; }

# "<scope> <group.artifact-version> <path>" for each AAR
aars() {
  sed -n 's/ -- module.*$//; s/^ *//p' "$list" | awk -F: '$3 == "aar" { print $(NF-1), $1 "." $2 "-" $(NF-2), $NF }'
}

# AAPT2 accepts some forms of values that aapt v1 rejects; rewrite them in the unpacked copies:
#   <id name="x"/>                           -> <item type="id" name="x"/>
#   <attr name="android:x" format="..."/>    -> <attr name="android:x"/> (in declare-styleable)
aapt1_fixups() {
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
}

# ---- A. AARs -> classes -------------------------------------------------------------------------
classes_done=false
if ! cmp -s "$list" "$marker" || [ "$0" -nt "$marker" ]; then
  rm -rf "$unpacked" "$target/classes" "$target/test-classes"
  mkdir -p "$unpacked" "$target/classes" "$target/test-classes"
  while read -r scope name path; do
    dir=$unpacked/$name
    mkdir -p "$dir"
    unzip -qo "$path" -d "$dir" 'AndroidManifest.xml' 'R.txt' 'classes.jar' 'libs/*' 'res/*' 'assets/*' 2>/dev/null || true
    [ -d "$dir/res" ] && aapt1_fixups "$dir/res"
    dest=$target/classes
    [ "$scope" = test ] && dest=$target/test-classes && touch "$dir/.test"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
  done < <(aars)
  # module-info and multi-release parts are of no use here and would confuse javac
  rm -rf "$target"/{classes,test-classes}/{module-info.class,META-INF/versions,META-INF/MANIFEST.MF}
  cp "$list" "$marker"
  classes_done=true
fi

# ---- B. resources -------------------------------------------------------------------------------
if ! $classes_done && [ -f "$apk" ] && [ -d "$gen" ] &&
   [ -z "$(find "$manifest" "$basedir/src/main/res" "$basedir/src/main/assets" -newer "$apk" -print -quit 2>/dev/null)" ]; then
  echo "android-build: classes of the AARs and resources are up to date"
  exit 0
fi

# The app's res/ first: on a clash it wins over the libraries'.
res_dirs=()
[ -d "$basedir/src/main/res" ] && res_dirs+=("$basedir/src/main/res")
for dir in "$unpacked"/*/; do
  [ -d "$dir/res" ] && [ ! -f "$dir/.test" ] && res_dirs+=("${dir%/}/res")
done

# aapt v1 wants an id to exist before "@id/x" names it (AAPT2 does not): declare every id that any
# layout, menu, xml or values file names, in one extra values file.
ids=$work/ids/res
mkdir -p "$ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  find "${res_dirs[@]}" -name '*.xml' -print0 | xargs -0 -r grep -hoE '@\+?id/[A-Za-z0-9_]+' |
    sed -E 's#@\+?id/##' | sort -u | sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/values/ids.xml"
res_dirs+=("$ids")

res_args=()
for d in "${res_dirs[@]}"; do res_args+=(-S "$d"); done
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args+=(-A "$basedir/src/main/assets")

# ---- D. the merged manifest (aapt links it) -----------------------------------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
merged=$target/merged/AndroidManifest.xml
mkdir -p "$target/merged"
sed -e "s/package=\"$app_pkg\"/package=\"$application_id\"/" -e "s/android:name=\"\./android:name=\"$app_pkg./g" "$manifest" > "$merged"

rm -rf "$gen" && mkdir -p "$gen"
# R.java of the app package (all resources) and R.txt (the same table as text). aapt's output goes to
# a log that is shown only on failure (it warns about many library PNGs).
if ! aapt package -f -m \
    --auto-add-overlay \
    --no-version-vectors \
    -M "$merged" \
    --custom-package "$app_pkg" \
    -I "$framework" \
    "${res_args[@]}" \
    "${asset_args[@]}" \
    -J "$gen" \
    --output-text-symbols "$work" \
    -F "$apk" >"$log" 2>&1; then
  cat "$log" >&2
  echo "android-build: aapt failed (above)" >&2
  exit 1
fi

# The R class of each AAR package, made as AGP makes it: only the symbols listed in the AAR's R.txt
# (AARs of one package: the union), with the app's final values, styleable arrays and indexes
# included. AARs with an empty R.txt get none. Symbols that nothing linked (names an AAR took from an
# older version of a dependency) are left out and counted in the log.
declare -A rtxt=()
for dir in "$unpacked"/*/; do
  [ -s "$dir/R.txt" ] && [ ! -f "$dir/.test" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  rtxt[$pkg]+="${dir}R.txt"$'\n'
done
for pkg in "${!rtxt[@]}"; do
  mapfile -t files <<<"${rtxt[$pkg]%$'\n'}"
  out=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v logfile="$log" '
    FNR == NR { k = $2 " " $3; t[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3
      if (k in seen) next; seen[k] = 1
      if (!(k in t)) { missing++; next }
      body[$2] = body[$2] "    public static final " t[k] " " $3 " = " val[k] ";\n" }
    END { if (missing) printf "R of %s: %d symbols of the AAR R.txt are not linked, left out\n", pkg, missing >> logfile
          print "package " pkg ";"; print "public final class R {"
          for (c in body) { print "  public static final class " c " {"; printf "%s", body[c]; print "  }" }
          print "}" }' "$work/R.txt" "${files[@]}" > "$out"
done

# ---- C. the app's R under the extra packages ------------------------------------------------------
for pkg in "${extra_r_packages[@]}"; do
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package $app_pkg;/package $pkg;/" "$gen/${app_pkg//.//}/R.java" > "$gen/${pkg//.//}/R.java"
done

echo "android-build: linked $(( ${#res_dirs[@]} - 1 )) res dirs -> $apk; R classes for the app and ${#rtxt[@]} AAR packages"
