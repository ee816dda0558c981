/*
 * Checks that every constant id in R's nested classes appears in the resource table that aapt
 * builds from the manifest and res directory.
 */
package in.jalledex.pdfwriterindia;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
    @Test
    public void eachIdOfRNamesItsResource() throws Exception {
        // The dump runs only if packaging succeeds, and stderr is merged in, so all output is read
        // as one string.
        String table = new String(new ProcessBuilder("sh", "-c", "aapt package -f -M src/main/AndroidManifest.xml"
                + " -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk"
                + " && aapt dump resources target/app.apk").redirectErrorStream(true).start()
                .getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // For example, a field app_name in R.string holding 255 gives "0x000000ff
                // in.jalledex.pdfwriterindia:string/app_name:".
                String entry = String.format("0x%08x in.jalledex.pdfwriterindia:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
