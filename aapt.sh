#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied into target/aar/{main,test}, puts their classes on the class
# paths, and has aapt make R.java for the app and for every library package, plus the resource
# table (target/resources.ap_) that Robolectric reads.
set -euo pipefail
framework_res=$1
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res_args=(-S src/main/res)
packages=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$t/aar/x/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d $out
    done
    [ $scope = test ] && continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages+=("$pkg")
    # The old support library's attributes clash with AndroidX's: its classes are enough.
    case $name in com.android.support.*|android.arch.*) continue ;; esac
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
