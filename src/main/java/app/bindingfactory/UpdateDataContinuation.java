package app.bindingfactory;

public final class UpdateDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final androidx.datastore.core.DataStore owner;

    public UpdateDataContinuation(androidx.datastore.core.DataStore owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call to owner.updateData as a resumption, while the lower bits still hold
        // the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateData(null, this);
    }
}
