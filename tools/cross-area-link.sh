#!/bin/bash
# Links a class under src/main/java into src/main/cross-area (javac's -sourcepath), e.g.
#   tools/cross-area-link.sh com/ralladex/vrmu/account/model/AccountInfo.java
cd "$(dirname "$0")/../src/main/cross-area" || exit 1
for f in "$@"; do
  mkdir -p "$(dirname "$f")"
  rel=$(realpath --relative-to="$(dirname "$f")" "../java/$f")
  ln -sfn "$rel" "$f"
done
