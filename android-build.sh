#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin at generate-sources). Maven puts no
# AAR on a class path and has no Android tools, so this unpacks the AARs that copy-dependencies left
# in target/aar (main/ for compile scope, all/ for every scope), puts their classes beside the
# project's (target/classes, or target/test-classes for test-scope ones), and has Debian's aapt make
# R for the app and every AAR package, and the resource apk that Robolectric reads.
set -euo pipefail
t=target
gen=$t/generated-sources/r
rm -rf "$t/aar/x" "$gen"
mkdir -p "$t/aar/x" "$gen" "$t/classes" "$t/test-classes"
res=()
pkgs=()
for aar in "$t"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/x/$name
    unzip -qo "$aar" -d "$dir"
    out=$t/test-classes
    if [ -e "$t/aar/main/$name.aar" ]; then
        out=$t/classes
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$gen" -F "$t/resources.ap_"
