#!/bin/bash
# Builds the app and runs its test.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
for a in target/deps/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d target/classes
    pkgs=$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
    [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir $cap/res -o target/deps/capacitor.zip
aapt2 compile --dir src/main/res -o target/app.zip
awk '/class/{t=$5}/int/{n=$4;if(t=="style")gsub("_",".",n);printf "ae.solmenia.erp:%s/%s = 0x%x\n",t,n,$6}' src/main/java/ae/solmenia/erp/R.java >target/ids
aapt2 link -I target/deps/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets \
    $(ls target/deps/*.zip | sed 's/^/-R /') -R target/app.zip --auto-add-overlay --stable-ids target/ids \
    --java target/gen --extra-packages com.getcapacitor.android$pkgs -o target/app.apk
javac -d target/classes -cp "target/classes:target/deps/*" $(find target/gen $cap/java -name '*.java')
mvn -q test
