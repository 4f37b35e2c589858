#!/usr/bin/env python3
"""Writes a plain one-colour placeholder PNG: placeholder-png.py OUT.png WIDTH HEIGHT RRGGBB"""
import struct, sys, zlib

def png(path, w, h, rgb):
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))

if __name__ == '__main__':
    out, w, h, c = sys.argv[1], int(sys.argv[2]), int(sys.argv[3]), sys.argv[4]
    png(out, w, h, tuple(int(c[i:i + 2], 16) for i in (0, 2, 4)))
