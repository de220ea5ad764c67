#!/usr/bin/env python3
"""Stand-in for the token page's server (the page SehirKameralarToken reads at
Sehirler.kameraTokenUrlBAS + cid). It takes requests the way an HTTP proxy does, so the app's fixed
http:// address reaches it through http.proxyHost/http.proxyPort with no change to that address.

For .../embed.php?cid=X it answers a page holding a stream address with ?TOKEN= and a fresh random
token; without a cid, an error status. Prints "ready PORT" once it listens.

Usage: python3 stubs/token_server.py [PORT]   (default 8080; 0 takes a free one)
"""
import secrets
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit


class TokenPage(BaseHTTPRequestHandler):
    def do_GET(self):
        # A proxy request names the whole address; a direct one only the path.
        adres = urlsplit(self.path)
        cid = parse_qs(adres.query).get("cid", [""])[0]
        if not adres.path.endswith("/embed.php") or not cid:
            self.send_error(400, "cid gerekli")
            return
        token = secrets.token_hex(16)
        sayfa = ('<html><body><video src="rtsp://yayin.example.com/live/%s_hq.stream?TOKEN=%s">'
                 "</video></body></html>" % (cid, token)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "text/html; charset=utf-8")
        self.send_header("Content-Length", str(len(sayfa)))
        self.end_headers()
        self.wfile.write(sayfa)


if __name__ == "__main__":
    sunucu = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), TokenPage)
    print("ready", sunucu.server_address[1], flush=True)
    sunucu.serve_forever()
