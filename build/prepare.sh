#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#  1. unpacks each AAR that the dependency plugin copied to target/aars: classes.jar (and libs/*.jar)
#     into target/classes (androidx.test's monitor, a test AAR, into target/test-classes);
#  2. compiles the app's res/ and every AAR's res/ with Debian's aapt2 and links them once, writing
#     the R classes of the app and of each AAR's package, and target/resources.ap_ for Robolectric
#     (aapt2 gives each resource type the byte of its alphabetical order, as the numeric ids in the
#     code expect; src/main/res/values/public*.xml pin those ids);
#  3. copies src/main/java less the files named in build/excluded-sources.txt to target/src, the
#     source root of both compilers.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

packages=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    dest=$T/classes
    case "$name" in monitor-*|espresso-*) dest=$T/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    touch "$dir/.done"
  fi
  case "$name" in monitor-*|espresso-*) continue ;; esac
  if [ -f "$dir/res.zip" ]; then
    resdirs+=(-R "$dir/res.zip")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
rm -rf $T/res.zip $T/generated-sources/r
aapt2 compile --dir src/main/res -o $T/res.zip
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${resdirs[@]}" -R $T/res.zip --extra-packages "$extra" \
  -A src/main/assets --java $T/generated-sources/r -o $T/resources.ap_

# Robolectric reads the app's resources and manifest from these.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=sg.gov.jallelin.healthhub
PROPS

# The web API stand-in's key and certificate for the loopback address (stubs/standin/webapi), and a
# trust store holding that certificate, which the test runs name as javax.net.ssl.trustStore (pom.xml).
if [ ! -f $T/standin/trust.p12 ]; then
  rm -rf $T/standin; mkdir -p $T/standin
  keytool -genkeypair -keystore $T/standin/server.p12 -storetype PKCS12 -storepass standin -alias standin \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost -ext san=ip:127.0.0.1,dns:localhost -noprompt
  keytool -exportcert -keystore $T/standin/server.p12 -storepass standin -alias standin -file $T/standin/server.cer
  keytool -importcert -keystore $T/standin/trust.p12 -storetype PKCS12 -storepass standin -alias standin \
    -file $T/standin/server.cer -noprompt
fi

# The sources in the build: src/main/java less build/excluded-sources.txt.
rm -rf $T/src; mkdir -p $T/src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | grep -vxF -f <(grep -v '^#' build/excluded-sources.txt | sed '/^$/d') > $T/src-files.txt || true
tar -C src/main/java -cf - -T $T/src-files.txt | tar -C $T/src -xf -
