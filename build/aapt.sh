#!/usr/bin/env bash
# Build step that Maven runs (exec-maven-plugin, generate-sources), after maven-dependency-plugin has listed the
# AAR files in target/aars-main.txt and target/aars-test.txt. Maven puts no AAR on a class path, so this unpacks
# each AAR, puts its classes into target/classes (AARs that only the tests use into target/test-classes), and has
# aapt make R for the app and every AAR package, and the resources file that Robolectric loads.
# Usage: build/aapt.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aars $t/classes $t/test-classes $t/generated-sources/r
res=()
pkgs=com.fenronex.ittisaq
main=$(cat $t/aars-main.txt)
for aar in $(tr ':' ' ' < $t/aars-test.txt); do
  dir=$t/aars/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  classes=$t/classes
  case ":$main:" in *":$aar:"*) ;; *) classes=$t/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $classes
  done
  [ $classes = $t/test-classes ] && continue
  if [ -d "$dir/res" ]; then
    # aapt (v1) knows no <id name="x"/>, which AAPT2 allows in values.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
  pkgs+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$pkgs" \
  -J $t/generated-sources/r -F $t/ittisaq.ap_
