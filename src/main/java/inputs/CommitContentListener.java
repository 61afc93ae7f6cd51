/*
 * A single callback taking the content, integer flags and a Bundle, and returning a boolean.
 */
package inputs;

import android.os.Bundle;

/** Receives content an input method commits. */
public interface CommitContentListener {
    boolean commitContent(InputContent content, int flags, Bundle bundle);
}
