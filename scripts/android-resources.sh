#!/usr/bin/env bash
# Android resources without the Android SDK. Run by Maven (exec-maven-plugin, generate-sources),
# after dependency:copy-dependencies has copied every AAR to target/aars/<groupId>.<artifactId>.aar.
# Needs only a JDK (jar) and Debian's packages aapt + android-framework-res.
#   1. explodes each AAR into target/aar/<groupId>.<artifactId>/ and extracts its classes.jar and libs/*.jar
#      into target/classes (on the compile and the test class path);
#   2. merges the AARs' assets/ and src/main/assets into target/merged-assets;
#   3. compiles src/main/res + every AAR's res/ with aapt (aapt1) into target/resources.ap_, and
#      writes R.java for the app and for every library package to target/generated-sources/aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 1. AARs. dotsindicator's POM imports a Compose BOM that is not served, so Maven can't take it as a
#    dependency: its AAR alone is fetched into the local repository ($1), without its transitive Compose.
dots=$1/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar
[ -f "$dots" ] || mvn -q -Dmaven.repo.local="$1" org.apache.maven.plugins:maven-dependency-plugin:2.8:get \
  -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -Dtransitive=false
cp "$dots" "$T/aars/com.tbuonomo.dotsindicator.aar"
rm -rf "$T/aar" && mkdir -p "$T/aar" "$T/classes"
for aar in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$T/classes" && jar xf "$j"); fi
  done
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"

# aapt1 predates some resource syntax of newer AARs; rewrite it in the exploded copies:
#   <id name="x"/>                        -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/> -> <attr name="android:x"/>   (re-declared framework attr)
#   <attr name="android:lStar"/>          -> <attr format="float" name="android_lStar"/>
#     android:lStar is API 31, unknown to the API 29 framework-res.apk; androidx.core >= 1.7 uses it
#     in styleable ColorStateListItem. The local attr keeps R.styleable.ColorStateListItem_android_lStar.
find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
  -e 's#<attr name="android:lStar" */>#<attr format="float" name="android_lStar"/>#'

# aapt1 rejects @id/x used before the @+id/x that creates it (aapt2 accepts it): declare every
# @+id/ of the app and of the AARs up front.
mkdir -p "$T/generated-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aar/*/res 2>/dev/null | sort -u \
    | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/generated-res/values/ids.xml"

res_args=() packages=()
for d in "$T"/aar/*/; do
  # an AAR whose R.txt is not empty needs an R class in its own package (its classes refer to it)
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
done

# 2. assets: the AARs' (e.g. pdfbox-android's fonts), then the app's own on top
rm -rf "$T/merged-assets" && mkdir -p "$T/merged-assets"
for a in "$T"/aar/*/assets src/main/assets; do
  if [ -d "$a" ]; then cp -r "$a/." "$T/merged-assets/"; fi
done

# 3. one aapt call: the app's res first (it wins), then the generated ids, then every AAR
rm -rf "$T/generated-sources/aapt" && mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res -S "$T/generated-res" "${res_args[@]}" \
  -A "$T/merged-assets" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/aapt" \
  -F "$T/resources.ap_"
