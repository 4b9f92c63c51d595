#!/usr/bin/env bash
# Starts the app under Robolectric from its launcher activity, against the API stand-in server
# (started on a free loopback port unless -Dapi.domain=URL is given). Prints each screen's texts
# and writes target/launch/<Activity>.png.
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -B -q -Dstyle.color=never test-compile exec:java "$@"
