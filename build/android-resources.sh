#!/usr/bin/env bash
# Resource step of the Maven build (phase generate-sources):
# unpacks each AAR (classes onto target/classes, res for aapt), links the resources with Debian's aapt,
# writes com.holii.chat.R, the R of every library package, and Robolectric's test_config.properties.
# Arguments: basedir target framework-dir aar-classpath-file app-package
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3; AARLIST=$4; PKG=$5
# Packages of stand-ins in stubs/ whose code reads their own R (their resources live in stubs/src/main/res).
EXTRA_R_PACKAGES="io.rong.imkit io.rong.imlib"

rm -rf "$TARGET/build-src"
mkdir -p "$TARGET/aar" "$TARGET/aar-classes" "$TARGET/generated-sources/r" "$TARGET/test-classes/com/android/tools"

RES_ARGS=(-S "$BASE/src/main/res")
[ -d "$BASE/stubs/src/main/res" ] && RES_ARGS+=(-S "$BASE/stubs/src/main/res")
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS+=(-A "$BASE/src/main/assets")
LIB_PACKAGES=()
n=0
IFS=":" read -r -a AARS < "$AARLIST" || true
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  n=$((n + 1))
  name=$(basename "$aar" .aar)
  dir="$TARGET/aar/$(printf '%03d' $n)-$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' '*.kotlin_module' -d "$TARGET/aar-classes" 2>/dev/null || true
      mkdir -p "$TARGET/aar-classes/META-INF"
      i=0
      while read -r km; do
        i=$((i + 1)); unzip -p "$jar" "$km" > "$TARGET/aar-classes/META-INF/$(printf '%03d' $n)-${name}_$i.kotlin_module"
      done < <(unzip -Z1 "$jar" 2>/dev/null | grep '\.kotlin_module$' || true)
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 cannot read some aapt2-era XML: rewrite the AAR copies only.
      find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
        s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
        s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;'
      # inline every @macro/name with its value, then drop the <macro> elements
      perl -e '
        use File::Find; my (%m, @f);
        find(sub { push @f, $File::Find::name if /\.xml$/ }, $ARGV[0]);
        for my $f (@f) { local $/; open my $h, "<", $f; my $t = <$h>; close $h;
          while ($t =~ /<macro name="([^"]*)">([^<]*)<\/macro>/g) { $m{$1} = $2 } }
        exit 0 unless %m;
        for my $f (@f) { local $/; open my $h, "<", $f; my $t = <$h>; close $h; my $o = $t;
          $t =~ s/\@macro\/([A-Za-z0-9_]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;
          $t =~ s/\s*<macro name="[^"]*">[^<]*<\/macro>//g;
          if ($t ne $o) { open $h, ">", $f; print $h $t; close $h } }' "$dir/res"
      find "$dir/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    fi
    touch "$dir/.done"
  fi
  case "$aar" in */com/android/support/*) continue ;; esac   # Support Library: classes only
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  [ -d "$dir/assets" ] && ASSET_ARGS+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | sed -E 's/package="([^"]+)"/\1/')
    [ -n "$p" ] && [ "$p" != "$PKG" ] && LIB_PACKAGES+=("$p:$dir/R.txt")
  fi
done

# target/classes = the AARs' classes and nothing else, so no class of an earlier build outlives its source
rm -rf "$TARGET/classes"; cp -r "$TARGET/aar-classes" "$TARGET/classes"

rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/r" --custom-package "$PKG" -F "$TARGET/resources.ap_"

RJAVA="$TARGET/generated-sources/r/${PKG//.//}/R.java"
perl -pi -e 's/public static final class/public static class/' "$RJAVA"
TYPES=$(grep -oE 'public static class [a-z_]+' "$RJAVA" | awk '{print $4}')
write_r() { # package, list of types
  local p=$1; shift
  local out="$TARGET/generated-sources/r/${p//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  { echo "package $p;"; echo "public final class R {"
    for t in "$@"; do echo "  public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$out"
}
for p in $(printf '%s\n' "${LIB_PACKAGES[@]%%:*}" $EXTRA_R_PACKAGES | sort -u); do write_r "$p" $TYPES; done

# test classes are compiled afresh too
rm -rf "$TARGET/test-classes"; mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_custom_package=$PKG
android_resource_apk=$TARGET/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
PROPS
