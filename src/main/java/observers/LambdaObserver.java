package observers;

import androidx.lifecycle.Observer;

import lambdas.FragmentLambda;

/** A LiveData observer that runs a lambda with each value. */
public final class LambdaObserver implements Observer {

    public final int code;
    public final FragmentLambda lambda;

    public LambdaObserver(int code, FragmentLambda lambda) {
        this.code = code;
        this.lambda = lambda;
    }

    /**
     * Raw Observer type, so LiveData of any value type can be observed; each value reaches the
     * lambda without a cast.
     */
    @Override
    public void onChanged(Object value) {
        lambda.invoke(value);
    }
}
