#!/bin/sh
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen target/aar
for a in target/deps/*.aar; do
  d=target/aar/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | tr '\n' :)com.getcapacitor.android
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $(printf -- '-S %s ' target/aar/*/res $C/res) \
  -I target/deps/android-all-*.jar -A src/main/assets -A $C/assets -J target/gen -F target/res.apk --extra-packages $P
rm target/gen/com/quasatra/village/R.java
javac -nowarn -d target/classes -cp "target/classes:target/deps/*" $(find $C/java target/gen -name '*.java')
mvn -q test
