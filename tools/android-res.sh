#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and runs aapt once:
# R.java for the app, com.ralladex.medialib and every library with resources, plus resources.ap_.
set -euo pipefail
BASE="$1"
T="$BASE/target"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/android/r" "$T/generated-sources/r"
for scope in main test; do
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  for aar in "$T/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out="$T/aar/$scope/$name"
    if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
      rm -rf "$out"; mkdir -p "$out"
      unzip -qo "$aar" -d "$out"
      [ -f "$out/classes.jar" ] && unzip -qo "$out/classes.jar" -d "$dest" -x 'META-INF/*'
      for j in "$out"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*'; done
      touch "$out"
    fi
  done
done
args=(package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml"
      -I /usr/share/android-framework-res/framework-res.apk)
for d in "$BASE/src/main/res" "$BASE"/src/main/res-*; do [ -d "$d" ] && args+=(-S "$d"); done
pkgs="com.ralladex.medialib"
for out in $(ls -d "$T"/aar/main/* | sort); do
  [ -d "$out/res" ] && args+=(-S "$out/res")
  if [ -s "$out/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    case ":$pkgs:" in *":$p:"*) ;; *) pkgs="$pkgs:$p";; esac
  fi
done
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")  # fonts the code loads with createFromAsset
args+=(-J "$T/android/r" --extra-packages "$pkgs" -F "$T/android/resources.ap_")
echo "aapt ${args[*]}" > "$T/android/aapt-command.txt"
aapt "${args[@]}"
cd "$T/android/r"
find . -name R.java | while read -r f; do
  mkdir -p "$T/generated-sources/r/$(dirname "$f")"
  cmp -s "$f" "$T/generated-sources/r/$f" || cp "$f" "$T/generated-sources/r/$f"
done
