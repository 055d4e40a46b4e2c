#!/usr/bin/env bash
# Runs at generate-sources (exec-maven-plugin). Arguments: the src/main/java files kept out of the
# build (the pom's build.excluded). Input: target/aar/{main,test}/*.aar (copied by
# maven-dependency-plugin). Output:
#   target/java-src                      <- src/main/java less the excluded files (the source root)
#   target/classes, target/test-classes  <- every AAR's classes.jar (+ libs/*.jar), merged: the
#                                           output dirs are on javac's/kotlinc's/surefire's class path
#   target/generated-sources/aapt        <- R.java for the app package and every library package
#   target/resources.ap_                 <- compiled resources (app + libraries) for Robolectric
#   target/test-classes/com/android/tools/test_config.properties  <- tells Robolectric where they are
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

rm -rf $T/java-src && mkdir -p $T/java-src && cp -r src/main/java/. $T/java-src/
for f in $*; do
  [ -e "src/main/java/$f" ] || { echo "excluded file not found: $f" >&2; exit 1; }
  rm -rf "$T/java-src/$f"
done

res_args=() packages=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aar/$scope/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ ! -f "$jar" ] || unzip -qo "$jar" -d "$out"
    done
    # libraries that declare resources get an R class (ids shared with the app, as in a real build)
    if [ $scope = main ] && [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        # AARs are built by aapt2 against a new SDK; aapt (v1) with the API 29 framework wants
        # <item type="id"> instead of <id>, and does not know android:lStar (API 31)
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
      fi
    fi
  done
done

mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J $T/generated-sources/aapt --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
