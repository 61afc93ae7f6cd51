#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): unpacks the AARs that Maven copied, mends
# what Debian's aapt (v1) can't read in their resources, links the app's res with theirs into R classes and a
# resource apk, and tells Robolectric where the manifest and that apk are.
# Usage: aapt-link.sh <basedir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1; out=$2; fw=$3
pkg=com.app.smartswitchmobile.transfermydata

# 1. unpack each AAR once (main ones into classes, Robolectric's into test-classes)
aars="$out/aar"; mkdir -p "$aars" "$out/classes" "$out/test-classes"
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
for scope in main test; do
  dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
  for a in "$out"/aar-files/$scope/*.aar; do
    [ -e "$a" ] || continue
    d=$aars/$(basename "$a" .aar)
    if [ ! -f "$d.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unz "$a" "$d"
      # the fixes aapt v1 needs
      if [ -d "$d/res" ]; then
        find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
          -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
          -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
        macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" || true)
        if [ -n "$macros" ]; then
          while IFS= read -r m; do
            n=$(sed -E 's#<macro name="([^"]+)">.*#\1#' <<<"$m"); v=$(sed -E 's#.*">([^<]*)</macro>#\1#' <<<"$m")
            { grep -rl "@macro/$n\b" "$d/res" || true; } | xargs -r sed -i "s#@macro/$n\b#$v#g"
          done <<<"$macros"
          find "$d/res" -name '*.xml' -exec sed -i -E 's#<macro name="[^"]+">[^<]*</macro>##g' {} +
        fi
        if [ -s "$d/R.txt" ]; then
          mkdir -p "$d/res/values"
          { echo '<resources>'; awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' "$d/R.txt"; echo '</resources>'; } > "$d/res/values/zz_rtxt_ids.xml"
        fi
      fi
      [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$dest"
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unz "$j" "$dest"; done
      rm -f "$dest/META-INF/MANIFEST.MF"; touch "$d.done"
    fi
  done
done

# 2. aapt: the app's res first, then each main AAR's res
args=(); extra_pkgs=()
for d in $(ls -d "$aars"/*/ 2>/dev/null | sort); do
  [ -f "$out/aar-files/main/$(basename "$d").aar" ] || continue
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    [ -d "$d/res" ] && args+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    extra_pkgs+=("$p")
  fi
done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${extra_pkgs[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
# core reads ColorStateListItem_android_lStar, whose attr aapt v1 can't hold: alias it
find "$out/generated-sources/r" -name R.java -exec sed -i -E \
  's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar[[:space:]]*=[[:space:]]*([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#' {} +

# 3. where Robolectric finds the manifest and the resources
cfg=$out/test-classes/com/android/tools; mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
P
