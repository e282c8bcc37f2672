#!/usr/bin/env python3
"""Copies the source tree (argv[1]) to argv[3], leaving out the files named in argv[2]
(one path a line, relative to the source tree; '#' starts a comment). These are the files that
do not compile yet; the README lists them with the reason."""
import os, shutil, sys
src, listing, dst = sys.argv[1:4]
out = set()
for line in open(listing):
    line = line.split('#', 1)[0].strip()
    if line: out.add(line)
shutil.rmtree(dst, ignore_errors=True)
kept = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in out: continue
        os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(root, f), os.path.join(dst, rel)); kept += 1
print('select_sources: %d files compiled, %d left out' % (kept, len(out)))
