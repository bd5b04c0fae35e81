#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs, compiles the resources with Debian's aapt into a resources apk for Robolectric,
# writes the libraries' R classes and builds the secret_key stand-in (stubs/secret_key).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar-res" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" "$target/assets" "$target/native"

res_args=() packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || true
  unzip -qo "$dir/classes.jar" -d "$target/classes"
  [ -d "$dir/res" ] || continue
  # aapt1 patches: <id> items, format on android: attribute references, @id in layouts
  find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
    -e 's/(<attr [^>]*)format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
  find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
# The committed R.java stays the app's R class
rm -f "$target/generated-sources/r/com/selrolia/cloudprinter/R.java"

# Robolectric finds the resources through this file on the test classpath
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$target/assets
android_custom_package=com.selrolia.cloudprinter
PROPS

java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$target/native/libsecret_key.so" stubs/secret_key/secret_key.c
