#!/bin/bash
# Android's build steps that Maven has no plugin for here: compiles the app's resources with
# Debian's aapt against each library AAR (copied to target/aar by maven-dependency-plugin),
# writes R.java for the app and every library, the resource package and the config that
# Robolectric reads, unpacks the libraries' classes.jar into target/classes, and makes the
# certificate of the food site's stand-in (stubs/).
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/generated-sources/aapt" "$T/classes/com/android/tools"
res=() packages=()
for aar in "$T"/aar/*.aar; do
    lib=${aar%.aar}
    if [ ! -d "$lib" ]; then unzip -qo "$aar" -d "$lib"; fi
    if [ -d "$lib/res" ]; then
        # aapt 1 reads only the older spelling of these three.
        find "$lib/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} +
        res+=(-S "$lib/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml")")
    fi
    if [ -f "$lib/classes.jar" ]; then unzip -qo "$lib/classes.jar" -d "$T/classes"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/aapt" \
    -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$T/classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=food.qokgq.cook
END
if [ ! -f "$T/site.p12" ]; then
    keytool -genkeypair -keystore "$T/site.p12" -storepass changeit -alias site -keyalg RSA \
        -dname CN=www.boohee.com -ext SAN=dns:www.boohee.com -validity 3650 2>/dev/null
fi
