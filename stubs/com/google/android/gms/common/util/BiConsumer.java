// Stand-in for play-services-basement's BiConsumer (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
