#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of every AAR on the class path and links
# the libraries', the stand-ins' and the app's resources into target/res.apk with R classes.
set -euo pipefail
base="$1"; t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/aapt" "$t/assets" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/aapt" "$t/assets" "$t/classes" "$t/generated-sources/r"
pkgs=com.kwad.sdk:com.viterbi.common:com.example.videoedit
res=()
for f in "$t"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$t/aar/$n"
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi; done
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$t/assets/"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --legacy --dir "$d/res" -o "$t/aapt/$n.zip"
    res+=(-R "$t/aapt/$n.zip")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
rm -rf "$t/classes/META-INF/MANIFEST.MF"
aapt2 compile --dir "$base/stubs/res" -o "$t/aapt/stubs.zip"
aapt2 compile --dir "$base/src/main/res" -o "$t/aapt/app.zip"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$t/assets/"; fi
aapt2 link -o "$t/res.apk" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --java "$t/generated-sources/r" --extra-packages "$pkgs" \
  -A "$t/assets" "${res[@]}" -R "$t/aapt/stubs.zip" -R "$t/aapt/app.zip"
