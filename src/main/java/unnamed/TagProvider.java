package unnamed;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Used to determine the tags that should be stored for a given JobInvocation.
 */
public interface TagProvider {

    /**
     * Returns a list of tags that should be stored for the given invocation.
     *
     * @return The list of tags to store for the provided invocation, or null.
     */
    @Nullable
    List<String> getTags(JobInvocation invocation);
}
