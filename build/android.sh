#!/usr/bin/env bash
# Puts the AARs that Maven fetched on the class path (their classes.jar unpacked into
# target/classes, test-only ones into target/test-classes) and links the app's resources
# with theirs through aapt, which writes R for every package that reads one.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/aapt
res_args=()
packages=(com.torvanex.zzjeq com.torvanex.library_base com.torvanex.library_network com.torvanex.library_common
  com.torvanex.library_im com.torvanex.module_pack com.torvanex.module_house com.torvanex.module_localp
  com.torvanex.module_carpool androidx.camera.view com.just.agentweb com.luck.picture.lib butterknife org.litepal)
for scope in main test; do
  for aar in $t/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    if [ "$scope" = test ] && [ -e "$t/aars/main/$name.aar" ]; then continue; fi
    if [ ! -e "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    dest=$t/classes; [ "$scope" = test ] && dest=$t/test-classes
    [ -e "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"; done
    if [ "$scope" = main ]; then
      [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done
mkdir -p src/main/assets
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.torvanex.zzjeq$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/aapt \
  --output-text-symbols $t --extra-packages "$extra" -F $t/resources.ap_
# ButterKnife's R2 is a copy of the app's R
sed 's/\bclass R\b/class R2/; s/\bR\.java\b/R2.java/' $t/generated-sources/aapt/com/torvanex/zzjeq/R.java \
  > $t/generated-sources/aapt/com/torvanex/zzjeq/R2.java
