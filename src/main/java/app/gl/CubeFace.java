/*
 * One textured square of the cube that measures its own placement every time it is drawn. draw
 * switches the GlContext matrix mode twice, copies the 16 floats at the top of each resulting
 * current stack into the two shadowState buffers, and derives from the second matrix the eye-space
 * depth of the square's centre and its four corners before submitting the shared quad held by
 * texture. compareTo orders faces by that depth, so sorting faces after drawing uses the depths
 * from each face's most recent draw.
 */
package app.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import app.billing.BillingOverrideHandler;
import app.config.RemoteConfigRollouts;
import app.tracking.GlContext;

public final class CubeFace
        implements Comparable {
    /**
     * Four corners by three coordinates, refreshed on each draw; rows follow the quad points
     * (0,0), (1,0), (1,1), (0,1) in order.
     */
    public final float[][] corners = new float[4][3];
    /**
     * Kind 5 instance used only as two 16-float buffers: secondary receives the first matrix
     * copied in draw, primary the second.
     */
    public final RemoteConfigRollouts shadowState = new RemoteConfigRollouts(5);
    /**
     * Shared by every face of one side in RubiksCube.build; draw reads its queue as the vertex
     * array, callback as texture coordinates and mode as the texture name.
     */
    public final BillingOverrideHandler texture;
    public float depth;
    public boolean visible = false;
    /**
     * After a draw this is the same array as shadowState.primary, not a copy, so a later copy into
     * that buffer changes it too.
     */
    public float[] normal = new float[16];

    public CubeFace(BillingOverrideHandler tex) {
        super();
        ByteBuffer vertexBuffer = ByteBuffer.allocateDirect(32);
        vertexBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = vertexBuffer.asFloatBuffer();
        floatBuffer.put(new float[]{0, 1, 1, 1, 1, 0, 0, 0});
        floatBuffer.position(0);
        this.texture = tex;
    }

    /**
     * gl must be a GlContext, as GlWrapper produces, or the cast throws ClassCastException; the
     * push and pop bracket the call so the caller's matrix is restored.
     */
    public final void draw(GL10 gl) {
        gl.glPushMatrix();
        float[] proj = (float[]) shadowState.secondary;
        GlContext context = (GlContext) gl;
        context.glMatrixMode(5889);
        MatrixStack projStack = context.currentStack;
        // Copies 16 floats starting at the stack's top offset, so top is an index into the flat
        // matrices array.
        System.arraycopy((float[]) projStack.matrices, projStack.top, proj, 0, 16);

        float[] mView = (float[]) shadowState.primary;
        context.glMatrixMode(5888);
        projStack = context.currentStack;
        System.arraycopy((float[]) projStack.matrices, projStack.top, mView, 0, 16);

        this.normal = (float[]) shadowState.primary;

        // Column-major transform of the centre (0.5, 0.5, 0), of which only the z row is needed;
        // e.g. a pure translation to z = -5 leaves normal[2] and normal[6] at 0 and gives depth
        // -5.
        float zdot = (normal[2] * 0.5f) + (normal[6] * 0.5f) + (normal[10] * 0.0f);

        this.depth = zdot + normal[14]; // z of the face centre in eye coordinates

        // corners of the unit quad in eye coordinates
        this.corners[0][0] = (normal[0] * 0.0f) + (normal[4] * 0.0f) + (normal[8] * 0.0f) + normal[12];
        this.corners[0][1] = (normal[1] * 0.0f) + (normal[5] * 0.0f) + (normal[9] * 0.0f) + normal[13];
        this.corners[0][2] = (normal[2] * 0.0f) + (normal[6] * 0.0f) + (normal[10] * 0.0f) + normal[14];
        this.corners[1][0] = (normal[0] * 1f) + (normal[4] * 0.0f) + (normal[8] * 0.0f) + normal[12];
        this.corners[1][1] = (normal[1] * 1f) + (normal[5] * 0.0f) + (normal[9] * 0.0f) + normal[13];
        this.corners[1][2] = (normal[2] * 1f) + (normal[6] * 0.0f) + (normal[10] * 0.0f) + normal[14];
        this.corners[2][0] = (normal[0] * 1f) + (normal[4] * 1f) + (normal[8] * 0.0f) + normal[12];
        this.corners[2][1] = (normal[1] * 1f) + (normal[5] * 1f) + (normal[9] * 0.0f) + normal[13];
        this.corners[2][2] = (normal[2] * 1f) + (normal[6] * 1f) + (normal[10] * 0.0f) + normal[14];
        this.corners[3][0] = (normal[0] * 0.0f) + (normal[4] * 1f) + (normal[8] * 0.0f) + normal[12];
        this.corners[3][1] = (normal[1] * 0.0f) + (normal[5] * 1f) + (normal[9] * 0.0f) + normal[13];
        this.corners[3][2] = (normal[2] * 0.0f) + (normal[6] * 1f) + (normal[10] * 0.0f) + normal[14];

        gl.glColor4f(1.0f, 1.0f, 1.0f, 0.5f);
        // The quad is submitted only while visible is false; the matrix and corner bookkeeping
        // above runs either way.
        if (!this.visible) {
            BillingOverrideHandler tex = this.texture;
            gl.glBlendFunc(770, 771);
            gl.glEnableClientState(32884);
            gl.glEnableClientState(32888);
            FloatBuffer buff = (FloatBuffer) tex.queue;
            // Three floats per vertex and two per texture coordinate, drawn as 4 vertices from the
            // start of each buffer.
            gl.glVertexPointer(3, 5126, 0, buff);
            FloatBuffer texCoords = (FloatBuffer) tex.callback;
            gl.glTexCoordPointer(2, 5126, 0, texCoords);
            gl.glBindTexture(3553, tex.mode);
            gl.glDrawArrays(6, 0, 4);
            gl.glDisableClientState(32884);
            gl.glDisableClientState(32888);
        }

        gl.glPopMatrix();
    }

    @Override
    public final int compareTo(Object other) {
        // Larger depth sorts first and the result is never 0, so equal depths give 1; e.g. faces
        // at depths -2 and -5 order as -2 then -5.
        return (((CubeFace) other).depth < depth ? -1 : 1);
    }
}
