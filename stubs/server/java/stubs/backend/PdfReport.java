/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Writes the stand-in backend's reports as small PDF 1.4 files: a title and lines of text in
 * Helvetica on A4 pages, wrapped and paginated.
 */
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class PdfReport {

    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    private static final int MARGIN = 50;
    private static final int FONT_SIZE = 10;
    private static final int LEADING = 14;
    private static final int LINE_CHARACTERS = 95;
    private static final int LINES_PER_PAGE = (PAGE_HEIGHT - 2 * MARGIN) / LEADING - 2;

    private PdfReport() {
    }

    static byte[] build(String title, List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) wrapped.addAll(wrap(line));
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < wrapped.size() || pages.isEmpty(); i += LINES_PER_PAGE) {
            pages.add(wrapped.subList(i, Math.min(wrapped.size(), i + LINES_PER_PAGE)));
        }
        // Objects: 1 catalog, 2 page tree, 3 font, then a page and its content stream per page.
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT + "] "
                    + "/Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            String content = pageContent(i == 0 ? title : title + " (page " + (i + 1) + ")", pages.get(i));
            objects.add("<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static String pageContent(String title, List<String> lines) {
        StringBuilder content = new StringBuilder();
        content.append("BT\n/F1 14 Tf\n").append(MARGIN).append(' ').append(PAGE_HEIGHT - MARGIN).append(" Td\n(")
                .append(escape(title)).append(") Tj\n/F1 ").append(FONT_SIZE).append(" Tf\n").append(LEADING).append(" TL\nT*\nT*\n");
        for (String line : lines) content.append('(').append(escape(line)).append(") Tj\nT*\n");
        content.append("ET");
        return content.toString();
    }

    private static List<String> wrap(String line) {
        List<String> parts = new ArrayList<>();
        String rest = line;
        while (rest.length() > LINE_CHARACTERS) {
            int cut = rest.lastIndexOf(' ', LINE_CHARACTERS);
            if (cut <= 0) cut = LINE_CHARACTERS;
            parts.add(rest.substring(0, cut));
            rest = "    " + rest.substring(cut).trim();
        }
        parts.add(rest);
        return parts;
    }

    /**
     * PDF string escapes; characters outside Latin-1 become '?'.
     */
    private static String escape(String text) {
        StringBuilder escaped = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') escaped.append('\\').append(c);
            else if (c < 32) escaped.append(' ');
            else if (c > 255) escaped.append('?');
            else escaped.append(c);
        }
        return escaped.toString();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
