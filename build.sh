#!/bin/sh -e
which aapt || (apt-get update && apt-get install -y aapt)
mvn -q dependency:copy-dependencies
npm i --prefix target @capacitor/android@6.2.1
cd target
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P=
for a in dependency/*.aar; do
	d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
	[ -d $d/res ] && S="$S -S $d/res"
	P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name/<item type="id" name/' dependency/*/res/values/values.xml
mkdir -p gen
aapt p -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $S -A ../src/main/assets -A $C/assets -I dependency/android-all-*.jar --custom-package com.getcapacitor.android --extra-packages ${P#:} -J gen -F app.ap_
javac -nowarn -d classes -cp "classes:dependency/*" $(find gen $C/java -name '*.java')
cd ..
mvn -q test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
