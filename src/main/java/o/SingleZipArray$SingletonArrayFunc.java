package o;

/** Receives a web API response. */
public interface SingleZipArray$SingletonArrayFunc {
    void onResult(ParallelFilterTry response);
}
