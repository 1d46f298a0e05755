#!/usr/bin/env bash
# Build step run by exec-maven-plugin at generate-sources: unzips the AARs that
# dependency:copy-dependencies put in target/aar, puts their classes on the class path
# (target/classes), and runs aapt over the app's resources and the AARs' resources, writing R
# for every package and target/resources.ap_ for Robolectric. Then writes
# com.valrenor.module.marriage.R2 (ButterKnife's constant copy of R) from that R.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
res=()
pkgs=(com.valrenor.module.marriage com.rk.module.common com.rk.module com.rk.module.map com.rk.module.share)
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # support-v4's classes.jar holds no classes: unzip exits non-zero on it
        [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' -d $T/classes || true
        for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' -d $T/classes || true; done
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    # AndroidX resources clash with the support library's: their R classes get the support ids
    case "$name" in androidx.*) continue ;; esac
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$extra"
# the first commit holds com.rk.module.Manifest itself
find $T/generated-sources/r -name Manifest.java -delete
r=$T/generated-sources/r/com/valrenor/module/marriage
sed -e 's/public final class R {/public final class R2 {/' $r/R.java > $r/R2.java
