/*
 * Supplies a token string asynchronously as a Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    
    Task<String> getToken();
}
