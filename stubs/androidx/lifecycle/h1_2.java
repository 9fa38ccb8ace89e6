// Stand-in for lifecycle-viewmodel 2.8's ViewModelProvider.Factory (the build has 2.3.1, which has no extras).
package androidx.lifecycle;

import extras.CreationExtras;
import kotlin.reflect.KClass;

public interface h1_2 {
    <T extends f1_2> T a(Class<T> modelClass);

    <T extends f1_2> T b(KClass<T> modelClass, CreationExtras extras);

    <T extends f1_2> T c(Class<T> modelClass, CreationExtras extras);
}
