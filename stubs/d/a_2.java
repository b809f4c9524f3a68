package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/** Adapter for the shrunk name of AndroidX {@link ActivityResultContract}: calls the real contract. */
public class a_2<I, O> {

    private final ActivityResultContract<I, O> contract;

    public a_2(ActivityResultContract<I, O> contract) {
        this.contract = contract;
    }

    public Intent a(Context context, I input) {
        return contract.createIntent(context, input);
    }

    public a_3<O> b(Context context, I input) {
        ActivityResultContract.SynchronousResult<O> result = contract.getSynchronousResult(context, input);
        return result == null ? null : new a_3<>(result.getValue());
    }

    /** The shrunk name of the contract's answer known without starting anything. */
    public static class a_3<T> {

        public final T a;

        a_3(T value) {
            a = value;
        }
    }
}
