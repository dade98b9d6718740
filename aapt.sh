#!/usr/bin/env bash
# Compiles the manifest and src/main/res into target/resources.ap_, giving each resource R.java's id.
set -eu
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
ids=$(awk '/final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6); print type, name, $6 }' \
  src/main/java/com/business/plus/R.java)
{ echo '<resources>'; printf '  <public type="%s" name="%s" id="0x%x"/>\n' $ids; echo '</resources>'; } > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk \
  -F target/resources.ap_
