// Stand-in for lifecycle-viewmodel 2.8's VIEW_MODEL_KEY (the build has lifecycle-viewmodel 2.3.1).
package keys;

public final class ViewModelKeys {
    public static final Object VIEW_MODEL_KEY = new Object();
}
