#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes into target/classes and links the app's
# and the AARs' resources with Debian's aapt2 into target/resources.ap_ and the R classes.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-x $T/res-zips $T/generated-sources/r
mkdir -p $T/aar-x $T/res-zips $T/classes $T/generated-sources/r
links=() assets=() pkgs=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/res-zips/$n.zip
    links+=(-R $T/res-zips/$n.zip)
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o $T/res-zips/app.zip
[ -d src/main/assets ] && assets=(-A src/main/assets "${assets[@]}")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  "${links[@]}" -R $T/res-zips/app.zip --auto-add-overlay "${assets[@]}" \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o $T/resources.ap_
