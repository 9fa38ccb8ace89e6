/*
 * Continuation object for Serializer.serialize: invokeSuspend stores the resumed result, sets the
 * sign bit of stateIndex and calls serialize again with outer and this object, whose public fields
 * serialize can read and write between calls.
 */
package serial;

import java.util.LinkedHashMap;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

    public ResumeState(Serializer outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return Serializer.serialize(this.outer, null, this);
    }

    public int stateIndex;
    public Object result;
    public Serializer owner;
    public LinkedHashMap fields;
    public String label;
    public final Serializer outer;
    public DeepRecursiveScope encoder;
}
