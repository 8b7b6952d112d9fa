#!/usr/bin/env bash
# Run by Maven in generate-sources: opens the AARs that the build copied to target/aars (and the
# tests' own to target/test-aars), puts their classes in target/classes (target/test-classes), and
# has aapt make the R classes and target/resources.ap_ from src/main/res and the AARs' resources.
set -euo pipefail
cd "$(dirname "$0")"
aars=target/aar
rm -rf "$aars" target/generated-sources/r
mkdir -p "$aars" target/generated-sources/r
unpack() { # folder of AARs, folder for their classes
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$aars/$name"
        if [ -f "$aars/$name/classes.jar" ]; then
            unzip -q -o "$aars/$name/classes.jar" -d "$2"
        fi
    done
}
unpack target/aars target/classes
unpack target/test-aars target/test-classes
aapt package -f -m --auto-add-overlay \
    -J target/generated-sources/r \
    -M src/main/AndroidManifest.xml \
    --custom-package red.yml.textreader \
    -S src/main/res -S "$aars/appcompat/res" -S "$aars/appcompat-resources/res" -S "$aars/core/res" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages com.renvonix.sdk:androidx.appcompat:androidx.appcompat.resources:androidx.core \
    -F target/resources.ap_
