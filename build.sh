# Builds without Gradle, then tests.
set -e
rm -rf target
mvn -q dependency:copy-dependencies
cd target
npm pack -s @capacitor/android@6.2.1 | xargs tar xzf
cap=package/capacitor/src/main
mkdir -p classes/com/android/tools
packages=com.getcapacitor.android
for aar in dependency/*.aar; do
  lib=${aar%.aar}
  unzip -q $aar -d $lib
  packages=$packages:$(grep -Po 'package="\K[^"]*' $lib/AndroidManifest.xml)
done
for res in $cap/res dependency/*/res; do aapt2 compile --dir $res -o $res.zip; done
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
  -A ../src/main/assets -A $cap/assets --java gen --extra-packages $packages $cap/res.zip dependency/*/res.zip
rm gen/dev/welremex/roamlynradio/R.java
echo android_resource_apk=app.apk > classes/com/android/tools/test_config.properties
classpath="classes:dependency/*:$(ls dependency/*/classes.jar | tr '\n' :)"
javac -d classes -cp "$classpath" $(find ../src $cap/java gen -name '*.java')
java -cp "$classpath" org.junit.runner.JUnitCore dev.welremex.roamlynradio.MainActivityTest
