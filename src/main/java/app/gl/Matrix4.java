/*
 * A 4×4 float matrix held in sixteen named fields whose columns are (a,b,c,d), (e,f,g,h),
 * (i,j,k,l) and (m,n,o,p); toArray writes them column by column. It offers identity reset,
 * copying, the product of two matrices and conversion of a Quaternion into a pure rotation. New
 * instances start as the identity.
 */
package app.gl;

import app.math.Quaternion;

public final class Matrix4 {
    /**
     * First column; a, f, k, p form the diagonal and m, n, o the translation column.
     */
    public float a, b, c, d;
    public float e, f, g, h;
    public float i, j, k, l;
    public float m, n, o, p;

    public Matrix4() {
        super();
        setIdentity();
    }

    public final void copyFrom(Matrix4 other) {
        this.a = other.a;
        this.e = other.e;
        this.i = other.i;
        this.m = other.m;
        this.b = other.b;
        this.f = other.f;
        this.j = other.j;
        this.n = other.n;
        this.c = other.c;
        this.g = other.g;
        this.k = other.k;
        this.o = other.o;
        this.d = other.d;
        this.h = other.h;
        this.l = other.l;
        this.p = other.p;
    }

    /**
     * Sets this to lhs × rhs. Every result goes into a local before any field is written, so this
     * may also be passed as lhs or rhs; e.g. with lhs the identity each sum keeps one term and
     * this becomes a copy of rhs.
     */
    public final void multiplyInto(Matrix4 lhs, Matrix4 rhs) {
        float a = (lhs.a * rhs.a) + (lhs.e * rhs.b) + (lhs.i * rhs.c) + (lhs.m * rhs.d);
        float e = (lhs.a * rhs.e) + (lhs.e * rhs.f) + (lhs.i * rhs.g) + (lhs.m * rhs.h);
        float i = (lhs.a * rhs.i) + (lhs.e * rhs.j) + (lhs.i * rhs.k) + (lhs.m * rhs.l);
        float m = (lhs.a * rhs.m) + (lhs.e * rhs.n) + (lhs.i * rhs.o) + (lhs.m * rhs.p);
        float b = (lhs.b * rhs.a) + (lhs.f * rhs.b) + (lhs.j * rhs.c) + (lhs.n * rhs.d);
        float f = (lhs.b * rhs.e) + (lhs.f * rhs.f) + (lhs.j * rhs.g) + (lhs.n * rhs.h);
        float j = (lhs.b * rhs.i) + (lhs.f * rhs.j) + (lhs.j * rhs.k) + (lhs.n * rhs.l);
        float n = (lhs.b * rhs.m) + (lhs.f * rhs.n) + (lhs.j * rhs.o) + (lhs.n * rhs.p);
        float c = (lhs.c * rhs.a) + (lhs.g * rhs.b) + (lhs.k * rhs.c) + (lhs.o * rhs.d);
        float g = (lhs.c * rhs.e) + (lhs.g * rhs.f) + (lhs.k * rhs.g) + (lhs.o * rhs.h);
        float k = (lhs.c * rhs.i) + (lhs.g * rhs.j) + (lhs.k * rhs.k) + (lhs.o * rhs.l);
        float o = (lhs.c * rhs.m) + (lhs.g * rhs.n) + (lhs.k * rhs.o) + (lhs.o * rhs.p);
        float d = (lhs.d * rhs.a) + (lhs.h * rhs.b) + (lhs.l * rhs.c) + (lhs.p * rhs.d);
        float h = (lhs.d * rhs.e) + (lhs.h * rhs.f) + (lhs.l * rhs.g) + (lhs.p * rhs.h);
        float l = (lhs.d * rhs.i) + (lhs.h * rhs.j) + (lhs.l * rhs.k) + (lhs.p * rhs.l);
        float p = (lhs.d * rhs.m) + (lhs.h * rhs.n) + (lhs.l * rhs.o) + (lhs.p * rhs.p);
        this.a = a;
        this.e = e;
        this.i = i;
        this.m = m;
        this.b = b;
        this.f = f;
        this.j = j;
        this.n = n;
        this.c = c;
        this.g = g;
        this.k = k;
        this.o = o;
        this.d = d;
        this.h = h;
        this.l = l;
        this.p = p;
    }

    public final void setRotation(Quaternion arg6) {
        // Squared norm; scaling by 2 / norm² lets a non-unit quaternion still give a pure
        // rotation, and a zero quaternion makes every product 0 so the result is the identity.
        float w2 = arg6.x * arg6.x + arg6.y * arg6.y + arg6.z * arg6.z + arg6.w * arg6.w;
        float v8 = w2 > 0f ? 2.0f / w2 : 0.0f;
        float xs = arg6.x * v8;
        float ys = arg6.y * v8;
        float zs = arg6.z * v8;
        float wx = arg6.w * xs;
        float wy = arg6.w * ys;
        float wz = arg6.w * zs;
        float xx = arg6.x * xs;
        float xy = arg6.x * ys;
        float xz = arg6.x * zs;
        float yy = arg6.y * ys;
        float yz = arg6.y * zs;
        float zz = arg6.z * zs;
        // Example: a 90° turn about z, q = (0, 0, 0.7071, 0.7071), gives zs = 1.414 and wz = zz =
        // 1, so a = 0, b = 1, e = -1, f = 0, k = 1, mapping the x axis onto y.
        this.b = wz + xy;
        this.a = 1.0f - (yy + zz);
        this.c = xz - wy;
        this.d = 0.0f;
        this.e = xy - wz;
        this.f = 1.0f - (zz + xx);
        this.g = yz + wx;
        this.h = 0.0f;
        this.i = wy + xz;
        this.j = yz - wx;
        this.k = 1.0f - (xx + yy);
        // Translation and bottom-row entries are cleared, leaving only rotation.
        this.l = 0.0f;
        this.m = 0.0f;
        this.n = 0.0f;
        this.o = 0.0f;
        this.p = 1f;
    }

    public final void setIdentity() {
        this.l = 0.0f;
        this.h = 0.0f;
        this.d = 0.0f;
        this.o = 0.0f;
        this.g = 0.0f;
        this.c = 0.0f;
        this.n = 0.0f;
        this.j = 0.0f;
        this.b = 0.0f;
        this.m = 0.0f;
        this.i = 0.0f;
        this.e = 0.0f;
        this.p = 1f;
        this.k = 1f;
        this.f = 1f;
        this.a = 1f;
    }

    /**
     * arg7 needs at least 16 slots; indices 4k to 4k+3 receive column k.
     */
    public final void toArray(float[] arg7) {
        arg7[0] = this.a;
        arg7[1] = this.b;
        arg7[2] = this.c;
        arg7[3] = this.d;
        arg7[4] = this.e;
        arg7[5] = this.f;
        arg7[6] = this.g;
        arg7[7] = this.h;
        arg7[8] = this.i;
        arg7[9] = this.j;
        arg7[10] = this.k;
        arg7[11] = this.l;
        arg7[12] = this.m;
        arg7[13] = this.n;
        arg7[14] = this.o;
        arg7[15] = this.p;
    }
}
