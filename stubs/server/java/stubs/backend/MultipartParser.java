/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Reads a multipart/form-data body (RFC 7578) as Retrofit's @Multipart calls write it: each part
 * has a Content-Disposition header with its name, file parts also a filename, and parts are
 * separated by CRLF "--" boundary lines. No parser for it is on the class path (okhttp 3 only
 * writes multipart bodies).
 */
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MultipartParser {

    public static final class Part {
        private final String mName;
        private final String mFileName;
        private final String mContentType;
        private final byte[] mData;

        Part(String name, String fileName, String contentType, byte[] data) {
            mName = name;
            mFileName = fileName;
            mContentType = contentType;
            mData = data;
        }

        public String getName() {
            return mName;
        }

        /**
         * Null for a plain field.
         */
        public String getFileName() {
            return mFileName;
        }

        public String getContentType() {
            return mContentType;
        }

        public byte[] getData() {
            return mData;
        }

        public String getText() {
            return new String(mData, StandardCharsets.UTF_8);
        }
    }

    private MultipartParser() {
    }

    /**
     * The boundary parameter of a multipart Content-Type header, or null.
     */
    public static String boundaryOf(String contentType) {
        if (contentType == null) return null;
        for (String param : contentType.split(";")) {
            String trimmed = param.trim();
            if (trimmed.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String value = trimmed.substring("boundary=".length());
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    public static List<Part> parse(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int position = indexOf(body, delimiter, 0);
        if (position < 0) return parts;
        position += delimiter.length;
        while (position + 1 < body.length) {
            // "--" right after a delimiter closes the body.
            if (body[position] == '-' && body[position + 1] == '-') break;
            position = skipLineEnd(body, position);
            int headersEnd = indexOf(body, new byte[]{'\r', '\n', '\r', '\n'}, position);
            if (headersEnd < 0) break;
            String headers = new String(body, position, headersEnd - position, StandardCharsets.UTF_8);
            int dataStart = headersEnd + 4;
            int dataEnd = indexOf(body, nextDelimiter, dataStart);
            if (dataEnd < 0) break;
            parts.add(toPart(headers, Arrays.copyOfRange(body, dataStart, dataEnd)));
            position = dataEnd + nextDelimiter.length;
        }
        return parts;
    }

    private static Part toPart(String headers, byte[] data) {
        String name = null;
        String fileName = null;
        String contentType = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String header = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (header.equals("content-disposition")) {
                name = parameter(value, "name");
                fileName = parameter(value, "filename");
            } else if (header.equals("content-type")) {
                contentType = value;
            }
        }
        return new Part(name, fileName, contentType, data);
    }

    /**
     * A parameter of a header value such as: form-data; name="fileName"; filename="a b.3gp".
     */
    private static String parameter(String headerValue, String key) {
        int index = 0;
        while (index < headerValue.length()) {
            int semicolon = headerValue.indexOf(';', index);
            if (semicolon < 0) return null;
            int start = semicolon + 1;
            while (start < headerValue.length() && headerValue.charAt(start) == ' ') start++;
            int equals = headerValue.indexOf('=', start);
            if (equals < 0) return null;
            String paramName = headerValue.substring(start, equals).trim();
            String value;
            int end;
            if (equals + 1 < headerValue.length() && headerValue.charAt(equals + 1) == '"') {
                StringBuilder quoted = new StringBuilder();
                end = equals + 2;
                while (end < headerValue.length() && headerValue.charAt(end) != '"') {
                    if (headerValue.charAt(end) == '\\' && end + 1 < headerValue.length()) end++;
                    quoted.append(headerValue.charAt(end));
                    end++;
                }
                value = quoted.toString();
                end++;
            } else {
                end = headerValue.indexOf(';', equals);
                if (end < 0) end = headerValue.length();
                value = headerValue.substring(equals + 1, end).trim();
            }
            if (paramName.equalsIgnoreCase(key)) return value;
            index = end;
        }
        return null;
    }

    private static int skipLineEnd(byte[] body, int position) {
        if (position + 1 < body.length && body[position] == '\r' && body[position + 1] == '\n') {
            return position + 2;
        }
        return position;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
