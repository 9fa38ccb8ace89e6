package app.bindingfactory;

public final class UpdateDataContinuation extends sb.c_2 {
    public Object result;
    public int label;
    public final x_2 owner;

    public UpdateDataContinuation(x_2 owner, qb.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call to owner.c as a resumption, while the lower bits still hold
        // the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
