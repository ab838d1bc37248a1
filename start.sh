#!/usr/bin/env bash
# Starts the app: the stubs server on this machine, then the app under Robolectric from its
# launcher activity to the main screen, which it prints and writes to target/main-screen.png.
set -euo pipefail
cd "$(dirname "$0")"
java stubs/server/StubServer.java &
server=$!
trap 'kill $server' EXIT
mvn -B -q -Pstart test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
