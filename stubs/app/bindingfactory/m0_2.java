// Stand-in for datastore-core's SingleProcessDataStore completion state (its downstream flow, file and
// active-files set are private in the served datastore-core 1.0.0), under the name SwitchedLambda kind 0 uses.
package app.bindingfactory;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class m0_2 {
    public static final Set j = new HashSet();
    public static final Object k = new Object();
    public final MutableStateFlow g = StateFlowKt.MutableStateFlow(null);
    public final File file;

    public m0_2(File file) {
        this.file = file;
    }

    public final File c() {
        return file;
    }
}
