/*
 * Supplies Unix-style font search paths: the .fonts folder under the user's home comes first, then
 * the local and shared system font directories.
 */
package unnamed;

public final class FontDirectoryProvider2 extends FontDirectorySource {
    @Override
    public final String[] getFontDirectories() {
        return new String[]{System.getProperty("user.home") + "/.fonts", "/usr/local/fonts", "/usr/local/share/fonts", "/usr/share/fonts", ""};
    }

    public FontDirectoryProvider2(byte b) {
        super(b);
    }
}
