package cube;

/** Told when a touch gesture on the cube ends. */
public interface GestureCallback {
    void onGestureEnd();
}
