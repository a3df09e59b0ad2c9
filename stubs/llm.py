"""Stand-in AI service, no model: answers Ollama, OpenAI and Bedrock Converse chat calls with a JSON object
of the `field: value` pairs of the last user message. Usage: python3 stubs/llm.py [port]"""
import json, re, sys
from http.server import BaseHTTPRequestHandler, HTTPServer


def value(text):
    try:
        return json.loads(text)
    except ValueError:
        return text.strip()


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        data, read = b'', self.rfile.read
        if 'chunked' in self.headers.get('Transfer-Encoding', ''):
            while size := int(self.rfile.readline().split(b';')[0], 16):
                data += read(size + 2)[:-2]
        else:
            data = read(int(self.headers['Content-Length']))
        text = [m for m in json.loads(data)['messages'] if m['role'] == 'user'][-1]['content']
        if isinstance(text, list):
            text = ''.join(part.get('text', '') for part in text)
        answer = json.dumps({k.strip(): value(v) for k, v in re.findall('([^;\n:]+):([^;\n]*)', text)})
        message = {'role': 'assistant', 'content': answer}
        reply = {'/api/chat': {'message': message},
                 '/v1/chat/completions': {'choices': [{'message': message}]}}.get(self.path)
        if self.path.endswith('/converse'):
            reply = {'output': {'message': {'content': [{'text': answer}]}},
                     'usage': {'inputTokens': 0, 'outputTokens': 0, 'totalTokens': 0}}
        self.send_response(200 if reply else 404)
        self.send_header('Content-Type', 'application/json')
        self.end_headers()
        self.wfile.write(json.dumps(reply).encode())


HTTPServer(('127.0.0.1', int((sys.argv + ['11434'])[1])), Handler).serve_forever()
