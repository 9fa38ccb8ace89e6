package app.textures;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;

/**
 * Uploads an asset picture as a GL texture of the current context; the pixels go through
 * glTexImage2D as RGBA bytes.
 */
public final class TextureLoader {
    public final Context context;
    public final GL10 gl;

    public TextureLoader(Context context, GL10 gl) {
        this.context = context;
        this.gl = gl;
    }

    /** Returns the new texture's id; the asset must be a decodable picture. */
    public int loadTexture(String assetName) {
        Bitmap bitmap;
        try (InputStream in = context.getAssets().open(assetName)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException("texture " + assetName, e);
        }
        ByteBuffer pixels = ByteBuffer.allocateDirect(bitmap.getByteCount()).order(ByteOrder.nativeOrder());
        bitmap.copyPixelsToBuffer(pixels);
        pixels.position(0);
        int[] id = new int[1];
        gl.glGenTextures(1, id, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, id[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, bitmap.getWidth(), bitmap.getHeight(), 0,
                GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
        bitmap.recycle();
        return id[0];
    }
}
