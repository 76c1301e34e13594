#!/usr/bin/env bash
# The Android resource step, run by Maven in generate-sources: unpacks the AARs that the dependency
# plugin copied, puts their classes on the class path (target/classes, or target/test-classes for
# the test-only ones), rewrites the few aapt2-only forms in their res, runs Debian's aapt over the
# app's res and the libraries' res, writes the libraries' R classes (the app's R.java is kept as
# written, so no com.cyrovik.aldubasi.R is generated) and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/assets"

res_args=() packages=()
unpack() { # $1 aar, $2 folder for its classes
    local dir=$t/aar/$(basename "$1" .aar)
    unzip -q -o "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2"; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt2-only forms that aapt1 rejects
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
for aar in "$t"/aars/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$t/test-classes"; done

# aapt writes one full R, for the first library package; every other library package gets an R
# whose member classes extend it (field look-ups in library bytecode resolve through superclasses).
base=${packages[0]}
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" -J "$t/generated-sources/r" --custom-package "$base" \
    -F "$t/resources.apk"
base_r=$t/generated-sources/r/${base//.//}/R.java
sed -i -e 's/^public final class R /public class R /' -e 's/public static final class /public static class /' "$base_r"
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$base_r")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$base"); do
    mkdir -p "$t/generated-sources/r/${pkg//.//}"
    { echo "package $pkg;"; echo "public final class R {"
      for type in $types; do echo "    public static final class $type extends $base.R.$type {}"; done
      echo "}"; } > "$t/generated-sources/r/${pkg//.//}/R.java"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=com.cyrovik.aldubasi
PROPS
