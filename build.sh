set -e
mvn -B -q dependency:resolve
m2=$HOME/.m2/repository
mkdir -p target/test-classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -F target/app.ap_ \
  -I $m2/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
# Robolectric needs androidx.test:monitor's classes, which Maven leaves in the AAR.
cd target
jar xf $m2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
cd test-classes && jar xf ../classes.jar && cd ../..
mvn -B test
