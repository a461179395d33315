#!/usr/bin/env bash
# Android side of the build, run by Maven in generate-sources:
# the sources less build/left-out.txt, each AAR's classes, the resources and R.
# Arguments: "true" to compile every file, the left-out list included; the build directory.
set -euo pipefail
cd "$(dirname "$0")/.."
all=${1:-false}
t=${2:-target}
fw=/usr/share/android-framework-res/framework-res.apk

# Sources: src/main/java and stubs/, less the left-out list.
rm -rf $t/build-src $t/r $t/res-flat $t/aar
mkdir -p $t/build-src $t/r $t/res-flat $t/aar $t/classes $t/test-aar-classes
cp -r src/main/java/. $t/build-src/
[ -d stubs ] && cp -r stubs/. $t/build-src/
rm -f $t/build-src/com/melbetia/dorratra/R.java
if [ "$all" != true ]; then
  grep -v '^\s*\(#\|$\)' build/left-out.txt | while read -r f; do rm -rf "$t/build-src/$f"; done
fi

# AARs: classes to the class path, leaving out the classes the project defines.
own=$(cd $t/build-src && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||; s|\.[a-z]*$||')
res=() pkgs=()
for aar in $t/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$t/aar/$n
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $t/res-flat/$n.zip
    res+=(-R $t/res-flat/$n.zip)
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for c in $own; do rm -f "$t/classes/$c.class" "$t/classes/$c"\$*.class; done
for aar in $t/test-aars/*.aar; do
  [ -f "$t/aars/$(basename "$aar")" ] && continue
  d=$t/aar/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/test-aar-classes -x 'META-INF/*'
done

# Resources: the libraries' and the app's, linked into one APK with R for each package.
aapt2 compile --dir src/main/res -o $t/res-flat/app.zip
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $t/app.apk -I $fw --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${res[@]}" -R $t/res-flat/app.zip "${assets[@]}" --stable-ids src/main/stable-ids.txt \
  --java $t/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
