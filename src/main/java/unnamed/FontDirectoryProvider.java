/*
 * Font locator listing two directories to search: a .fonts folder under the user's home and a
 * fixed system font path.
 */
package unnamed;

public final class FontDirectoryProvider extends FontLocator {
    public FontDirectoryProvider(byte mode) {
        super(mode);
    }

    @Override
    public final String[] getFontDirs() {
        return new String[]{System.getProperty("user.home") + "/.fonts", "/QIBM/ProdData/OS400/Fonts"};
    }
}
