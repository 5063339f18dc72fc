#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven resolves the Android libraries (AARs) but puts none of
# them on a class path, so this unpacks each one, puts its classes.jar on the class path
# (target/classes, or target/test-classes for the test-only ones) and links the app's resources
# with the libraries' into the R classes and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."

unpack() { # unpack <dir of .aar files> <classes dir>; prints each library's unpacked folder
  for aar in "$1"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" "$2"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    echo "$dir"
  done
  rm -rf "$2/META-INF"
}

libs=$(unpack target/aars target/classes)
unpack target/test-aars target/test-classes >/dev/null

res=() packages=()
for dir in $libs; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F target/app.ap_
