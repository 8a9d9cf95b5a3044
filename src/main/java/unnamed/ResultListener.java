package unnamed;

public interface ResultListener {
    void onFail(int err, String message);

    void onResult(TranslateResult result, int code, boolean istrans);
}
