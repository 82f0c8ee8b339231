#!/usr/bin/env python3
"""Shows javac's errors while Kotlin files still fail: python3 build/trial-java.py (from the project root).
Puts every Kotlin file that kotlinc rejects out of the build for one clean compile (README is restored after),
so javac runs on the Java files; errors about classes of those Kotlin files are noise. Log: target/trial-java.log."""
import re, subprocess
readme = open('README.md').read()
try:
    for it in range(10):
        r = subprocess.run(['mvn', '-B', '-o', '-q', 'clean', 'compile'], capture_output=True, text=True)
        log = r.stdout + r.stderr
        bad = sorted(set(re.findall(r'selected-sources/(\S+?\.kt):\d+', log)))
        if not bad: break
        s = open('README.md').read().replace('## Files out of the build\n', '## Files out of the build\n\n' + ''.join(f'- `src/main/java/{b}` — trial\n' for b in bad), 1)
        open('README.md', 'w').write(s)
finally:
    open('README.md', 'w').write(readme)
open('target/trial-java.log', 'w').write(log)
errs = sorted(set(l for l in log.splitlines() if l.startswith('[ERROR] /')))
print('\n'.join(errs)); print(len(errs), 'javac errors')
