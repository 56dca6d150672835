#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unzips the AARs that copy-dependencies left in
# target/aar-files, merges their classes into target/aar-classes.jar, makes R with aapt over the
# app's and the AARs' resources, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/aar-merge && mkdir -p $T/aar $T/aar-merge $T/generated-sources/r
res=(-S src/main/res)
pkgs=com.a76cai.share
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d $T/aar/$n
  for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d $T/aar-merge -x 'META-INF/*' || [ $? = 11 ]; }
  done
  if [ -d $T/aar/$n/res ] && [ -n "$(ls -A $T/aar/$n/res)" ]; then
    res+=(-S $T/aar/$n/res)
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml | head -1)
  fi
done
(cd $T/aar-merge && jar cf ../aar-classes.jar .)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/resources.ap_
# the first commit holds com.prinovex.android.Manifest
rm -f $T/generated-sources/r/com/prinovex/android/Manifest.java
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.prinovex.android
P
