#!/bin/bash
# Unpacks the classes of the AARs that Maven copied (runtime ones into target/classes, test ones into
# target/test-classes), then compiles src/main/res with the AARs' resources into target/resources.ap_
# and generates R in package res, and the AARs' R classes, under target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
packages=()
res_args=()
unpack() {
    local aar=$1 classes=$2 dir=$target/aar-unpacked/$(basename "$1" .aar)
    rm -rf "$dir" && mkdir -p "$dir" "$classes"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$classes"
        rm -f "$classes/META-INF/MANIFEST.MF"
    fi
}
for aar in "$target"/aar/*.aar; do
    [ -e "$aar" ] || continue
    unpack "$aar" "$target/classes"
    dir=$target/aar-unpacked/$(basename "$aar" .aar)
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "$target"/aar-test/*.aar; do
    [ -e "$aar" ] || continue
    unpack "$aar" "$target/test-classes"
done
mkdir -p "$target/generated-sources/r"
extra=()
if [ ${#packages[@]} -gt 0 ]; then
    extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" -J "$target/generated-sources/r" \
    --custom-package res "${extra[@]}" -F "$target/resources.ap_"
