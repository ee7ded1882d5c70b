# Stand-in for the app's config, scores and team-image servers; see README.
import json, os, re, ssl, sys, threading
from http.server import ThreadingHTTPServer, BaseHTTPRequestHandler
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
D = json.load(open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, 'scores.json')))
NF = {'error': 'not found'}

def by_state(s, n=None):
    m = [x for x in D['matches'] if x['state'] == s]
    return m if n is None else m[:max(n, 0)]

class H(BaseHTTPRequestHandler):
    def log_message(self, f, *a):
        sys.stderr.write('%s %s\n' % (self.command, self.path))

    def send(self, code, body, ctype='application/json'):
        if ctype == 'application/json':
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        n = int(self.headers.get('Content-Length') or 0)
        f = {k: v[0] for k, v in parse_qs(self.rfile.read(n).decode('utf-8', 'replace')).items()}
        p = urlsplit(self.path).path
        if p == '/cricket_api/get_1_livecricketscore.php':
            k = f.get('packagename', '')
            return self.send(200, {'success': 1, 'data': D['config'][k]} if k in D['config'] else {'success': 0})
        if p == '/api/recent_matches':
            try:
                s, e = int(f['start']), int(f['end'])
            except (KeyError, ValueError):
                return self.send(400, {'error': 'bad start/end'})
            return self.send(200, {'data': by_state('recent')[max(s, 1) - 1:max(e, 0)]})
        self.send(404, NF)

    def do_GET(self):
        u = urlsplit(self.path)
        p, q = u.path, parse_qs(u.query)
        if p == '/api/matches':
            def num(k):
                try:
                    return int(q[k][0])
                except (KeyError, ValueError):
                    return 0
            return self.send(200, {k + 'Matches': by_state(k, num(k)) for k in ('recent', 'live', 'upcoming')})
        m = re.fullmatch(r'/api/match/([^/]+)/(summary|scorecard|commentary)', p)
        if m:
            i, k = m.groups()
            if k == 'summary':
                r = next((x for x in D['matches'] if x['matchId'] == i), None)
            else:
                r = D['scorecards' if k == 'scorecard' else k].get(i)
            return self.send(200, r) if r is not None else self.send(404, NF)
        m = re.fullmatch(r'/api/standings/([^/]+)', p)
        if m and m[1] in D['standings']:
            return self.send(200, D['standings'][m[1]])
        if p.startswith('/ManagePlaying/TeamImages/'):
            n = p[26:]
            f = os.path.join(HERE, 'images', os.path.basename(n))
            if n and '/' not in n and '..' not in n and os.path.isfile(f):
                return self.send(200, open(f, 'rb').read(), 'image/png')
        self.send(404, NF)

class Srv(ThreadingHTTPServer):
    def handle_error(self, req, addr):  # e.g. failed TLS handshake: one line, no traceback
        sys.stderr.write('error from %s: %s\n' % (addr[0], sys.exc_info()[1]))

if __name__ == '__main__':
    c = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    c.load_cert_chain(sys.argv[1])
    plain = Srv(('', int(os.environ.get('HTTP_PORT', 80))), H)
    tls = Srv(('', int(os.environ.get('HTTPS_PORT', 443))), H)
    # handshake lazily in the per-request thread so a slow client can't block accept()
    tls.socket = c.wrap_socket(tls.socket, server_side=True, do_handshake_on_connect=False)
    ts = [threading.Thread(target=s.serve_forever) for s in (plain, tls)]
    for t in ts:
        t.start()
    for t in ts:
        t.join()
