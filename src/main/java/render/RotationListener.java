package render;

import java.util.ArrayList;

import app.math.Quaternion;

/**
 * A shape of a world (ProjectionScale): its corners and faces, and the rotation it has been
 * turned through. Each onRotation turns it further; the world draws the corners rotated.
 */
public class RotationListener {
    public final ProjectionScale world;
    public final ArrayList vertices = new ArrayList();
    public final ArrayList faces = new ArrayList();
    public volatile Quaternion orientation = new Quaternion(1f);

    public RotationListener(ProjectionScale world) {
        this.world = world;
    }

    public final Vertex addVertex(float x, float y, float z) {
        Vertex vertex = world.addVertex(x, y, z);
        vertices.add(vertex);
        return vertex;
    }

    public void onRotation(Quaternion rotation) {
        Quaternion turned = rotation.times(orientation);
        turned.normalize();
        orientation = turned;
    }

    public final int indexCount() {
        int count = 0;
        for (Object face : faces) {
            count += ((Face) face).indexCount();
        }
        return count;
    }
}
