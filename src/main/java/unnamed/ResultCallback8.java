package unnamed;

/**
 * Callback that receives a Result.
 */
public interface ResultCallback8 {
    void onResult(Result result);
}
