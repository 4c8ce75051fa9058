# Stand-in for the remote device-registration service: keeps configs in memory by factoryId.
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

configs = {}


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        config = configs.get(self.path.removeprefix("/blz/nsp_vcs/api/v1/config/masterdata/byFactoryId/"))
        self.answer(200, config) if config else self.answer(404, {"status": "NOT_FOUND", "message": "no config"})

    def do_POST(self):
        config = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        id = config.get("factoryId")
        self.answer(200, {"status": "SUCCESS", "message": ("edited " if id in configs else "added ") + str(id)})
        configs[id] = config


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
