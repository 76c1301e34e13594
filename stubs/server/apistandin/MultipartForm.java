/*
 * Part of the API stand-in (see ApiStandIn): it stands in for the form parsing of the
 * market-prices API server, which cannot be reached from here; it is not the real server.
 * Reads a multipart/form-data body as Retrofit and OkHttp send it: the boundary comes from the
 * Content-Type header, parts are split on "--boundary", and each part holds its headers, a blank
 * line (CRLF CRLF) and then its bytes. Text parts are read as UTF-8.
 */
package apistandin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class MultipartForm {

    /**
     * One part of the form; filename is null for a plain field.
     */
    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private final List<Part> parts;

    private MultipartForm(List<Part> parts) {
        this.parts = parts;
    }

    /**
     * A body that is not multipart/form-data, or has no boundary, gives a form without parts.
     */
    static MultipartForm parse(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) {
            return new MultipartForm(Collections.emptyList());
        }
        String boundary = parameter(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) {
            return new MultipartForm(Collections.emptyList());
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();

        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // "--boundary--" closes the body
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int end = indexOf(body, nextDelimiter, start);
            if (end < 0) {
                break;
            }
            int headerEnd = indexOf(body, blankLine, start);
            if (headerEnd >= 0 && headerEnd <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headerEnd + blankLine.length, end);
                Part part = part(headers, data);
                if (part != null) {
                    parts.add(part);
                }
            }
            pos = end + 2;
        }
        return new MultipartForm(parts);
    }

    private static Part part(String headers, byte[] data) {
        String name = null;
        String filename = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase();
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-disposition")) {
                name = parameter(value, "name");
                filename = parameter(value, "filename");
            }
        }
        return name == null ? null : new Part(name, filename, data);
    }

    /**
     * The value of key=value or key="value" in a header value of ';'-separated parameters.
     */
    private static String parameter(String headerValue, String key) {
        int i = 0;
        int n = headerValue.length();
        while (i < n) {
            int semicolon = nextSeparator(headerValue, i);
            String token = headerValue.substring(i, semicolon).trim();
            int eq = token.indexOf('=');
            if (eq > 0 && token.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = token.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
                }
                return value;
            }
            i = semicolon + 1;
        }
        return null;
    }

    private static int nextSeparator(String s, int from) {
        boolean quoted = false;
        for (int i = from; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && quoted) {
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (c == ';' && !quoted) {
                return i;
            }
        }
        return s.length();
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * The text of the first field with that name, or null when there is none.
     */
    String text(String name) {
        for (Part part : parts) {
            if (part.name.equals(name) && part.filename == null) {
                return part.text();
            }
        }
        return null;
    }

    /**
     * The first part that carries a file name (any part name), or null.
     */
    Part firstFile() {
        for (Part part : parts) {
            if (part.filename != null) {
                return part;
            }
        }
        return null;
    }
}
