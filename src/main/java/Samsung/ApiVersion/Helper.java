/*
 * Reads a classpath resource fully into bytes and decodes them as UTF-8. It then splits the text
 * on newlines, trims each line and appends the non-empty ones to the caller's Vector in file
 * order.
 */
package Samsung.ApiVersion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Loads the tips of a category from a text resource, one tip a line.
 */
public class Helper {

    /**
     * Adds each non-blank line of the UTF-8 resource "/" + fileName to into. A resource that is
     * missing or can't be read is printed and leaves into as it was.
     */
    public void builder(String fileName, Vector into) {
        try {
            InputStream in = getClass().getResourceAsStream("/" + fileName);
            if (in == null) {
                throw new IOException("no resource /" + fileName);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte buffer[] = new byte[512];
            // read returns -1 at end of stream, which ends the loop; a read into a non-empty
            // buffer blocks rather than return 0.
            for (int n; (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            String text = new String(bytes.toByteArray(), "UTF-8");
            for (int start = 0; start < text.length();) {
                int end = text.indexOf('\n', start);
                if (end < 0) {
                    end = text.length();
                }
                // trim also strips the carriage return of a CRLF line end, so such files give the
                // same lines. Blank lines, including one after a final newline, are skipped.
                String line = text.substring(start, end).trim();
                if (line.length() > 0) {
                    into.addElement(line);
                }
                start = end + 1;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
