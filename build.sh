#!/bin/sh
# Does what the Android Gradle plugin would, then runs the test under Robolectric.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
rm -rf target/aar target/gen target/classes; mkdir -p target/aar target/gen
for aar in target/lib/*.aar; do
  name=$(basename $aar .aar)
  unzip -q $aar -d target/aar/$name; mv target/aar/$name/classes.jar target/lib/$name.jar
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res $(ls -d target/aar/*/res | sed 's/^/-S /') \
  --auto-add-overlay -A src/main/assets -A $cap/assets -I target/lib/android-all-*.jar -F target/app.ap_ -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp "target/lib/*" $(find src $cap/java target/gen -name '*.java')
java -cp "target/classes:src/test/resources:target/lib/*" org.junit.runner.JUnitCore mobi.ralvenex.lorenzodabarber.MainActivityTest
