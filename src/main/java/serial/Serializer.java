package serial;

import kotlin.coroutines.Continuation;

/**
 * A JSON tree reader whose suspend readObject ResumeState re-enters when it resumes.
 */
public abstract class Serializer {
    public abstract Object readObject(Object scope, Continuation continuation);

    public static Object serialize(Serializer reader, Object scope, Continuation continuation) {
        return reader.readObject(scope, continuation);
    }
}
