#!/bin/bash
# Makes R and the resource file with Debian's aapt, from src/main/res and the res of each AAR that
# Maven copied to target/aars. The AARs' classes go to target/classes, as Maven can't use an AAR.
set -e
cd "$(dirname "$0")"
gen=target/generated-sources/r
rm -rf target/aar $gen
mkdir -p $gen target/classes target/aar
res=""
pkgs=""
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename $aar .aar)
    unzip -qo $aar -d $dir
    if [ -f $dir/classes.jar ]; then unzip -qo $dir/classes.jar -d target/classes; fi
    if [ -d $dir/res ]; then res="$res -S $dir/res"; fi
    if [ -s $dir/R.txt ]; then pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J $gen -F target/resources.ap_ \
    --extra-packages ${pkgs#:}
