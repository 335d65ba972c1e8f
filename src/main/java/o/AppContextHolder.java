/*
 * ViewModel that keeps the Application passed to its constructor in a public, reassignable field.
 */
package o;

public class AppContextHolder extends androidx.lifecycle.ViewModel
{
    public android.app.Application application;
    
    public AppContextHolder(final android.app.Application application) {
        this.application = application;
    }
}
