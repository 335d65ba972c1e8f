#!/usr/bin/env bash
# Developer tool: brings into the build the excluded Java files that now compile. It compiles the
# sources in the build together with the candidates (the files given, else every .java file of
# build/excluded-sources.txt), drops each candidate that javac faults, and repeats until the rest
# compiles; then takes those from build/excluded-sources.txt. Run `mvn -q compile` first (it needs
# target/classes, the R classes and target/cp.txt). Errors in files already in the build are shown.
set -u
cd "$(dirname "$0")/.."
SRC=src/main/java
W=target/fixpoint; rm -rf $W; mkdir -p $W
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
CP="target/classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)"
grep -v '^#' build/excluded-sources.txt | sed '/^$/d' > $W/excluded.txt
if [ $# -gt 0 ]; then printf '%s\n' "$@" | sed "s|^$SRC/||"; else grep '\.java$' $W/excluded.txt | grep -v '\.[0-9]\.java$'; fi | sort -u > $W/candidates.txt
(cd $SRC && find . -name '*.java' | sed 's|^\./||' | sort) | grep -vxF -f $W/excluded.txt > $W/included.txt
cp $W/candidates.txt $W/trying.txt
while :; do
  { find target/generated-sources/r -name '*.java'; find stubs -name '*.java' 2>/dev/null;
    cat $W/included.txt $W/trying.txt | sed "s|^|$SRC/|"; } > $W/args.txt
  rm -rf $W/out; mkdir -p $W/out
  javac -J-Xmx3g -nowarn -proc:none -implicit:none -XDshould-stop.ifError=FLOW -Xmaxerrs 100000 \
    --release 17 -encoding UTF-8 -cp "$CP" -d $W/out @$W/args.txt > $W/log.txt 2>&1
  grep -oE "^[^ :]+\.java:[0-9]+: error" $W/log.txt | sed -E "s|^$SRC/||; s|:[0-9]+: error||" | sort -u > $W/bad.txt
  grep -xF -f $W/trying.txt $W/bad.txt > $W/badtrying.txt
  if [ ! -s $W/badtrying.txt ]; then break; fi
  grep -vxF -f $W/badtrying.txt $W/trying.txt > $W/t2.txt; mv $W/t2.txt $W/trying.txt
done
if grep -q . $W/bad.txt; then echo "errors outside the candidates (see $W/log.txt):"; cat $W/bad.txt; fi
echo "brought in: $(grep -c . $W/trying.txt) of $(grep -c . $W/candidates.txt)"; cat $W/trying.txt
if [ -s $W/trying.txt ]; then
  grep -vxF -f $W/trying.txt build/excluded-sources.txt > $W/new.txt; cp $W/new.txt build/excluded-sources.txt
fi
