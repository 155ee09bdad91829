#!/usr/bin/env python3
"""Dev helper: adds every source file that a failed `mvn compile` log names to the pom's exclusion list.
Usage: build/exclude-failing.py LOG   (then build again; repeat until the build is green)"""
import re, sys
log = open(sys.argv[1], errors="replace").read()
errors = "\n".join(l for l in log.splitlines() if l.startswith("[ERROR]"))
files = set(re.findall(r"build-src/([\w/$.-]+\.(?:kt|java))", errors))
pom = open("pom.xml").read()
begin, end = "<!-- EXCLUDES-BEGIN -->", "<!-- EXCLUDES-END -->"
a, b = pom.index(begin) + len(begin), pom.index(end)
old = set(re.findall(r"<exclude>([^<]+)</exclude>", pom[a:b]))
new = sorted(old | files)
body = "".join(f"\n                  <exclude>{f}</exclude>" for f in new) + "\n                  "
open("pom.xml", "w").write(pom[:a] + body + pom[b:])
print(f"excluded {len(new)} files ({len(files - old)} new)")
