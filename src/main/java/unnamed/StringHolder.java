package unnamed;

public final class StringHolder {
    public final String text;

    public StringHolder(String str) {
        this.text = str;
    }
}
