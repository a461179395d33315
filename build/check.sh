#!/usr/bin/env bash
# Compiles everything, the left-out list included, and lists what is still missing:
# Kotlin's errors in <dir>/kotlin.log, javac's in <dir>/java.log (javac runs even when Kotlin fails,
# so Kotlin classes it cannot see show up there too). Usage: bash build/check.sh [dir]
set -uo pipefail
cd "$(dirname "$0")/.."
d=$(realpath -m "${1:-target/check}")
mvn -B -q -o -Pall -Dbuild.dir="$d" process-sources > "$d.mvn.log" 2>&1
mkdir -p "$d"
grep -E '^\[ERROR\] .*\.kt:' "$d.mvn.log" > "$d/kotlin.log"
mvn -B -q -o dependency:build-classpath -Dmdep.outputFile="$d/cp.txt" > /dev/null 2>&1
find "$d/build-src" "$d/r" -name '*.java' > "$d/java-files.txt"
javac -nowarn -Xmaxerrs 100000 -proc:none --release 17 -d "$d/javac-out" \
  -cp "$d/classes:$(cat "$d/cp.txt")" @"$d/java-files.txt" > "$d/java.log" 2>&1
echo "kotlin: $(grep -c . "$d/kotlin.log") error lines in $d/kotlin.log; java: $(grep -c 'error:' "$d/java.log") errors in $d/java.log"
