// Stand-in for androidx.core's InputContentInfoCompat implementation interface (private there), under the name TaggedHolder uses.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    Uri getUri();

    ClipDescription getDescription();

    Uri getFallbackUri();

    Object getEmptyValue();

    void doNothing();
}
