#!/bin/bash
# Unpacks the library AARs (classes into target/classes) and links the app's and the libraries'
# resources with aapt into target/resources.ap_, generating the libraries' R classes. The app's
# own R.java in src/main/java is kept; aapt's copy of it is dropped.
set -e
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
RES=() PKGS=()
for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -qo -DD "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo -DD "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    if [ -d "$d/res" ]; then
        # aapt1 reads neither <id> tags nor formats given to android: attributes,
        find "$d/res" -path "*/values*/*.xml" -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        # Nor ids that an overlay's layout uses before the line that adds them: declare them all.
        mkdir -p "$d/res/values"
        { echo '<resources>'; grep -rhoE '@\+id/\w+' "$d/res" | sort -u | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|'; echo '</resources>'; } > "$d/res/values/layout-ids.xml"
        RES+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
rm $T/generated-sources/r/in/lanrinor/AyurvedicRamdevNuskhe/R.java
