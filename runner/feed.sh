#!/usr/bin/env bash
# The feed and the translation from the start: serves a small feed on 127.0.0.1, starts the replacement
# translation server (stubs/servers/TranslationServer.kt), launches the app as a feed
# notification's tap does, and runs the feed, notification and translation calls.
# Usage: runner/feed.sh [extra mvn args, e.g. -DbuildDir=target-x]
set -euo pipefail
cd "$(dirname "$0")/.."
dir=$(mktemp -d); port=${PORT:-8766}; tport=${TRANSLATE_PORT:-8790}; build=target
for a in "$@"; do case $a in -DbuildDir=*) build=${a#-DbuildDir=};; esac; done
cat > "$dir/feed.xml" <<EOF
<?xml version="1.0" encoding="UTF-8"?>
<feed xmlns="http://www.w3.org/2005/Atom"><title>Channel A</title>
<entry><title>New video</title><link href="https://www.youtube.com/watch?v=aaaaaaaaaaa"/></entry></feed>
EOF
url=http://127.0.0.1:$port
cat > "$dir/calls.txt" <<EOF
fetchFeed ["$url/feed.xml"]
fetchFeed ["$url/missing.xml"]
areNotificationsEnabled []
requestNotificationPermission []
grant-permission android.permission.POST_NOTIFICATIONS
requestNotificationPermission []
postNotification ["feed", "Feed", 1, "New video", "Channel A uploaded: New video"]
postNotification ["feed", "Feed", 2, "New video", "Channel B uploaded: Good morning music"]
notifications
wasLaunchedFromFeedNotification []
wasLaunchedFromFeedNotification []
new-intent {"jp.nordario.noutube.FEED_NOTIFICATION": true}
tap-notification 2
notifications
translateText ["Hello world. Good morning", "ja"]
translateText ["New music video", "es"]
translateText ["Hello", "xx"]
EOF
mvn -q -B "$@" test-compile dependency:build-classpath -Dmdep.outputFile="$dir/cp" > /dev/null
python3 -m http.server "$port" --bind 127.0.0.1 --directory "$dir" > /dev/null 2>&1 &
server=$!
java -cp "$build/classes:$(cat "$dir/cp")" servers.TranslationServer "$tport" &
translator=$!
trap 'kill $server $translator' EXIT
sleep 1
mvn -q -B "$@" exec:java -Dexec.args="$dir/calls.txt" -Dnoutube.translate.url=http://127.0.0.1:$tport \
  -Drunner.launchExtras='{"jp.nordario.noutube.FEED_NOTIFICATION": true}'
