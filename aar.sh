#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go on the class path, and aapt
# links their resources with the app's, making R for every package and the resource package that
# Robolectric loads (target/app.ap_).
set -e
cd target
rm -rf classes test-classes gen aars ids
mkdir -p classes test-classes gen aars
res=() packages=()
for aar in aar/*.aar; do
  dir=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  # aapt 10 predates the <id> tag and a format on android: attributes: write both its older way.
  find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  case $dir in */monitor-*|*/espresso-*) out=test-classes ;; *) out=classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
# aapt 10 takes no forward @id reference in a layout: declare every library id up front.
mkdir -p ids/values
{ echo '<resources>'; cat aars/*/R.txt | awk '$2 == "id" {print "<item type=\"id\" name=\"" $3 "\"/>"}' | sort -u
  echo '</resources>'; } > ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -S ids \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
