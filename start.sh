#!/usr/bin/env bash
# Starts the app's replacement backend (stubs/server) as its own process on 127.0.0.1, then boots the app under
# Robolectric from SunApp and Sun_SplashActivity and follows it as a user would (AppTour): each screen reached is
# printed with the texts it shows, and saved as a PNG under target/screens/.
# Extra arguments go to both Maven runs, e.g. ports: ./start.sh -Dstub.httpPort=18180 -Dstub.socketPort=18181
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test "$@"
java -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" stub.server.StubServer &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -B -q surefire:test -Dtest=AppTour -Dsurefire.failIfNoSpecifiedTests=false -Dstub.external=true "$@"
