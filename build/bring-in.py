#!/usr/bin/env python3
"""Brings first-commit files into the build: python3 build/bring-in.py [path-prefix ...] (from the project root).
Removes the README lines under "Files out of the build" that start with a prefix, then runs a clean compile again
and again, putting back each file that fails, until the build compiles; prints what stayed in. It is greedy: a file
that fails only because another failed goes back too, so bring in small groups of related files (a package, a
screen with its view model) rather than everything at once. The last build log is target/iterate.log."""
import re, subprocess, sys, os
def entries():
    out = {}; inl = False
    for l in open('README.md').read().splitlines():
        if l.startswith('## '): inl = l.startswith('## Files out of the build')
        m = re.match(r'^- `(src/main/java/[^`]+)` — (.*)$', l)
        if inl and m: out[m.group(1)] = m.group(2)
    return out
def write(out):
    s = open('README.md').read()
    head, sep, tail = s.partition('## Files out of the build\n')
    m = re.search(r'\n## ', tail); rest = tail[m.start():] if m else ''
    intro = tail.split('\n- `')[0] if '\n- `' in tail else '\n'
    lines = ''.join(f'- `{f}` — {r}\n' for f, r in sorted(out.items()))
    open('README.md', 'w').write(head + sep + intro.rstrip('\n') + '\n\n' + lines + rest)
orig = entries()
out = {f: r for f, r in orig.items() if not any(f.startswith(p) for p in sys.argv[1:])}
tried = set(orig) - set(out)
write(out)
for it in range(60):
    r = subprocess.run(['mvn', '-B', '-o', 'clean', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    os.makedirs('target', exist_ok=True); open('target/iterate.log', 'w').write(log)
    if r.returncode == 0: break
    bad = {'src/main/java/' + b for b in re.findall(r'target/selected-sources/([^ :\[]+\.(?:kt|java))', log)}
    new = bad - set(out)
    print('round', it, 'failing files:', len(bad), flush=True)
    if not new:
        print('STUCK: errors outside src/main/java (stubs? generated?), see target/iterate.log'); sys.exit(1)
    for b in new: out[b] = orig.get(b, 'does not compile yet')
    write(out)
print('compiles; brought in:', *sorted(tried - set(out)), sep='\n  ')
