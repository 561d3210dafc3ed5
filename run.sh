#!/usr/bin/env bash
# Starts the app here. There is no device: Robolectric is the Android host. This builds the app, starts the
# backend stand-in, launches MainActivity and follows typed commands from a file (first argument) or stdin,
# one per line: tap <id-name or visible text> | type <id-name> <text> | back | wait | dump | shot <name> |
# swipe <id-name or visible text> (to the list's end) | pull <id-name or visible text> (to refresh).
set -euo pipefail
cd "$(dirname "$0")"
commands=${1:-}
if [ -z "$commands" ]; then
    commands=$(mktemp)
    cat > "$commands"
fi
mvn -B test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Drun.commands="$(realpath "$commands")" \
    | sed -n '/backend stand-in at/,/Tests run/p' | grep -v '^\[INFO\] Tests run'
