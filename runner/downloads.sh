#!/usr/bin/env bash
# The downloads from the start: makes two small media files with ffmpeg (a DASH clip with video-only and
# audio-only streams and English subtitles, and a WebM tone), serves them on 127.0.0.1, and runs the
# downloads calls; the files go to the shared Download folder that resolvePath names, with the
# shared storage in the run's folder.
# Usage: runner/downloads.sh [extra mvn args, e.g. -DbuildDir=target-x]
set -euo pipefail
cd "$(dirname "$0")/.."
dir=$(mktemp -d); port=${PORT:-8765}
ffmpeg -loglevel error -f lavfi -i testsrc=size=320x240:rate=30 -t 2 -an "$dir/video.mp4"
ffmpeg -loglevel error -f lavfi -i sine -t 2 -vn "$dir/audio.m4a"
ffmpeg -loglevel error -f lavfi -i sine=frequency=660 -t 2 -c:a libopus "$dir/tone.webm"
printf 'WEBVTT\n\n00:00:00.000 --> 00:00:01.500\nHello\n' > "$dir/subs.vtt"
cat > "$dir/clip.mpd" <<EOF
<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT2S"><Period>
<AdaptationSet mimeType="video/mp4"><Representation id="v240" codecs="avc1.64000d" bandwidth="46000" width="320" height="240" frameRate="30"><BaseURL>video.mp4</BaseURL></Representation></AdaptationSet>
<AdaptationSet mimeType="audio/mp4"><Representation id="a70" codecs="mp4a.40.2" bandwidth="70000"><BaseURL>audio.m4a</BaseURL></Representation></AdaptationSet>
<AdaptationSet mimeType="text/vtt" lang="en"><Representation id="en" bandwidth="100"><BaseURL>subs.vtt</BaseURL></Representation></AdaptationSet>
</Period></MPD>
EOF
url=http://127.0.0.1:$port
cat > "$dir/calls.txt" <<EOF
getFormats ["$url/clip.mpd", false]
getFormats ["$url/tone.webm", false]
downloadVideo ["$url/clip.mpd", "v240", "a70", true]
downloadVideo ["$url/tone.webm", "bestaudio-mp3", "", false]
downloadVideo ["$url/missing.mp4", "best", "", false]
getDownloadsDirectory []
resolvePath ["Download"]
openFile ["$dir/storage/Download/clip.mp4"]
updateYtDlp []
EOF
python3 -m http.server "$port" --bind 127.0.0.1 --directory "$dir" > /dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -q -B "$@" test-compile exec:java -Dexec.args="$dir/calls.txt" -Drunner.storage="$dir/storage"
