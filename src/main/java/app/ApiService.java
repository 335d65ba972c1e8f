package app;

/**
 * Retrofit service of the web API. The app's request interfaces (StatusApi, ProfileApi, ...)
 * extend it, and HHApplication.getApiClient() builds it.
 */
public interface ApiService {
}
